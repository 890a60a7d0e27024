package com.didi.sdk.foundation.hybrid.model

import android.net.Uri

object HybridModel {
    /**
     * The query parameters of [url], the first value of each; empty when it has none or can't be
     * parsed.
     */
    @JvmStatic
    fun extractParams(url: String?): Map<String, String> {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return emptyMap()
        if (uri.isOpaque) return emptyMap()
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
    }
}
