/*
 * Requests the Android 13+ notification permission, throttled so that a denial suppresses further
 * prompts for 30 days. requestPermission() returns early on older SDKs, when DriverInfo is not
 * enabled, or when notifications are already on. Otherwise it compares the stored denial time with
 * now and shows the system request if none is stored or it has expired. Only a denial writes the
 * timestamp.
 */
package com.peltelin.driver.util

import android.os.Build

import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PermissionApi
import com.didi.sdk.business.api.PermissionHelper
import com.didi.sdk.business.api.StorageService
import com.didi.sdk.foundation.tools.NotificationUtils

/**
 * 通知权限弹窗
 */
object NotificationPermissionManager {
    const val TAG = "MainPermissionManager -> "
    private const val KEY_TIME_NOTIFICATION = "notification_local_time"
    /**
     * 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms; the L on the first factor keeps the product in
     * Long arithmetic.
     */
    private const val EXPIRED_DURATION_NOTIFICATION: Long = 30L * 24 * 60 * 60 * 1000 // 30天
    private val permissionStorage = StorageService.getInstance().getStorage("permission_storage_control")

    @JvmStatic
    fun requestPermission() {
        // Android 13才有发送通知权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        if (!DriverInfo.getInstance().isEnabled()) {
            return
        }

        // 判断是否已经有发送通知的权限
        if (NotificationUtils.isNotificationEnabled()) {
            return
        }

        val currentTime = System.currentTimeMillis()
        val noticeTime = getNotificationTime()

        // 已经弹窗了并且30天以内不必再弹窗
        if (noticeTime > 0 && currentTime - noticeTime < EXPIRED_DURATION_NOTIFICATION) {
            return
        }

        PermissionHelper.getInstance().requestPermission(
            PermissionHelper.getInstance().getPermissionSet().getNotificationPermission(),
            object : PermissionApi.Callback() {
                override fun onPermissionDenied(permission: PermissionApi.Permission?) {
                    setNotificationTime(System.currentTimeMillis())
                    LogService.getLogger().info(TAG, "notification permission：onPermissionDenied")
                }

                override fun onPermissionGranted(permission: PermissionApi.Permission?) {
                    LogService.getLogger().info(TAG, "notification permission：onPermissionGranted")
                }
            }
        )
    }

    private fun setNotificationTime(date: Long) {
        permissionStorage.putLong(KEY_TIME_NOTIFICATION, date)
    }

    private fun getNotificationTime(): Long {
        return permissionStorage.getLong(KEY_TIME_NOTIFICATION, 0)
    }
}
