// Stand-in for the push SDK's thread modes (the SDK can't be had here): where a listener wants its
// messages handled.
package com.didi.sdk.dpush.thread;

public enum ThreadMode {
    MAIN, BACKGROUND, ASYNC
}
