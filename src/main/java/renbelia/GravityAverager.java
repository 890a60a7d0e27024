/*
 * Reduces a stream of three-axis samples to one averaged sample per interval, with two independent
 * channels, A and B. The two channels follow the same rules and differ only in which static fields
 * they use. Each call measures time since the channel's last output. Early samples are summed, the
 * sample that closes the interval yields the mean, and a long gap restarts the channel.
 */
package renbelia;

public class GravityAverager {
    /**
     * Latest output of each channel, valid to read after a call returns true.
     */
    public static float[] avgSampleA = new float[] {0.0f, 0.0f, 0.0f};
    public static float[] avgSampleB = new float[] {0.0f, 0.0f, 0.0f};
    /**
     * Running sums of samples taken since the last output; countA and countB count them.
     */
    public static float[] sumBufferA = new float[] {0.0f, 0.0f, 0.0f};
    public static float[] sumBufferB = new float[] {0.0f, 0.0f, 0.0f};
    public static double sampleInterval = 0.04; // 25Hz = 40ms
    public static int countA = 0;
    public static int countB = 0;
    /**
     * Seconds of the last output; below 0.001 means the channel has not started.
     */
    public static double lastTimeA = 0.0;
    public static double lastTimeB = 0.0;
    public static double maxGapA = 1.0; // 1 second
    public static double maxGapB = 1.0; // 1 second
    public static final double MIN_DELTA_S = 0.1;

    /**
     * 将单组三轴采样按采样间隔累加并求平均
     *
     * @param sample 单次采样（x、y、z）
     * @param nanos_ts 采样时间戳（毫秒）
     * @return false 表示该采样只被累加，尚未产生新的输出
     */
    public static boolean processSampleB(float[] sample, long nanos_ts) {
        // Milliseconds to seconds, so 1040 becomes 1.04, the unit of sampleInterval and maxGapB.
        double curr_time = (double) nanos_ts / 1000.0;

        // 检查是否需要初始化或重置
        if (lastTimeB < 0.001 || Math.abs(curr_time - lastTimeB) > maxGapB) {
            // First sample, or a jump over maxGapB forward or back. The sample itself becomes the
            // output, and avgSampleB then holds the caller's array, not a copy.
            avgSampleB = sample;
            lastTimeB = curr_time;
            sumBufferB[0] = sumBufferB[1] = sumBufferB[2] = 0;
            countB = 0;
            return true;
        }

        // 处理逻辑
        if ((curr_time - lastTimeB) < (sampleInterval * 0.9)) {
            // Under 0.036 s (90% of 40 ms): the sample is only summed. lastTimeB stays put, so the
            // interval is still measured from the last output.
            sumBufferB[0] += sample[0];
            sumBufferB[1] += sample[1];
            sumBufferB[2] += sample[2];
            countB++;
            return false;
        }
        // From 0.036 to 0.08 s, this sample closes the interval. Example: with the last output at
        // 1.00 s, samples at 1.01 and 1.02 s are summed, and 1.04 s brings count to 3 and outputs
        // their mean.
        if ((curr_time - lastTimeB) >= (sampleInterval * 0.9) && (curr_time - lastTimeB) <= (sampleInterval * 2.0)) {
            sumBufferB[0] += sample[0];
            sumBufferB[1] += sample[1];
            sumBufferB[2] += sample[2];
            countB++;
            avgSampleB[0] = sumBufferB[0] / countB;
            avgSampleB[1] = sumBufferB[1] / countB;
            avgSampleB[2] = sumBufferB[2] / countB;
            sumBufferB[0] = sumBufferB[1] = sumBufferB[2] = 0;
            countB = 0;
            lastTimeB = curr_time;
            return true;
        } else {
            // Between 0.08 s and maxGapB, pending sums are dropped and the new sample is output
            // unchanged.
            avgSampleB = sample;
            lastTimeB = curr_time;
            sumBufferB[0] = sumBufferB[1] = sumBufferB[2] = 0;
            countB = 0;
        }

        return true;
    }

    /**
     * 将单组三轴采样按采样间隔累加并求平均
     *
     * @param sample 单次采样（x、y、z）
     * @param nanos_ts 采样时间戳（毫秒）
     * @return false 表示该采样只被累加，尚未产生新的输出
     */
    public static boolean processSampleA(float[] sample, long nanos_ts) {
        // Same rules as processSampleB, on the A channel fields.
        double curr_time = (double) nanos_ts / 1000.0;

        // 检查是否需要初始化或重置
        if (lastTimeA < 0.001 || Math.abs(curr_time - lastTimeA) > maxGapA) {
            avgSampleA = sample;
            lastTimeA = curr_time;
            sumBufferA[0] = sumBufferA[1] = sumBufferA[2] = 0;
            countA = 0;
            return true;
        }

        // 处理逻辑
        if ((curr_time - lastTimeA) < (sampleInterval * 0.9)) {
            sumBufferA[0] += sample[0];
            sumBufferA[1] += sample[1];
            sumBufferA[2] += sample[2];
            countA++;
            return false;
        }
        if ((curr_time - lastTimeA) >= (sampleInterval * 0.9) && (curr_time - lastTimeA) <= (sampleInterval * 2.0)) {
            sumBufferA[0] += sample[0];
            sumBufferA[1] += sample[1];
            sumBufferA[2] += sample[2];
            countA++;
            avgSampleA[0] = sumBufferA[0] / countA;
            avgSampleA[1] = sumBufferA[1] / countA;
            avgSampleA[2] = sumBufferA[2] / countA;
            sumBufferA[0] = sumBufferA[1] = sumBufferA[2] = 0;
            countA = 0;
            lastTimeA = curr_time;
            return true;
        } else {
            avgSampleA = sample;
            lastTimeA = curr_time;
            sumBufferA[0] = sumBufferA[1] = sumBufferA[2] = 0;
            countA = 0;
        }

        return true;
    }
}
