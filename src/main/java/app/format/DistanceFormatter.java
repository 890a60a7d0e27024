/*
 * Turns a whole distance into a metre or kilometre label, and gives an empty string for 25 or
 * less.
 */
package app.format;

import android.annotation.SuppressLint;

/**
 * 距离格式化，输出 米 / 公里 文本
 */
public class DistanceFormatter {
    public final static int minDistance = 25;

    /**
     * 格式化距离，不超过最小距离时返回空串
     */
    @SuppressLint("DefaultLocale")
    public static String formatDistance(int distance) {
        if (distance <= minDistance) {
            return "";
        }
        if (distance < 1000) {
            return distance + "米";
        } else {
            // One decimal place with the default locale; for example 1500 gives "1.5", and 2000
            // gives "2.0", which the next step trims to "2".
            String tmp = String.format("%.1f", ((double) distance) / 1000);
            if (tmp.endsWith(".0")) {
                tmp = tmp.substring(0, tmp.length() - 2);
            }
            return tmp + "公里";
        }
    }
}
