/*
 * A manifest listener that passes refresh requests to DownloadMgr's download handler and ignores
 * onCleared.
 */
package com.didichuxing.pkg.download.core

internal class RefreshListener : ManifestMonitor.ManagerListener {
    override fun refreshManifest() {
        DownloadMgr.getDownloadHandler().refresh()
    }

    override fun onCleared() {

    }

}
