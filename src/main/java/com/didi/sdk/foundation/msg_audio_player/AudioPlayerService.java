/*
 * Implements the registered audio player API by starting an AudioRequest for a URL and reacting to
 * its two callbacks. Both callbacks pass the bytes, path, URL, source and order ID to saveAudio;
 * only onSuccess then plays the bytes through playVoice.
 */
package com.didi.sdk.foundation.msg_audio_player;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.AudioConstants;
import com.didi.sdk.business.api.AudioPlayerApi;
import com.didi.sdk.business.api.VoicePlayback;

import registry.RegisterModule;

@RegisterModule(AudioPlayerApi.class)
public class AudioPlayerService implements AudioPlayerApi {

    /**
     * Passed as the priority argument of playVoice for every message played here.
     */
    private static final int PRIORITY_NORMAL = 0;

    /** Nobody follows the message's playback. */
    private static final VoicePlayback.Listener LISTENER = new VoicePlayback.Listener() {
    };

    @Override
    public void play(@NonNull final String url, final @AudioConstants.Source int source, String path, final String orderId) {
        // The callback parameters shadow play's own arguments, so the listener works only with the
        // values each callback receives.
        AudioRequest request = new AudioRequest(
                new DownloadListener() {
                    @Override
                    public void onSuccess(String url, String path, byte[] data, @AudioConstants.Source int source, String orderId) {
                        new CloseableHelperKt().saveAudio(data, path, url, source, orderId);
                        // the downloaded audio is then played
                        SpiDepsApi.playVoice(data, PRIORITY_NORMAL, LISTENER, url, null);
                    }

                    @Override
                    public void onFailure(String url, String path, byte[] data, @AudioConstants.Source int source, String orderId) {
                        new CloseableHelperKt().saveAudio(data, path, url, source, orderId);
                    }
                });
        request.request(path, url, source, orderId);
    }
}
