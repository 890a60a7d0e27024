/*
 * Holds downloaded audio bytes and per-URL load states in one process-wide instance. Bytes go
 * either into an in-memory WeakHashMap keyed by the uppercased hash of the URL, or into a file in
 * the app cache directory named by the uppercased encoding of the URL. readData checks memory
 * first and then that file. The status map is separate and keyed by the raw URL, so setStatus,
 * markReady and isReady never touch the stored bytes.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.tools.utils.HashUtil;
import com.didi.sdk.tools.utils.IOUtil;
import com.didichuxing.foundation.io.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class AudioCache {

    public static final String TYPE_ANNOUNCE = "announce";

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AudioCache instance;

    public static final int STATUS_READY = 0;
    public static final int STATUS_LOADING = 1;

    public static AudioCache getInstance() {
        if (instance == null) {
            synchronized (AudioCache.class) {
                if (instance == null) {
                    instance = new AudioCache();
                }
            }
        }
        return instance;

    }

    public final HashMap<String, Integer> statusMap = new HashMap<>();

    /**
     * The garbage collector can remove an entry once nothing else refers to its key string, so a
     * hit here does not mean the data will still be here later.
     */
    public final WeakHashMap<String, byte[]> dataCache = new WeakHashMap<>();

    public final String cacheKey(String url) {
        return HashUtil.HASHER.hash(url).toUpperCase();
    }

    /**
     * Memory is checked under the hash key and disk under the encoded file name, the same two
     * names that saveData and getFilePath store under.
     */
    public boolean isCached(String url) {
        byte[] cache = dataCache.get(cacheKey(url));
        if (cache != null) {
            return dataCache.containsKey(cacheKey(url));
        }

        // not in memory, look for the file in the app cache directory
        File file = BusinessApiProvider.getInstance().getAppContext().getCacheDir();
        file.mkdirs();
        try {
            File cacheFile = new File(file, HashUtil.encode(url).toUpperCase());
            return cacheFile.exists();
        } catch (Exception e) {
            return false;
        }

    }

    public boolean isReady(String url) {
        return statusMap.get(url) != null && statusMap.get(url) == STATUS_READY;
    }

    public void putData(String key, byte[] data) {
        saveData(key, data, true);
    }

    public void markReady(String url) {
        // Only URLs that already have a status are switched to ready; an unknown URL stays without
        // one, so isReady keeps returning false for it.
        if (statusMap.get(url) != null) {
            setStatus(url, STATUS_READY);
        }
    }

    public boolean hasStatus(String url) {
        return statusMap.get(url) != null;
    }

    public void setStatus(String url, int status) {
        statusMap.put(url, status);
    }

    public void removeStatus(String url) {
        statusMap.remove(url);
    }

    public void clearStatus() {
        statusMap.clear();
    }

    // keeps the data in memory when isMemory is set, otherwise writes it to the cache file
    public void saveData(String key, byte[] data, boolean isMemory) {
        // Null or empty data is dropped silently, so nothing is stored and isCached keeps its
        // earlier answer.
        if (data == null || data.length == 0) return;
        if (isMemory) {
            dataCache.put(cacheKey(key), data);
        } else {
            IOUtil.File.saveStream(new ByteArrayInputStream(data), getFilePath(key));
        }
    }

    public String getFilePath(String url) {
        File file = BusinessApiProvider.getInstance().getAppContext().getCacheDir();
        file.mkdirs();
        return new File(file, HashUtil.encode(url).toUpperCase()).getAbsolutePath();
    }

    public byte[] readData(String key) {
        byte[] ret = dataCache.get(cacheKey(key));
        // If the file is missing or cannot be read, the IOException is swallowed and null is
        // returned.
        if (ret == null) {//get from disk
            try {
                ret = StreamUtil.readBytes(new FileInputStream(getFilePath(key)));
            } catch (IOException e) {
            }
        }
        return ret;
    }
}
