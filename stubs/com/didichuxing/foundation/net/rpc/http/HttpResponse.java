// Stand-in for the RPC SDK's HttpResponse (com.didichuxing.foundation.net.rpc.http), which no
// registry serves: an okhttp response.
package com.didichuxing.foundation.net.rpc.http;

import httpbody.ResponseBody;
import okhttp3.Response;

public final class HttpResponse {
    private final Response response;

    HttpResponse(Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public int getStatus() {
        return response.code();
    }

    public String getMessage() {
        return response.message();
    }

    public ResponseBody body() {
        return new ResponseBody(response.body());
    }
}
