package ug

import com.didi.sdk.foundation.tools.NotificationUtils

/**
 * Whether the driver gets the app's message notices: the system's notification setting for the
 * app.
 */
class MessageNoticeManager private constructor() {

    fun isNoticeEnabled(): Boolean = NotificationUtils.isNotificationEnabled()

    companion object {
        private val instance = MessageNoticeManager()

        @JvmStatic
        fun getInstance(): MessageNoticeManager = instance
    }
}
