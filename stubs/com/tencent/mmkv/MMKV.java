/*
 * Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv): its work is done by a native
 * library that doesn't load on the JVM. Each store is a properties file under the root folder given
 * to initialize(); values are kept as text (string sets as a JSON array, parcelables as a Base64
 * Parcel). Only the members that the app calls.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Keeps each store in memory as a Properties table and rewrites its whole file after every put,
 * remove or clear, unlike MMKV, which appends to a memory-mapped file. mmkvWithID needs initialize
 * first, and it hands back one shared instance for each root folder and id, which is loaded from
 * its file on first use.
 */
public class MMKV {

    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static final Map<String, MMKV> STORES = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                // an unreadable store starts empty
            }
        }
    }

    public static String initialize(Context context) {
        return initialize(new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static synchronized String initialize(String dir) {
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, 1);
    }

    /**
     * The mode is ignored here, so a store opened with MULTI_PROCESS_MODE gets no locking between
     * processes, unlike MMKV, which guards such a store with file locks across processes.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return STORES.computeIfAbsent(rootDir + "/" + id, key -> new MMKV(new File(rootDir, id)));
    }

    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                @SuppressWarnings("unchecked") Set<String> set = (Set<String>) value;
                encode(entry.getKey(), set);
            } else if (value != null) {
                put(entry.getKey(), String.valueOf(value));
            }
        }
        return all.size();
    }

    public MMKV putString(String key, String value) {
        return value == null ? remove(key) : put(key, value);
    }

    public MMKV putInt(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public MMKV putLong(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public MMKV putFloat(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public MMKV putBoolean(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public synchronized String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public int getInt(String key, int defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Integer.parseInt(value);
    }

    public long getLong(String key, long defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Long.parseLong(value);
    }

    public float getFloat(String key, float defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Float.parseFloat(value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public boolean encode(String key, String value) {
        putString(key, value);
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        putString(key, value == null ? null : new JSONArray(value).toString());
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
        return true;
    }

    public String decodeString(String key) {
        return getString(key, null);
    }

    public Set<String> decodeStringSet(String key, Set<String> defValue) {
        String value = getString(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            JSONArray array = new JSONArray(value);
            Set<String> set = new LinkedHashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return defValue;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        String value = getString(key, null);
        if (value == null) {
            return null;
        }
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return type.cast(parcel.readParcelable(type.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public boolean contains(String key) {
        return containsKey(key);
    }

    public synchronized String[] allKeys() {
        return values.stringPropertyNames().toArray(new String[0]);
    }

    public synchronized MMKV remove(String key) {
        values.remove(key);
        save();
        return this;
    }

    public synchronized MMKV clear() {
        values.clear();
        save();
        return this;
    }

    public void clearAll() {
        clear();
    }

    /** Each write is saved at once, so there is nothing left to commit. */
    public boolean commit() {
        return true;
    }

    private synchronized MMKV put(String key, String value) {
        values.setProperty(key, value);
        save();
        return this;
    }

    private void save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException ignored) {
            // the value stays in memory
        }
    }
}
