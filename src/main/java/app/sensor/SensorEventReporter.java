/*
 * Reports sensor and location events to Omega, and lets each one through only if a percent roll
 * against the sample rate that EskfInfo gives for its event id succeeds. The typed tracking
 * methods pass either to trackEvent, which takes an id and a parameter map, or to
 * trackSampledEvent, which takes a built Event. Both sampling checks draw from the shared static
 * Random. trackInitResult also reads the device's sensor map and splits it at type 65536 into a
 * standard string and a vendor string, each entry ending in a semicolon.
 */
package app.sensor;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import renbelia.EskfInfo;
import renbelia.SensorUtil;

/**
 * 事件上报器
 * <p>
 * 负责传感器相关事件的上报，支持采样率控制
 *  
 */
public class SensorEventReporter {

    /**
     * 随机数生成器，用于采样决策
     */
    public static final Random random = new Random();

    /**
     * 上报过滤无效定位事件
     *
     * @param param 事件参数
     */
    public static void trackFilterInvalidLocation(HashMap<String, String> param) {
        // Goes straight to trackEvent, so this event is dropped unless the percent roll against
        // its configured sample rate hits.
        SensorEventReporter.trackEvent("renbelia_filter_invalid_loc", param);
    }

    /**
     * 上报GPS航向变更事件
     *
     * @param param 事件参数
     */
    public static void trackVdrChangeGpsBearing(Map<String, String> param) {
        SensorEventReporter.trackEvent("vdr_change_gps_bearing", param);
    }

    /**
     * 上报初始化结果事件
     * <p>
     * 上报VDR SDK初始化的结果
     *
     * @param activity 上下文
     * @param result   初始化结果
     * @param msg      错误消息
     * @param e        异常信息
     */
    public static void trackInitResult(Context activity, int result, String msg, Throwable e) {
        // Attributes set here are sent only if the roll in trackSampledEvent succeeds; result is
        // always attached, while msg and the exception message are attached only when present.
        Event event = new Event("renbelia_init_result");
        event.putAttr("result", result);
        if (!TextUtils.isEmpty(msg)) {
            event.putAttr("msg", msg);
        }
        if (e != null) {
            // Only the throwable's message is recorded, not its type or stack; a throwable built
            // without a message passes null to putAttr.
            event.putAttr("e", e.getMessage());
        }
        if (null != activity) {
            // One map feeds both builders, so the common and private strings split the same
            // entries at the 65536 boundary with no overlap.
            Map<Integer, String> sensorMap = SensorUtil.getSensorMap(activity);
            event.putAttr("sensor_common", SensorEventReporter.buildCommonSensorInfo(sensorMap));
            // 构建厂商私有传感器信息
            event.putAttr("sensor_private", SensorEventReporter.buildPrivateSensorInfo(sensorMap));
        }
        SensorEventReporter.trackSampledEvent(event);
    }

    /**
     * 上报TCN模型文件错误事件
     *
     * @param param 错误参数
     */
    public static void trackGetTcnModelFileErr(Map<String, Integer> param) {
        SensorEventReporter.trackEvent("get_tcn_model_file_err", param);
    }

    /**
     * 带采样率的事件上报
     *
     * @param event 事件对象
     */
    public static void trackSampledEvent(Event event) {
        if (null != event) {
            // The rate is looked up by the event's own id, so the same per-id setting governs this
            // path and trackEvent.
            int sampleRate = EskfInfo.getSampleRate(event.getEventId());
            // 先采样，如果命中再上报
            if (shouldSamplePercent(sampleRate)) {
                Omega.trackEvent(event);
            }
        }
    }

    /**
     * 带采样率的事件上报
     *
     * @param eventId 事件ID
     * @param params  事件参数
     */
    public static void trackEvent(String eventId, Map params) {
        int sampleRate = EskfInfo.getSampleRate(eventId);
        // 先采样，如果命中再上报
        if (shouldSamplePercent(sampleRate)) {
            // A null map selects Omega's id-only overload instead of passing null parameters.
            if (null == params) {
                Omega.trackEvent(eventId);
            } else {
                Omega.trackEvent(eventId, params);
            }
        }
    }

    /**
     * 判断是否需要采样（百分比制）
     * <p>
     * 例如：percent=10 表示 10% 的概率
     *
     * @param percent 采样百分比（0-100）
     * @return true 表示本次需要采样
     */
    public static boolean shouldSamplePercent(int percent) {
      // 100 or more always passes and 0 or less never does, without using a random draw; e.g. 30
      // passes when nextInt(100) returns 0 to 29, which is 30 of 100 outcomes.
      if (percent >= 100) {
        return true;
      }
      if (percent <= 0) {
        return false;
      }
      return random.nextInt(100) < percent;
    }

    /**
   * 判断是否需要采样（千分比制）
   * <p>
   * 例如：permille=50 表示 5% 的概率
   *
     * @param permille 采样千分比（0-1000）
     * @return true 表示本次需要采样
     */
    public static boolean shouldSamplePermille(int permille) {
      // Same scheme per thousand: 50 passes for draws 0 to 49 of 1000, a 5% chance; 1000 or more
      // always passes and 0 or less never does.
      if (permille >= 1000) {
        return true;
      }
      if (permille <= 0) {
        return false;
      }
      return random.nextInt(1000) < permille;
    }

    /**
     * 构建标准传感器类型信息
     * <p>
     * 只包含类型值小于 65536 的传感器
     *
     * @param sensorMap 传感器映射表
     * @return 标准传感器类型字符串
     */
    public static String buildCommonSensorInfo(Map<Integer, String> sensorMap) {
      StringBuilder stringBuilder = new StringBuilder();
      // Null or empty input gives an empty string; otherwise each type id is followed by a
      // semicolon, e.g. keys 1, 4 and 65537 give 1;4; in the map's iteration order.
      if (sensorMap != null && sensorMap.size() > 0) {
        for (Map.Entry<Integer, String> item : sensorMap.entrySet()) {
          int key = item.getKey();
          // 类型值从 65536 起为厂商私有传感器
          if (key >= 65536) {
            continue;
          }

          stringBuilder.append(key);
          stringBuilder.append(";");
        }
      }
      return stringBuilder.toString();
    }

    /**
     * 构建厂商私有传感器信息
     * <p>
     * 只包含类型值不小于 65536 的传感器，附带其名称
     *
     * @param sensorMap 传感器映射表
     * @return 私有传感器信息字符串
     */
    public static String buildPrivateSensorInfo(Map<Integer, String> sensorMap) {
      StringBuilder stringBuilder = new StringBuilder();
      if (sensorMap != null && sensorMap.size() > 0) {
        for (Map.Entry<Integer, String> item : sensorMap.entrySet()) {
          int key = item.getKey();
          // 厂商私有传感器
          if (key < 65536) {
            continue;
          }
          // Each vendor entry becomes id,name; so a map of 1 to a and 65537 to b yields 65537,b;
          // only.
          stringBuilder.append(key);
          stringBuilder.append(",");
          stringBuilder.append(item.getValue());
          stringBuilder.append(";");
        }
      }
      return stringBuilder.toString();
    }
}
