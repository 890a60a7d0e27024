/*
 * Accumulates weak-GPS and GPS-delay counts over a window and reports them as one event. Callers
 * feed samples through onEvent or the count and add methods, call markStart to stamp the window
 * start, then call report. report copies counts and the average into the given map, zeroes every
 * counter and passes the map on for tracking.
 */
package app.navigation;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavTrackUtils;

import java.util.Map;

/**
 * Gps健康度检测类，用于对弱Gps，Gps信号延迟等指标的监测
 */
public final class GpsHealthMonitor {

    /** 命令字类型，标识事件类型为"弱Gps出现次数"*/
    public static final int EVENT_WEAK_GPS = 1;

    /** 命令字类型，标识事件类型为"Gps延迟"*/
    public static final int EVENT_LAG = 2;

    public long weakGpsCount = 0;
    public long lagTotal = 0;
    public long lagCount = 0;
    /**
     * Stays 0 if markStart is not called before report.
     */
    public long startTime = 0;

    public void countWeakGps() {
        weakGpsCount++;
    }

    public void addLag(long lag) {
        lagTotal += lag;
        lagCount++;
    }

    public void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Gps健康度数据上报
     * @param reportInfo 数据集合
     */
    public void report(Map<String, Long> reportInfo, String sessionId) {
        // A null map returns early without resetting counters, so the samples carry into the next
        // report.
        if (reportInfo == null) {
            HWLog.writeLog("nv", "Gps Health is null.");
            return;
        }

        reportInfo.put("weak_gps", weakGpsCount);
        // Integer average, or -1 when no lag was recorded; for example lags 120, 80 and 95 give
        // 295 / 3 = 98.
        reportInfo.put("lag_av", lagCount == 0 ? -1 : lagTotal / lagCount);
        reportInfo.put("lag_cnt", lagCount);

        reportInfo.put("start_time", startTime);
        reportInfo.put("end_time", SystemClock.elapsedRealtime());

        // Counters are cleared before tracking, so the next window starts empty while the map
        // keeps this window's values.
        weakGpsCount = 0;
        lagTotal = 0;
        lagCount = 0;
        startTime = 0;
        
        NavTrackUtils.trackEvent(sessionId, reportInfo);
    }

    /**
     * 外部接口，用于收集数据
     * @param what 收集数据的命令字:例如
     * {@link GpsHealthMonitor#EVENT_WEAK_GPS}
     * {@link GpsHealthMonitor#EVENT_LAG}
     * @param arg 参数对象，可为null
     */
    public void onEvent(int what, @Nullable Object arg) {
        switch (what) {
            case EVENT_WEAK_GPS:
                countWeakGps();
                break;
            case EVENT_LAG:
                // A non-Long argument, such as an Integer or null, is ignored.
                if (arg instanceof Long) {
                    addLag((Long) arg);
                }
                break;
            default:
                break;
        }
    }
}
