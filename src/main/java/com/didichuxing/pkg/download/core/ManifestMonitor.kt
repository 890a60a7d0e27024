package com.didichuxing.pkg.download.core

/**
 * Tells the download manager when the manifests are to be refreshed or were cleared.
 */
object ManifestMonitor {

    interface ManagerListener {
        fun refreshManifest()

        fun onCleared()
    }
}
