/*
 * Implements StorageApi.Storage on a multi-process MMKV instance and, when constructed, moves the
 * same-named SharedPreferences data into it. Every write goes under the key returned by
 * SharedPreferencesStorage.encodeKey, and strings are also passed through encodeValue. Reads try
 * the encoded key first and then the raw key, so entries stored under raw keys (such as imported
 * ones) can still be read. Objects are Java-serialized, turned into Base64 text and stored through
 * the string path. The chain methods run the matching put and then return this.
 */
package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import com.didi.sdk.business.api.StorageApi
import com.didi.sdk.tools.utils.closeQuietly
import com.didichuxing.foundation.util.TypeResolver
import com.tencent.mmkv.MMKV
import logging.Logger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Type

class MmkvStorage(name: String, context: Context, private val systemLog: Boolean) : StorageApi.Storage {

    companion object {
        const val TAG = "MmkvStorage"
    }

    /**
     * MULTI_PROCESS_MODE lets several processes open the same MMKV store under this name.
     */
    private val mStorage: MMKV = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)

    init {
        // This block has to stay below mStorage, because Kotlin runs property initializers and
        // init blocks in declaration order.
        migrateSharedPreferences(mStorage, name, context)
    }

    /**
     * 将SharedPreferences替换成MMKV
     */
    private fun migrateSharedPreferences(
        mStorage: MMKV,
        name: String,
        context: Context
    ) {
        val spStorage = SharedPreferencesStorage(name, context, supportMultiProcess = false, systemLog = systemLog)
        // The import must run before the clear on the next line, or the SharedPreferences entries
        // would be dropped before MMKV copies them.
        mStorage.importFromSharedPreferences(spStorage.getSharedPreferences())
        spStorage.clear()
    }

    override fun putString(key: String?, value: String?) {
        mStorage.putString(SharedPreferencesStorage.encodeKey(key), SharedPreferencesStorage.encodeValue(value))
    }

    override fun getString(key: String?, defValue: String?): String? {
        val newKey = SharedPreferencesStorage.encodeKey(key)
        return if (contains(newKey)) {
            val value = mStorage.getString(newKey, null)
            // A stored null, or a null from decodeValue, returns defValue.
            value?.let { SharedPreferencesStorage.decodeValue(it) } ?: defValue
        } else if (contains(key)) {
            val value = mStorage.getString(key, null)
            // Removing the entry first clears both key forms before putString writes the new one.
            remove(key)
            putString(key, value)
            value ?: defValue
        } else {
            defValue
        }
    }

    override fun putStringChain(key: String?, value: String?): StorageApi.Storage {
        putString(key, value)
        return this
    }

    override fun putObjectChain(key: String?, `object`: Any?): StorageApi.Storage {
        putObject2(key, `object`)
        return this
    }

    override fun putInt(key: String?, value: Int) {
        mStorage.putInt(SharedPreferencesStorage.encodeKey(key), value)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        // The raw-key lookup is the default of the encoded lookup. If only raw "a"=5 exists, the
        // encoded read misses and returns 5, and with neither key present the result is defValue.
        // The raw read runs even when the encoded key exists.
        return mStorage.getInt(SharedPreferencesStorage.encodeKey(key), mStorage.getInt(key, defValue))
    }

    override fun putIntChain(key: String?, value: Int): StorageApi.Storage {
        putInt(key, value)
        return this
    }

    override fun putLong(key: String?, value: Long) {
        mStorage.putLong(SharedPreferencesStorage.encodeKey(key), value)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mStorage.getLong(SharedPreferencesStorage.encodeKey(key), mStorage.getLong(key, defValue))
    }

    override fun putLongChain(key: String?, value: Long): StorageApi.Storage {
        putLong(key, value)
        return this
    }

    override fun putFloat(key: String?, value: Float) {
        mStorage.putFloat(SharedPreferencesStorage.encodeKey(key), value)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mStorage.getFloat(SharedPreferencesStorage.encodeKey(key), mStorage.getFloat(key, defValue))
    }

    override fun putFloatChain(key: String?, value: Float): StorageApi.Storage {
        putFloat(key, value)
        return this
    }

    override fun putBoolean(key: String?, value: Boolean) {
        mStorage.putBoolean(SharedPreferencesStorage.encodeKey(key), value)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mStorage.getBoolean(SharedPreferencesStorage.encodeKey(key), mStorage.getBoolean(key, defValue))
    }

    override fun putBooleanChain(key: String?, value: Boolean): StorageApi.Storage {
        putBoolean(key, value)
        return this
    }

    override fun putParcelable(key: String?, value: Parcelable?) {
        // A null value deletes the encoded entry, so getParcelable then returns defValue unless a
        // raw-key entry remains.
        if (value != null) {
            mStorage.encode(SharedPreferencesStorage.encodeKey(key), value)
        } else {
            mStorage.remove(SharedPreferencesStorage.encodeKey(key))
        }
    }

    override fun getParcelable(key: String?, defValue: Parcelable?): Parcelable? {
        // The class to decode is resolved from defValue, so defValue must carry the concrete
        // Parcelable type.
        val type: Type = TypeResolver.resolveType(defValue)

        val newKey = SharedPreferencesStorage.encodeKey(key)
        // Looks up the encoded key first, then the raw key. When neither exists the result is
        // defValue.
        return when {
            mStorage.containsKey(newKey) -> {
                mStorage.decodeParcelable(newKey, TypeResolver.getRawType(type) as Class<out Parcelable?>) as Parcelable
            }
            mStorage.containsKey(key) -> {
                mStorage.decodeParcelable(key, TypeResolver.getRawType(type) as Class<out Parcelable?>) as Parcelable
            }
            else -> {
                defValue
            }
        }
    }

    override fun putParcelableChain(key: String?, value: Parcelable?): StorageApi.Storage {
        putParcelable(key, value)
        return this
    }

    /**
     * 将对象序列化后以 Base64 字符串保存。
     */
    override fun putObject2(key: String?, value: Any?) {
        if (value == null) {
            // A null value skips serialization and is written through putString.
            putString(key, null)
            return
        }

        var baos: ByteArrayOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            oos = ObjectOutputStream(baos)
            oos.writeObject(value)
            // The flush pushes the ObjectOutputStream's buffered bytes into baos before
            // toByteArray reads them.
            oos.flush()
            putString(
                key, Base64.encodeToString(
                    baos.toByteArray(),
                    Base64.DEFAULT
                )
            )
        } catch (e: Exception) {
            // On failure the error is logged and nothing is stored.
            Logger.error(TAG, "MmkvStorage Failed to putObject($key)", e, systemLog)
        } finally {
            baos.closeQuietly()
            oos.closeQuietly()
        }
    }

    /**
     * 读取 Base64 字符串并反序列化为对象。
     */
    override fun getObject2(key: String?, defValue: Any?): Any? {
        var ois: ObjectInputStream? = null
        try {
            val value = getString(key, null)
            // A missing or empty string returns defValue without trying to deserialize.
            if (TextUtils.isEmpty(value)) {
                return defValue
            }

            val base64 = Base64.decode(value, Base64.DEFAULT)
                ?: return defValue

            ois = ObjectInputStream(ByteArrayInputStream(base64))
            return ois.readObject()
        } catch (e: Exception) {
            // Any decode or deserialization error is logged, and control falls through to the
            // defValue return below.
            Logger.error(TAG, "Failed to getObject($key)", e, systemLog)
        } finally {
            ois.closeQuietly()
        }
        return defValue
    }

    override fun contains(key: String?): Boolean {
        // Returns true if either the encoded or the raw form of the key is present.
        return mStorage.contains(SharedPreferencesStorage.encodeKey(key)) || mStorage.contains(key)
    }

    override fun clear() {
        mStorage.clear()
    }

    override fun notifyCallback(callback: StorageApi.Storage.Callback?) {
        // Reports success right away, with no pending work to wait on.
        callback?.onResult(true)
    }

    override fun remove(key: String?) {
        // Both the raw and the encoded form are removed so that neither read path can find the old
        // value.
        mStorage
            .remove(key)
            .remove(SharedPreferencesStorage.encodeKey(key))
            .commit()
    }
}
