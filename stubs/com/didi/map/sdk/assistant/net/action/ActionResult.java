// Stand-in for the closed voice-assistant SDK's server action result
// (com.didi.map.sdk.assistant.net.action); its callers only pass it along.
package com.didi.map.sdk.assistant.net.action;

public class ActionResult {
}
