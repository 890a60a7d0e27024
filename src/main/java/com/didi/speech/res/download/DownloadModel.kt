package com.didi.speech.res.download

/**
 * One speech resource to download, as the resource-list toggle names it: its type and where it
 * is fetched from.
 */
data class DownloadModel(val type: String? = null, val url: String? = null)
