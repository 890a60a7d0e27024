package zb

import android.webkit.MimeTypeMap

/** Mime types of web resources. */
object MimeUtils {

    /** The mime type that the url's file extension stands for, or null when it has none known. */
    @JvmStatic
    fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
