/*
 * Turns a second count into minutes and remaining seconds, filled into a string pattern read from
 * the app context's resources.
 */
package app.map.format

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.foundation.map.R
import dispatch.Dispatch
import java.util.concurrent.TimeUnit

object TimeFormatter {

    /**
     * 时间显示，分秒
     */
    @Dispatch
    @JvmStatic
    fun formatTime(timeUnitSecond: Long): String {
        val leftSecond = if (timeUnitSecond >= 0) timeUnitSecond else 0L
        val minute = TimeUnit.SECONDS.toMinutes(leftSecond)
        val pattern = BusinessApiProvider.getInstance().appContext.getString(R.string.common_txt_minute_second)
        // Seconds left after whole minutes; for 125 seconds, minute is 2 and second is 5.
        val second = leftSecond - TimeUnit.MINUTES.toSeconds(minute)
        return String.format(pattern, minute, second)
    }
}
