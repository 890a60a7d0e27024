package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * What the host app gives the recording service: its context, whether it is a debug build, the
 * page in front (for permission requests) and the managers of its own state.
 */
interface AudioRecordServiceConfig {
    val appContext: Context

    val isDebuggable: Boolean

    /** The page in front, null when there is none. */
    val activity: FragmentActivity?

    val bizManagers: AudioRecordBizManagers?

    /**
     * The host's login, online and order state, its dialogs and its uploader. The service adds its
     * listeners to the managers once, at init.
     */
    interface AudioRecordBizManagers {
        val bizPassportManager: BizPassportManager?

        val bizOnlineStateManager: BizOnlineStateManager?

        val bizOrderServingManager: BizOrderServingManager?

        val ttsService: TtsService?

        val bizViewService: BizViewService?

        val bizAudioUploader: BizAudioUploader?

        interface BizPassportManager {
            fun isLogin(): Boolean

            fun addLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun isOnline(): Boolean

            /** Whether recordings of past orders are still kept to be recorded on. */
            fun hasRecordCache(): Boolean

            /** Told when the microphone dialog of the listening scene is shown. */
            fun onDialogShown()

            fun addOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun isServing(): Boolean

            fun currentOrder(): BizOrder?

            fun addOrderOrStateChangedListener(listener: OrderOrStateChangedListener)

            interface OrderOrStateChangedListener {
                fun onOrderStateChanged(order: BizOrder)
            }

            interface TravelServingStateChangedListener

            interface BizOrder {
                fun canRecord(): Boolean

                fun isFinished(): Boolean

                fun getProductId(): Int
            }
        }

        interface TtsService {
            interface TtsListener
        }

        interface BizViewService {
            fun createDialog(
                activity: FragmentActivity,
                title: String,
                content: String?,
                positiveText: String,
                onPositiveClick: () -> Unit,
                negativeText: String,
                onNegativeClick: () -> Unit
            ): BizDialog?

            fun showToast(msg: String)

            fun createPermissionFloatCardView(context: Context): BizPermissionFloatCardView?

            interface BizDialog {
                fun dismiss()
            }

            /** A card shown over the page while the system permission prompt is up. */
            interface BizPermissionFloatCardView {
                fun show()

                fun dismiss()
            }
        }

        interface BizAudioUploader {
            fun upload(url: String, requestBody: Map<String, Any>, callback: AudioUploadCallback)

            interface AudioUploadCallback {
                fun onSuccess(response: UploadResponse)

                fun onFailed()
            }

            interface UploadResponse {
                fun getErrno(): Int

                fun getErrmsg(): String?

                fun getRetry(): Int
            }
        }
    }
}
