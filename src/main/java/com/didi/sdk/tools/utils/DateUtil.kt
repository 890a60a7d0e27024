/*
 * Formats epoch-millisecond times with SimpleDateFormat patterns and reads values from the system
 * clock. The companion holds the pattern constants and the static helpers. formatNow passes
 * currentMillis into formatDate, and MILLIS_THRESHOLD decides whether a value counts as seconds or
 * milliseconds in currentSeconds and currentMillis. isSameDay compares days in a fixed GMT+08:00
 * zone, while the other calendar and format helpers use the device's default zone.
 */
package com.didi.sdk.tools.utils

import util.AppContextUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formatting and time calculation utility.
 */
class DateUtil {

    companion object DateFormats {
        const val MILLIS_PER_SECOND = 1000
        /**
         * currentSeconds and currentMillis treat clock values below this as seconds and values
         * above it as milliseconds.
         */
        const val MILLIS_THRESHOLD = 100_000_000_000.0
        const val YMD_PATTERN = "yyyy-MM-dd"
        const val MD_CN_PATTERN = "MM月dd日"
        const val HM_PATTERN = "HH:mm"
        const val MS_CN_PATTERN = "mm分ss秒"
        const val MDHM_PATTERN = "MM-dd HH:mm"
        const val YMD_HMS_PATTERN = "yyyy-MM-dd HH:mm:ss"
        const val YMD_HMSS_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS"
        const val YMD_CN_PATTERN = "yyyy年MM月dd日"
        const val MD_CN_HM_PATTERN = "MM月dd日 HH:mm"
        const val MDHMS_PATTERN = "MM-dd HH:mm:ss"
        const val MD_HM_SLASH_PATTERN = "MM/dd HH:mm"

        @JvmStatic
        fun formatMinuteSecond(ms: Long): String {
            // Integer division drops leftover milliseconds, and minutes wrap at 60, so 3,725,000
            // ms gives "02:05" and whole hours are lost.
            val s = ms / MILLIS_PER_SECOND
            val second = s % 60
            val minute = s / 60 % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }

        @JvmStatic
        fun getDateParts(time: Long): IntArray? {
            val dateValues = IntArray(3)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            // Fills the day of month, the hour of day (0-23) and the minute in that order, using
            // the device's default time zone.
            dateValues[0] = calendar.get(Calendar.DATE)
            dateValues[1] = calendar.get(Calendar.HOUR_OF_DAY)
            dateValues[2] = calendar.get(Calendar.MINUTE)
            return dateValues
        }

        @JvmStatic
        fun formatNow(format: String?): String? {
            val now = currentMillis()
            return formatDate(now, format)
        }

        @JvmStatic
        fun nowText(): String? {
            return AppContextUtil.getCurrentTime().toString()
        }

        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val cal1 = Calendar.getInstance()
            cal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal1.timeInMillis = millisec1

            val cal2 = Calendar.getInstance()
            cal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal2.timeInMillis = millisec2

            // Both calendars use the same fixed zone, so days split at midnight GMT+08:00 whatever
            // the device zone is.
            return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
        }

        @JvmStatic
        fun currentSeconds(): Long {
            val time = System.currentTimeMillis()
            return if (time > MILLIS_THRESHOLD) time / MILLIS_PER_SECOND else time
        }

        @JvmStatic
        fun currentMillis(): Long {
            val time = System.currentTimeMillis()
            return if (time < MILLIS_THRESHOLD) time * MILLIS_PER_SECOND else time
        }

        /**
         * The device zone's current offset from UTC in minutes, daylight saving included, as
         * text: UTC+8 gives "480".
         */
        @JvmStatic
        fun getTimezoneOffsetText(): String {
            return (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000).toString()
        }

        @JvmStatic
        fun formatDate(millis: Long, format: String?): String? {
            // A pattern that this check judges empty returns an empty string and never reaches the
            // formatter.
            if (TextUtil.EmptyChecker.isEmpty(format)) {
                return ""
            }
            // The formatter uses the default locale and time zone, and a new one is built on each
            // call.
            val formatter = SimpleDateFormat(format!!)
            return formatter.format(Date(millis))
        }
    }
}
