/*
 * Keeps a process-wide application Context and a reference count. init does its work only on the
 * first call that passes a non-null context: it stores the context and passes upload one
 * SensorConfig for each entry of SensorData.types. getSensorId returns null until then, and
 * afterwards reads from SensorIdStore. Several other methods return fixed values.
 */
package telroro;

import android.content.Context;

import androidx.annotation.Nullable;

import com.didichuxing.dfbasesdk.sensor.SensorConfig;
import com.didichuxing.dfbasesdk.sensor.SensorData;
import com.didichuxing.dfbasesdk.sensor.SensorIdStore;

import java.util.LinkedList;
import java.util.List;

/**
 * 数据采集助手
 */
public class SensorHelper {


    public static void init(Context context) {
        // Once a context is stored, later calls are ignored even with a different context; the
        // application context is kept rather than the one passed in.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();

            List<SensorConfig> usedSensors = buildConfigs();
            upload(usedSensors);
        }
    }

    /**
     * volatile makes a context stored by init on one thread visible to getSensorId on another.
     */
    private static volatile Context appContext;

    private static int refCount;

    public static void acquire() {
        // Math.max keeps the count at least 1; at Integer.MAX_VALUE, adding one wraps to
        // Integer.MIN_VALUE and the result becomes 1.
        refCount = Math.max(refCount + 1, 1);
    }

    public static void release() {
        // Floored at zero, so a release at a count of 0 leaves 0 rather than -1.
        refCount = Math.max(refCount - 1, 0);
    }

    public static void upload(@Nullable List<SensorConfig> usedSensors) {
    }

    @Deprecated
    public static String getSensorDataJson() {
        return "{}";
    }

    public static void flush() {
    }

    public static void stop() {
    }

    @Deprecated
    public static boolean isActive() {
        return false;
    }

    private static List<SensorConfig> buildConfigs() {
        List<SensorConfig> configs = new LinkedList<>();
        // Each config gets only its type field set, one per listed sensor type, in the order given
        // by SensorData.types.
        for (int type : SensorData.types) {
            SensorConfig config = new SensorConfig();
            config.type = type;

            configs.add(config);
        }
        return configs;
    }

    @Deprecated
    public static boolean isSupported() {
        return false;
    }


    @Nullable
    public static String getSensorId() {
        return appContext == null ? null
                : SensorIdStore.getInstance(appContext).getSensorId();
    }

}
