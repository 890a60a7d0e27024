// Stand-in for the device-fingerprint SDK's sensor-id store (the SDK can't be had here): the id
// of this install's sensor data, made once and kept in the app's preferences.
package com.didichuxing.dfbasesdk.sensor;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SensorIdStore {
    private static final String PREFS = "df_sensor";
    private static final String KEY_ID = "sensor_id";
    private static SensorIdStore instance;

    private final SharedPreferences prefs;

    private SensorIdStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SensorIdStore getInstance(Context context) {
        if (instance == null) {
            instance = new SensorIdStore(context);
        }
        return instance;
    }

    /** The sensor id, made on first use. */
    public synchronized String getSensorId() {
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
