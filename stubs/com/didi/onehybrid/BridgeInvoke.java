// Stand-in for the hybrid engine's bridge hook (the engine can't be had here): told of each call
// that a page's script makes to the app, and of each answer that goes back to the page.
package com.didi.onehybrid;

import com.didi.onehybrid.jsbridge.InvokeMessage;

public interface BridgeInvoke {
    void invoke(InvokeMessage invokeMessage);

    void dispatch(InvokeMessage invokeMessage);
}
