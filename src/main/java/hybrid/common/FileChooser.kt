/*
 * Describes a file pick as an Intent to launch, together with a way to turn the returned result
 * code and data into URIs.
 */
package hybrid.common

import android.content.Intent
import android.net.Uri

interface FileChooser : ValueProvider {

    fun allowsMultiple(): Boolean

    fun getAcceptType(): String?

    fun getRequestCode(): Int

    fun getTitle(): CharSequence?

    fun getPermissions(): Array<String?>?

    fun getIntent(): Intent?

    fun parseUris(resultCode: Int, data: Intent?): Array<Uri?>?
}
