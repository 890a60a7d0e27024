package callback

import com.didichuxing.pkg.download.pojo.ManifestBean
import java.io.File

/**
 * The outcome of a package update: the manifest and its local file, or a code and message.
 */
interface DownloadCallback {
    fun onSuccess(manifest: ManifestBean, file: File?)

    fun onFail(code: Int, msg: String)
}
