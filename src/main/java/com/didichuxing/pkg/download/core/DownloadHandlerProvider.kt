/*
 * A function object that builds a new DownloadHandler on every invoke.
 */
package com.didichuxing.pkg.download.core

internal object DownloadHandlerProvider : () -> DownloadHandler {
    override fun invoke(): DownloadHandler {
        return DownloadHandler()
    }
}
