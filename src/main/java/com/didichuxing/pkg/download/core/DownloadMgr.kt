package com.didichuxing.pkg.download.core

import android.content.Context
import callback.DownloadCallback
import http.HttpCallback
import com.didi.sdk.business.api.BusinessApiProvider
import com.didichuxing.pkg.download.debug.DebugProperties
import com.didichuxing.pkg.download.http.Response
import com.didichuxing.pkg.download.pojo.ManifestBean
import com.didichuxing.pkg.download.pojo.UpdateBean
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The package manager: the manifest of each resource's package of a type, and the package update
 * that each is waiting for. [request] registers one and starts it; [DownloadFileCallback] finishes
 * it.
 */
object DownloadMgr {

    private class Entry(val manifest: ManifestBean, val pkg: UpdateBean.PkgsBean, val callback: DownloadCallback, val dir: File) {
        val downloading = AtomicBoolean(false)
    }

    private val entries = ConcurrentHashMap<String, Entry>()
    private val handler by lazy { DownloadHandlerProvider() }

    private fun key(resource: String?, type: String?) = "${resource ?: ""}/${type ?: ""}"

    /**
     * Updates [manifest]'s package to [pkg], downloaded into [dir]; a package of that version
     * already there is handed back without a download.
     */
    @JvmStatic
    fun request(manifest: ManifestBean, pkg: UpdateBean.PkgsBean, dir: File, callback: DownloadCallback) {
        entries[key(manifest.resource, pkg.type)] = Entry(manifest, pkg, callback, dir)
        updatePkg(manifest.resource ?: "", pkg.type ?: "")
    }

    /** The app's context, where the packages are kept. */
    val context: Context
        get() = BusinessApiProvider.getInstance().appContext

    /** Where the package index (MMKV) keeps its files. */
    class IndexDir {
        fun path(): String = File(context.filesDir, "pkgdownload_mmkv").absolutePath
    }

    @JvmField
    val indexDir = IndexDir()

    @JvmStatic
    fun getDownloadHandler(): DownloadHandler = handler

    @JvmStatic
    fun getInstance(): DownloadMgr = this

    /** The build the downloads are made for, reported with each download event. */
    fun getXenv(): String = if (DebugProperties.isApkInDebug()) "debug" else "release"

    /** The manifest's local package file, null when it has none. */
    @JvmStatic
    fun getLocalFile(resource: String?, type: String?): File? =
        entries[key(resource, type)]?.manifest?.localPath?.let { File(it) }?.takeIf { it.exists() }

    /** The package is in place: the update is done. */
    @JvmStatic
    fun updatePkgManifest(resource: String?, type: String?) {
        entries.remove(key(resource, type))
    }

    @JvmStatic
    fun updatePkg(resource: String, type: String) {
        val entry = entries[key(resource, type)] ?: return
        val url = entry.pkg.url
        if (url.isNullOrEmpty()) {
            entry.callback.onFail(-1, "no url for $resource/$type")
            entries.remove(key(resource, type))
            return
        }
        if (entry.manifest.localVersion == entry.pkg.version && getLocalFile(resource, type) != null) {
            entry.callback.onSuccess(entry.manifest, getLocalFile(resource, type))
            updatePkgManifest(resource, type)
            return
        }
        if (!entry.downloading.compareAndSet(false, true)) return
        val file = File(entry.dir, "${resource}_${type}_${entry.pkg.version}")
        val done = DownloadFileCallback(url, entry.callback, entry.manifest, entry.pkg, file)
        handler.download(url, file, object : HttpCallback() {
            override fun onHttpFinish(response: Response) {
                entry.downloading.set(false)
                done.onHttpFinish(response)
            }
        })
    }

    internal fun updateAll() {
        entries.values.toList().forEach { updatePkg(it.manifest.resource ?: "", it.pkg.type ?: "") }
    }
}
