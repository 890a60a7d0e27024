/*
 * Handles the end of one package file download. When the response has an error message, it reports
 * failure with code -9977. Otherwise it writes the package version and the downloaded file's path
 * onto the manifest and saves the package to the store. It then hands the manifest and the local
 * file to the caller's success callback. Only after that does it update the package manifest.
 */
package com.didichuxing.pkg.download.core

import android.text.TextUtils
import app.timing.DownloadLog
import callback.DownloadCallback
import http.HttpCallback
import com.didichuxing.pkg.download.http.Response
import com.didichuxing.pkg.download.pojo.ManifestBean
import com.didichuxing.pkg.download.pojo.UpdateBean
import java.io.File

internal class DownloadFileCallback(
    private val url: String,
    private val callback: DownloadCallback,
    private val manifest: ManifestBean,
    private val pkg: UpdateBean.PkgsBean,
    private val file: File,
) : HttpCallback() {
    override fun onHttpFinish(response: Response) {
        // TextUtils.isEmpty treats null as empty, so entering this branch means errorMsg is
        // non-null and the !! below is safe.
        if (!TextUtils.isEmpty(response.errorMsg)) {
            DownloadLog.log("DownloadMgr downloadFile下载失败：$url,${response.errorMsg}")
            callback.onFail(-9977, response.errorMsg!!)
        } else {
            DownloadLog.log("DownloadMgr downloadFile下载成功：$url")
            // These manifest fields are set before onSuccess, so the callback already sees the new
            // version and localPath.
            manifest.localVersion = pkg.version
            PkgStorage.getStore().save(pkg)
            manifest.localPath = file.absolutePath
            callback.onSuccess(manifest,DownloadMgr.getLocalFile(manifest.resource, pkg.type))
            DownloadMgr.updatePkgManifest(manifest.resource, pkg.type)
        }
    }
}
