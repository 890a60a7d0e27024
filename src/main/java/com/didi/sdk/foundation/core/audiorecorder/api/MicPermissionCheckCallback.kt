/*
 * Gets one answer per microphone request, and onDenied also comes when no prompt could be shown at
 * all.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 麦克风权限检测回调
 */
interface MicPermissionCheckCallback {
    fun onGranted()

    fun onDenied()
}
