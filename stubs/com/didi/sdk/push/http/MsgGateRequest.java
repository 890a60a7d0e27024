// Stand-in for the push SDK's message-gateway requests: the host that they go to.
package com.didi.sdk.push.http;

public final class MsgGateRequest {
    private static volatile String host;

    private MsgGateRequest() {
    }

    public static void setHost(String rtHost) {
        host = rtHost;
    }
}
