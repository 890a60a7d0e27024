/*
 * Checks whether the app holds the CALL_PHONE permission.
 */
package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.appContext

object PermissionUtil {

    /**
     * Only reports the current grant and never asks the user for it.
     */
    @JvmStatic
    fun hasCallPermission(): Boolean = ContextCompat.checkSelfPermission(
        appContext, Manifest.permission.CALL_PHONE
    ) == PackageManager.PERMISSION_GRANTED
}
