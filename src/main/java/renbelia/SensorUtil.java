package renbelia;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * The device's sensors.
 */
public final class SensorUtil {

    private SensorUtil() {
    }

    /**
     * Every sensor type the device has, in type order, with the name of its first sensor; empty
     * without a sensor service.
     */
    public static Map<Integer, String> getSensorMap(Context context) {
        Map<Integer, String> sensors = new TreeMap<>();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
                if (!sensors.containsKey(sensor.getType())) {
                    sensors.put(sensor.getType(), sensor.getName());
                }
            }
        }
        return sensors;
    }
}
