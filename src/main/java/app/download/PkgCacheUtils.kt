/*
 * Caches package beans in MMKV key-value stores as Gson JSON, keyed by each bean's key. initMmkv
 * must run first: it sets up MMKV in the download index directory, opens the JSON store, moves
 * entries over from the older parcelable store, and opens the debug store. Until then the store
 * fields are null, so puts, removes and clears do nothing and getAllPkgs returns null. Read and
 * write errors are logged rather than thrown.
 */
package app.download

import android.text.TextUtils
import app.timing.DownloadLog
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.HashMap

/**
 * 该工具类用于Pkg存入和取出本地缓存
 */
internal object PkgCacheUtils {

    const val TAG = "MMKVUtils"

    /**
     * 新增安装包信息
     *
     * @param pkgsBean PkgsBean
     */
    internal fun putPkg(pkgsBean: PkgsBean) {
        try {
            if (!TextUtils.isEmpty(pkgsBean.key)) {
                val value = Gson().toJson(pkgsBean) ?: ""
                mmkvPkgJson?.encode(pkgsBean.key, value)
            }
        } catch (e: Exception) {
            DownloadLog.log("MMKVUtils putPkg 失败：", e)
        }
    }

    /**
     * 获取所有安装包信息
     *
     * @return HashMap
     */
    internal fun getAllPkgs(): HashMap<String, PkgsBean>? {
        // A null result means the JSON store was never opened. Otherwise the map holds only keys
        // whose JSON decodes to a bean, so a missing or unparsable entry is skipped rather than
        // ending the loop.
        val allKeysJson = mmkvPkgJson?.allKeys() ?: return null
        val pkgInfoMap = HashMap<String, PkgsBean>()
        try {
            for (key in allKeysJson) {
                getPkg(key)?.let { msg ->
                    pkgInfoMap[key] = msg
                }
            }
        } catch (e: Exception) {
            DownloadLog.log("MMKVUtils getAllPkg 失败：", e)
        }
        return pkgInfoMap
    }

    private var mmkvPkgJson: MMKV? = null
    var mmkvPkgDebug: MMKV? = null

    @Deprecated(
        "由于老的存储Parcelable方式MMKV存在兼容性问题",
        ReplaceWith("MMKVUtils#mmkvPkgJson")
    )
    private var mmkvPkg: MMKV? = null

    /**
     * 初始化MMKV
     */
    internal fun initMmkv(): String? {
        // Returns null on success or the error message on failure. MMKV.initialize must come
        // before any mmkvWithID call. mmkvPkgJson must be set before migration, because migration
        // reads its keys and writes through putPkg.
        return try {
            MMKV.initialize(DownloadMgr.indexDir.path())

            // 新版以json格式存储
            mmkvPkgJson = MMKV.mmkvWithID("downloadpkg-json")

            // 兼容老版本
            migrateLegacyPkgs()

            mmkvPkgDebug = MMKV.mmkvWithID("downloadpkg-debug")
            null
        } catch (e: Throwable) {
            e.printStackTrace()
            e.localizedMessage
        }
    }

    internal fun removePkg(pkgBean: PkgsBean) {
        if (!TextUtils.isEmpty(pkgBean.key)) {
            mmkvPkgJson?.remove(pkgBean.key)
        }
    }

    internal fun clearAll() {
        mmkvPkgJson?.clearAll()
        // The legacy store is cleared too, but only if migration has already opened it.
        mmkvPkg?.clearAll()
    }

    /**
     * 兼容老版本pkg无问题的迁移到json方式
     */
    private fun migrateLegacyPkgs() {
        mmkvPkg = MMKV.mmkvWithID("downloadpkg")

        val jsonKeys = mmkvPkgJson?.allKeys()
        val parcelKeys = mmkvPkg?.allKeys()

        // Migration runs only while the JSON store has no keys, so once anything is copied it
        // never runs again. Example: with an empty JSON store and three legacy keys of which one
        // fails to decode, two beans are written and all three legacy entries are cleared.
        if ((jsonKeys == null || jsonKeys.isEmpty()) && parcelKeys != null) {
            if (parcelKeys.isEmpty()) return

            for (key in parcelKeys) {
                val pkg = try {
                    mmkvPkg?.decodeParcelable(key, PkgsBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                if (pkg != null) {
                    // putPkg skips beans with an empty key, so such legacy entries are lost when
                    // the store is cleared.
                    putPkg(pkg)
                    DownloadLog.log("transfer迁移成功：$pkg")
                }
            }

            mmkvPkg?.clearAll()
        }
    }

    /**
     * 获取PkgsBean的对象
     *
     * @return PkgsBean
     */
    private fun getPkg(pkgRealUrl: String): PkgsBean? {
        try {
            if (!TextUtils.isEmpty(pkgRealUrl)) {
                val jsonStr = mmkvPkgJson?.decodeString(pkgRealUrl)
                // If the key is absent, decodeString gives null and Gson returns null, so the
                // caller skips the key.
                return Gson().fromJson(jsonStr, PkgsBean::class.java)
            }
        } catch (e: Exception) {
            DownloadLog.log("MMKVUtils putPkg getPkg：", e)
        }
        return null
    }
}
