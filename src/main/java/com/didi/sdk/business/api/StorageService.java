/*
 * Creates one MMKV-backed store per name on its first request and returns that same instance
 * afterwards.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.foundation.storage.core.impl.MmkvStorage;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the app's named stores, one per name, kept in MMKV.
 */
public final class StorageService {

    private static final StorageService INSTANCE = new StorageService();

    private final Map<String, StorageApi.Storage> stores = new HashMap<>();
    /**
     * MMKV.initialize must run before the first MmkvStorage is built, and this flag limits it to a
     * single call.
     */
    private boolean initialized;

    public static StorageService getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads asking for a new name cannot both create a store or both
     * initialise MMKV.
     */
    public synchronized StorageApi.Storage getStorage(String name) {
        StorageApi.Storage storage = stores.get(name);
        if (storage == null) {
            Context context = BusinessApiProvider.getInstance().getAppContext();
            if (!initialized) {
                MMKV.initialize(context);
                initialized = true;
            }
            storage = new MmkvStorage(name, context, false);
            stores.put(name, storage);
        }
        return storage;
    }
}
