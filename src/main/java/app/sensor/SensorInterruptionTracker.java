/*
 * Counts accelerometer and gyroscope samples in static counters and compares them with an expected
 * 100 per second to report sensor interruptions to Omega. Callers increment a counter per sample
 * and call checkInterruption with the current time. The first call only sets the window start;
 * once 15 minutes have passed, it reports actual against expected counts and opens a new window.
 * reportInterruption instead reports against the time elapsed so far and clears the start. All
 * state lives in static fields shared by these methods.
 */
package app.sensor;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;

import util.AppContextUtil;

import renbelia.EventKeys;
import renbelia.EskfInfo;

/**
 * 传感器中断监控类
 * <p>
 * 用于监控和上报传感器（陀螺仪和加速度计）的中断情况
 * <p>
 * 该类通过统计一定时间窗口内传感器接收的数据包数量，
 * 与期望数量进行对比，判断传感器是否出现中断
 *
 */
public class SensorInterruptionTracker {

  // ============ 时间窗口控制 ============

  /**
   * 统计时间窗口（毫秒）：15分钟 = 15 * 60 * 1000
   */
  public static final long WINDOW_MILLIS = 15 * 60 * 1000L;

  // ============ 传感器数据统计 ============

  /**
   * 当前时间窗口的陀螺仪数据包实际接收数量
   */
  public static int gyroCount = 0;

  /**
   * 当前时间窗口的加速度计数据包实际接收数量
   */
  public static int accCount = 0;

  /**
   * 陀螺仪数据预期接收数量（90000包 = 100包/秒 × 900秒）
   */
  public static int expectedGyroCount = 100 * (int) (WINDOW_MILLIS / 1000);

  /**
   * 加速度计数据预期接收数量（90000包 = 100包/秒 × 900秒）
   */
  public static int expectedAccCount = 100 * (int) (WINDOW_MILLIS / 1000);

  // ============ 事件名称 ============

  /**
   * 传感器中断事件名称
   */
  public static final String EVENT_INTERRUPTION = "pub_sensor_interruption_bt";

  /**
   * 传感器注册失败事件名称
   */
  public static final String EVENT_REGISTER_FAILED = "pub_sensor_register_failed_bt";

  // ============ 时间记录 ============

  /**
   * 当前时间窗口的开始时间戳（毫秒）
   */
  public static long startMillis = 0;


  /**
   * 每秒预期接收包数（100包/秒，用于计算实时分析的预期值）
   */
  public static long expectedRatePerSecond = 100;

  /**
   * 检查传感器中断并上报统计事件
   * <p>
   * 每15分钟检查一次
   *
   * @param interval 当前时间戳（毫秒）
   */
  public static void checkInterruption(long interval) {

    // 首次初始化开始时间
    if (startMillis == 0) {
      // A startMillis of 0 means no window is open; this call only anchors one, and samples
      // counted before it still go into the first window.
      startMillis = interval;
      return;
    }

    // 每15分钟检查一次
    if (interval - startMillis >= WINDOW_MILLIS) {
      // 计算实际接收数占期望值的百分比
      float accReal = accCount / (float) expectedAccCount;
      // Ratios use the fixed 90000 expectation, e.g. 81000 gyro samples give 0.9; time past 15
      // minutes before this call is not added to the expectation.
      float gyroReal = gyroCount / (float) expectedGyroCount;

      // 构建上报参数
      HashMap<String, Object> attr = new HashMap<>();
      // Counts are sent as actual,expected strings, e.g. 81000,90000.
      attr.put("android_acc_real_expect", accCount + "," + expectedAccCount);
      attr.put("android_gyro_real_expect", gyroCount + "," + expectedGyroCount);
      attr.put("android_acc_real_ratio_expect", String.valueOf(accReal));
      attr.put("android_gyro_real_ratio_expect", String.valueOf(gyroReal));


      // 添加公共参数
      attr.put("device_model", AppContextUtil.getDeviceModel());
      attr.put("order_id", EventKeys.orderId);
      attr.put("driver_state", EventKeys.driverState);
      attr.put("is_back_ground", AppContextUtil.isBackground());

      // 上报事件
      Omega.trackEvent(EVENT_INTERRUPTION, attr);

      // 重置时间窗口
      startMillis = interval;

      // 清零计数器
      resetCounters();
    }
  }

  /**
   * 按当前时间窗口已经过的时长上报传感器中断统计，并结束当前时间窗口
   */
  public static void reportInterruption() {
    // 未初始化开始时间，直接返回
    if (startMillis == 0) {
      return;
    }

    // The system clock is compared with a start taken from checkInterruption's argument, so that
    // argument must be epoch milliseconds for the period to mean anything.
    long curMillis = System.currentTimeMillis();
    // The expectation is prorated at 100 per second over the elapsed time, e.g. 300000 ms gives
    // 30000. A period under 10 ms rounds to 0, and the method then returns without reporting or
    // resetting anything.
    long period = curMillis - startMillis;

    // 计算期望接收的数据包数量：每秒100包
    long reportAccNum = expectedRatePerSecond * period / 1000;

    // 如果期望数量为0，不上报
    if (reportAccNum <= 0) {
      return;
    }

    // 计算实际数量占期望数量的百分比
    float reportRealExpectAcc = accCount / (float) reportAccNum;
    // The gyro ratio divides by the same prorated count, since both sensors are expected at the
    // same rate.
    float reportRealExpectGyro = gyroCount / (float) reportAccNum;

    // 构建上报参数
    HashMap<String, Object> attr = new HashMap<>();
    attr.put("android_acc_real_expect", accCount + "," + reportAccNum);
    attr.put("android_gyro_real_expect", gyroCount + "," + reportAccNum);
    attr.put("android_acc_real_ratio_expect", String.valueOf(reportRealExpectAcc));
    attr.put("android_gyro_real_ratio_expect", String.valueOf(reportRealExpectGyro));
    attr.put("device_model", AppContextUtil.getDeviceModel());
    // 添加公共参数
    attr.put("order_id", EventKeys.orderId);
    attr.put("driver_state", EventKeys.driverState);
    attr.put("is_back_ground", AppContextUtil.isBackground());
    // 上报事件
    Omega.trackEvent(EVENT_INTERRUPTION, attr);
    // Clearing startMillis closes the window, so the next checkInterruption only re-anchors, and
    // samples counted after this reset fall into that next window.
    startMillis = 0;
    resetCounters();
  }

  /**
   * 重置计数器
   * <p>
   * 将所有传感器的数据包计数重置为0（开始新的统计周期）
   */
  public static void resetCounters() {
    // Only the counts are cleared; both report paths set startMillis themselves.
    accCount = 0;
    gyroCount = 0;
  }

  /**
   * 增加陀螺仪数据包计数
   * <p>
   * 每当接收到一个陀螺仪数据包时调用
   */
  public static void incrementGyroCount() {
    gyroCount++;
  }

  /**
   * 增加加速度计数据包计数
   * <p>
   * 每当接收到一个加速度计数据包时调用
   */
  public static void incrementAccCount() {
    accCount++;
  }

  /**
   * 上报事件（仅当上报开关开启时）
   *
   * @param eventName 事件名称
   * @param param     事件参数
   */
  public static void trackEvent(String eventName, HashMap<String, Object> param) {
    // checkInterruption and reportInterruption call Omega directly, so this switch does not gate
    // them.
    if (EskfInfo.isReportEnabled()) {
      Omega.trackEvent(eventName, param);
    }
  }
}
