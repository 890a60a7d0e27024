// Stand-in for the device-fingerprint SDK's sensor setting (the SDK can't be had here): which
// android.hardware.Sensor type to collect.
package com.didichuxing.dfbasesdk.sensor;

public class SensorConfig {
    public int type;
}
