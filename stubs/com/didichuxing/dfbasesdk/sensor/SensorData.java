// Stand-in for the device-fingerprint SDK's sensor record (the SDK can't be had here): the
// android.hardware.Sensor types that it collects.
package com.didichuxing.dfbasesdk.sensor;

import android.hardware.Sensor;

public class SensorData {
    public static final int[] types = {
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD
    };
}
