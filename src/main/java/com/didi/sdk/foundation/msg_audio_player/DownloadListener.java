package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.AudioConstants;

/**
 * The outcome of one audio download by {@link AudioRequest}. On failure data is null.
 */
public interface DownloadListener {

    void onSuccess(String url, String path, byte[] data, @AudioConstants.Source int source, String orderId);

    void onFailure(String url, String path, byte[] data, @AudioConstants.Source int source, String orderId);
}
