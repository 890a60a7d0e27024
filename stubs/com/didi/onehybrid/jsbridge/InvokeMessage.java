// Stand-in for the hybrid engine's bridge message (the engine can't be had here): one call of a
// page's script to the app, or its answer; its callers only pass it along.
package com.didi.onehybrid.jsbridge;

public class InvokeMessage {
}
