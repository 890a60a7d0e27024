package ug

import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.business.api.BusinessApiProvider

/**
 * Whether the driver gets the app's message notices: the system's notification setting for the
 * app.
 */
class MessageNoticeManager private constructor() {

    fun isNoticeEnabled(): Boolean =
        NotificationManagerCompat.from(BusinessApiProvider.getInstance().appContext).areNotificationsEnabled()

    companion object {
        private val instance = MessageNoticeManager()

        @JvmStatic
        fun getInstance(): MessageNoticeManager = instance
    }
}
