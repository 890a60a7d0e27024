/*
 * Accumulates wall-clock durations for one named operation: start stamps the current time, stop
 * adds the elapsed span to a running total, recomputes the average and logs all three figures, and
 * getAverageTime returns the average from the latest stop.
 */
package analytics;

import com.didi.sdk.logging.LoggerFactory;

import logrecord.LogSink;

public final class TimeStat {

    public final LogSink logger = LoggerFactory.getLogger("TimeStat");
    public String statName;
    public long startTimeMs;
    public long operationCount;
    public long totalTimeMs;
    public long avgTimeMs;

    public final boolean active;

    public TimeStat(String statName) {
        active = true;
        this.statName = statName;
    }

    /**
     * 开始计时
     */
    public void start() {
        // stop measures from this stamp, so it must be called first; if it never was, startTimeMs
        // is still 0 and the cost becomes the whole epoch time in milliseconds.
        startTimeMs = System.currentTimeMillis();
    }

    /**
     * 结束计时并输出统计结果
     */
    public long stop() {
        long cost = System.currentTimeMillis() - startTimeMs;
        totalTimeMs += cost;
        operationCount++;
        // operationCount was just incremented, so it is at least 1 and the division is safe;
        // integer division truncates, e.g. totals of 25 ms over 2 calls give 12.
        avgTimeMs = totalTimeMs / operationCount;

        logger.log(statName + ": total operation: " + operationCount 
                + ", process time: " + cost + "ms, avg time: " + avgTimeMs + "ms");
        return cost;
    }

    /**
     * 获取平均耗时
     */
    public long getAverageTime() {
        return avgTimeMs;
    }
}
