package com.didi.sdk.foundation.tools

import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.tools.utils.ktx.appContext

object NotificationUtils {

    /**
     * Whether this app may post notifications; off when the user blocked them for the app.
     */
    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(appContext).areNotificationsEnabled()
}
