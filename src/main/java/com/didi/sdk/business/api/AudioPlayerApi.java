package com.didi.sdk.business.api;

import androidx.annotation.NonNull;

/**
 * Fetches a message's audio from its url and keeps it at the given path for the order.
 */
public interface AudioPlayerApi {
    void play(@NonNull String url, @AudioConstants.Source int source, String path, String orderId);
}
