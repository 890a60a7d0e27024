package com.didi.sdk.business.api

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions: a permission that the app holds is reported granted at once;
 * otherwise the top activity asks the user and the answer goes to the callback. With no activity
 * to ask from, nothing is reported.
 */
class PermissionHelper private constructor() {

    private val permissionSet = PermissionSet()

    fun getPermissionSet() = permissionSet

    fun requestPermission(permission: PermissionApi.Permission, callback: PermissionApi.Callback) {
        val context = BusinessApiProvider.getInstance().appContext
        if (ContextCompat.checkSelfPermission(context, permission.name) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted(permission)
            return
        }
        val activity = BusinessApiProvider.getInstance().topActivity as? ComponentActivity ?: return
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register("permission_" + permission.name, ActivityResultContracts.RequestPermission()) { granted ->
            launcher.unregister()
            if (granted) callback.onPermissionGranted(permission) else callback.onPermissionDenied(permission)
        }
        launcher.launch(permission.name)
    }

    /** The permissions that the app asks for. */
    class PermissionSet {
        private val notification = PermissionApi.Permission(Manifest.permission.POST_NOTIFICATIONS)

        fun getNotificationPermission() = notification
    }

    companion object {
        private val INSTANCE = PermissionHelper()

        @JvmStatic
        fun getInstance(): PermissionHelper = INSTANCE
    }
}
