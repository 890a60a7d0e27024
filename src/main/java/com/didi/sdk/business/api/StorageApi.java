/*
 * Declares the named key-value store that StorageService returns. Each value type has a void put,
 * a getter that takes a default, and a Chain put that returns a Storage so several writes fit in
 * one expression.
 */
package com.didi.sdk.business.api;

import android.os.Parcelable;

/**
 * Named key-value stores; {@link StorageService} hands them out.
 */
public interface StorageApi {

    interface Storage {
        void putString(String key, String value);

        String getString(String key, String defValue);

        Storage putStringChain(String key, String value);

        void putInt(String key, int value);

        int getInt(String key, int defValue);

        Storage putIntChain(String key, int value);

        void putLong(String key, long value);

        long getLong(String key, long defValue);

        Storage putLongChain(String key, long value);

        void putFloat(String key, float value);

        float getFloat(String key, float defValue);

        Storage putFloatChain(String key, float value);

        void putBoolean(String key, boolean value);

        boolean getBoolean(String key, boolean defValue);

        Storage putBooleanChain(String key, boolean value);

        void putParcelable(String key, Parcelable value);

        Parcelable getParcelable(String key, Parcelable defValue);

        Storage putParcelableChain(String key, Parcelable value);

        /** Stores a Serializable object. */
        void putObject2(String key, Object value);

        Object getObject2(String key, Object defValue);

        Storage putObjectChain(String key, Object object);

        /**
         * Lets a caller tell a missing key from a stored value that equals the default, which the
         * getters alone cannot show.
         */
        boolean contains(String key);

        void remove(String key);

        void clear();

        /** Tells the callback whether the writes so far were stored. */
        void notifyCallback(Callback callback);

        /**
         * Has a single method, so Java 8 and Kotlin callers can pass a lambda to notifyCallback.
         */
        interface Callback {
            void onResult(boolean success);
        }
    }
}
