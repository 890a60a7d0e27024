package dates;

import com.didi.sdk.tools.utils.DateUtil;

import java.util.Date;

/**
 * Log time stamps to the millisecond in the device zone, e.g. "2024-03-01 08:05:09.042".
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Date date) {
        return DateUtil.formatDate(date.getTime(), DateUtil.YMD_HMSS_PATTERN);
    }
}
