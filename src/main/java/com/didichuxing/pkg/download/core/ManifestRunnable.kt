/*
 * A Runnable that calls DownloadMgr.updatePkg for one resource and type pair.
 */
package com.didichuxing.pkg.download.core

internal class ManifestRunnable(
    private val resource: String,
    private val type: String
) : Runnable {
    override fun run() {
        DownloadMgr.updatePkg(resource, type)
    }
}
