package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.AudioConstants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one message's audio from its url. Audio that {@link AudioCache} already holds is handed
 * back at once; otherwise the url is marked loading and fetched in the background, and the listener
 * gets the bytes, or null when the download fails.
 */
public final class AudioRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadListener listener;

    public AudioRequest(DownloadListener listener) {
        this.listener = listener;
    }

    public void request(final String path, final String url, @AudioConstants.Source final int source, final String orderId) {
        final AudioCache cache = AudioCache.getInstance();
        if (cache.isCached(url)) {
            listener.onSuccess(url, path, cache.readData(url), source, orderId);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            // an empty or malformed url fails like a download
            listener.onFailure(url, path, null, source, orderId);
            return;
        }
        cache.setStatus(url, AudioCache.STATUS_LOADING);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(url, path, null, source, orderId);
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] data = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        data = body.bytes();
                    }
                } catch (IOException e) {
                    data = null;
                }
                if (data != null) {
                    listener.onSuccess(url, path, data, source, orderId);
                } else {
                    listener.onFailure(url, path, null, source, orderId);
                }
            }
        });
    }
}
