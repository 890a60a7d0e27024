// Stand-in for the closed voice-assistant SDK's wake scene (com.didi.map.sdk.assistant.ui); its
// callers only pass it along.
package com.didi.map.sdk.assistant.ui;

public class WakeScene {
}
