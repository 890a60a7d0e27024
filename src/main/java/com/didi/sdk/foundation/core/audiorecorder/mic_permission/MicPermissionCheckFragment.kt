package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

/**
 * A fragment without a view that asks the system for the microphone permission on its page, shows
 * the host's permission card over the page while the prompt is up, and tells the callback the
 * answer.
 */
class MicPermissionCheckFragment : Fragment() {

    private var callback: MicPermissionCheckCallback? = null
    private var card: BizPermissionFloatCardView? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) {
            // made again by the system after the process was lost: nobody waits for the answer
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        retainInstance = true
        card?.show()
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE)
    }

    @Deprecated("the fragment API it overrides is deprecated")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        card?.dismiss()
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        callback?.let { if (granted) it.onGranted() else it.onDenied() }
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "MicPermissionCheckFragment"
        private const val REQUEST_CODE = 0x4d49

        @JvmStatic
        fun isPermissionGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

        /**
         * Already granted: the callback hears so at once. Otherwise the system prompt is shown,
         * with the card that [cardFactory] makes.
         */
        fun requestPermission(
            scene: Int,
            activity: FragmentActivity,
            callback: MicPermissionCheckCallback,
            cardFactory: () -> BizPermissionFloatCardView?
        ) {
            if (isPermissionGranted(activity)) {
                callback.onGranted()
                return
            }
            AudioRecordBizHolder.logger.info("$TAG -> request, scene = $scene")
            launch(activity, callback, cardFactory())
        }

        /**
         * Shows the system prompt without a card, whatever the permission is now.
         */
        fun launchPermissionRequest(
            scene: Int,
            activity: FragmentActivity,
            callback: MicPermissionCheckCallback,
            logger: AudioRecordBizHolder.RecordLogger
        ) {
            logger.info("$TAG -> launch request, scene = $scene")
            launch(activity, callback, null)
        }

        private fun launch(activity: FragmentActivity, callback: MicPermissionCheckCallback, card: BizPermissionFloatCardView?) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                callback.onDenied()
                return
            }
            val fragment = MicPermissionCheckFragment()
            fragment.callback = callback
            fragment.card = card
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        }
    }
}
