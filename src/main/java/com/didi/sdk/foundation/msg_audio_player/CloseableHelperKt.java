package com.didi.sdk.foundation.msg_audio_player;

import android.text.TextUtils;

import com.didi.sdk.business.api.AudioConstants;
import com.didi.sdk.tools.utils.IOUtil;

import java.io.ByteArrayInputStream;

/**
 * Keeps a downloaded message audio: in {@link AudioCache}, in memory and in its cache file, marked
 * ready, and at the caller's path when one is given. No data (a failed download) only clears the
 * url's loading mark.
 */
public final class CloseableHelperKt {

    public void saveAudio(byte[] data, String path, String url, @AudioConstants.Source int source, String orderId) {
        AudioCache cache = AudioCache.getInstance();
        if (data == null || data.length == 0) {
            cache.removeStatus(url);
            return;
        }
        cache.putData(url, data);
        cache.saveData(url, data, false);
        cache.markReady(url);
        if (!TextUtils.isEmpty(path)) {
            IOUtil.File.saveStream(new ByteArrayInputStream(data), path);
        }
    }
}
