// Stand-in for the closed navigation SDK's asynchronous HTTP helper (com.didi.hawaii.utils): a GET
// on OkHttp's own threads, answered through the callback.
package com.didi.hawaii.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AsyncNetUtils {

    public interface Callback {
        void onSuccess(byte[] response);

        void onFailed(int error, Exception e);
    }

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * A transport failure reports error -1, an HTTP error its status code.
     */
    public static void doGet(String url, final Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(-1, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        callback.onFailed(r.code(), new IOException("HTTP " + r.code()));
                        return;
                    }
                    byte[] bytes = r.body().bytes();
                    callback.onSuccess(bytes);
                } catch (IOException e) {
                    callback.onFailed(-1, e);
                }
            }
        });
    }
}
