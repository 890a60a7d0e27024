// Stand-in for the closed navigation SDK's blocking HTTP helper (com.didi.hawaii.net): GET and POST
// through OkHttp.
package com.didi.hawaii.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetUtil {

    public static class NetResponse {
        public byte[] bytResponse;
    }

    private static final OkHttpClient client = new OkHttpClient();

    public static NetResponse doGet(String url) throws Exception {
        return execute(new Request.Builder().url(url).build());
    }

    public static NetResponse doPost(String url, byte[] body) throws Exception {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), body);
        return execute(new Request.Builder().url(url).post(requestBody).build());
    }

    /**
     * Null when the answer has no body; an HTTP error status throws.
     */
    private static NetResponse execute(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            if (response.body() == null) {
                return null;
            }
            NetResponse result = new NetResponse();
            result.bytResponse = response.body().bytes();
            return result;
        }
    }
}
