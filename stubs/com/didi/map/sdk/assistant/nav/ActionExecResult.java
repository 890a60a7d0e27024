// Stand-in for the closed voice-assistant SDK's result of running an action
// (com.didi.map.sdk.assistant.nav); its callers only pass it along.
package com.didi.map.sdk.assistant.nav;

public class ActionExecResult {
}
