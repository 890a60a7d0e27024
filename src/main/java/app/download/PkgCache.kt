/*
 * Maps package descriptors to files under two app-specific directories, one for finished packages
 * and one for temporary downloads. Each directory path is resolved on first use, preferring
 * external app storage and falling back to the internal files directory, then kept in a field for
 * later calls. Every name built from a descriptor's type and key passes a canonical-path check
 * that rejects anything resolving outside its base directory. The zip file is placed inside the
 * package's temporary location.
 */
package app.download

import android.content.Context
import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import java.io.File

object PkgCache {

    /**
     * Empty means not yet resolved; once set it is reused for the life of the process.
     */
    private var sCacheDir: String = ""
    private var sTempCacheDir: String = ""

    internal fun getCacheDir(context: Context): String {
        if (TextUtils.isEmpty(sCacheDir)) {
            var cacheDir = context.getExternalFilesDir("pkgdownload")
            // getExternalFilesDir returns null when external storage is unavailable.
            if (cacheDir == null) {
                cacheDir = File(context.filesDir, "pkgdownload")
            }
            sCacheDir = cacheDir.absolutePath
        }
        return sCacheDir
    }

    /**
     * Resolves the base directory with the context held by DownloadMgr.
     */
    private fun getCacheFile(fileName: String): File {
        return resolveInside(getCacheDir(DownloadMgr.context), fileName)
    }

    private fun resolveInside(baseDir: String, fileName: String): File {
        val file = File(baseDir, fileName)
        val base = File(baseDir).canonicalFile
        val target = file.canonicalFile
        // Key "../x" canonicalizes to the base's parent and is rejected. Appending the separator
        // stops a sibling such as "pkgdownload2" from passing the prefix test.
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Path is outside of $baseDir: $fileName")
        }
        // Returns the uncanonicalized file.
        return file
    }

    /**
     * Type "a" with key "b" gives <cacheDir>/a/b; an empty type gives <cacheDir>/b.
     */
    fun getPkgCacheFile(dataBean: PkgsBean): File {
        if (!TextUtils.isEmpty(dataBean.type)) {
            return getCacheFile(dataBean.type + File.separator + dataBean.key)
        }
        return getCacheFile(dataBean.key)
    }

    internal fun getTempCacheDir(context: Context): String {
        if (TextUtils.isEmpty(sTempCacheDir)) {
            var cacheDir = context.getExternalFilesDir("pkgsdownload_temp")
            if (cacheDir == null) {
                cacheDir = File(context.filesDir, "pkgsdownload_temp")
            }
            sTempCacheDir = cacheDir.absolutePath
        }
        return sTempCacheDir
    }

    private fun getTempCacheFile(fileName: String): File {
        return resolveInside(getTempCacheDir(DownloadMgr.context), fileName)
    }

    internal fun getPkgTempCacheFile(dataBean: PkgsBean): File {
        if (!TextUtils.isEmpty(dataBean.type)) {
            return getTempCacheFile(dataBean.type + File.separator + dataBean.key)
        }
        return getTempCacheFile(dataBean.key)
    }

    internal fun getPkgsZipFile(pkgsBean: PkgsBean): File {
        val pkgCacheFile = getPkgTempCacheFile(pkgsBean)
        // Treats the package's temp path as a directory holding the zip.
        return File(pkgCacheFile, "pkgs.zip")
    }

}
