// Stand-in for the RPC SDK's HttpRpc (com.didichuxing.foundation.net.rpc.http), which no registry
// serves: one okhttp call.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;

import okhttp3.Call;

public final class HttpRpc {
    private final Call call;

    HttpRpc(Call call) {
        this.call = call;
    }

    /**
     * Runs the call on this thread.
     */
    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
