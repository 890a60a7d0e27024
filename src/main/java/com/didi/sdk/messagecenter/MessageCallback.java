/*
 * Callback for request replies: onMessage receives a Response2 carrying a status code, a message
 * type and the raw payload bytes.
 */
package com.didi.sdk.messagecenter;

/**
 * rpc请求时对应的回调
 */
public interface MessageCallback {
    void onMessage(Response2 response);

    class Response2 {
        public int code;
        public int type;
        public byte[] data;

        public Response2(int code, int type, byte[] data) {
            this.code = code;
            this.type = type;
            this.data = data;
        }
    }
}
