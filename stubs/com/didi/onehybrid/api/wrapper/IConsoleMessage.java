// Stand-in for the hybrid engine's console-message wrapper (the engine can't be had here): one
// message that a page wrote to its console.
package com.didi.onehybrid.api.wrapper;

public interface IConsoleMessage {
    String message();

    String sourceId();

    int lineNumber();
}
