/*
 * Detects the device's ROM family and API level, using static build fields and properties read
 * from build.prop in the system root directory. The Flyme check only inspects the display build
 * string. The MIUI and EMUI checks each open and parse build.prop on every call, so nothing is
 * cached and each call does file I/O. Any failure while reading or parsing makes those two checks
 * report false.
 */
package compat;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class RomCompat {
    public static final String MIUI_STORAGE_KEY = "ro.miui.internal.storage";
    public static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";
    public static final String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";
    public static final String EMUI_API_LEVEL_KEY = "ro.build.hw_emui_api_level";

    public static boolean isFlyme() {
        return Build.DISPLAY.startsWith("Flyme");
    }
    public static boolean isMiui() {
        boolean result = false;
        boolean found = false;
        FileInputStream is = null;

        try {
            File file = new File(Environment.getRootDirectory(), "build.prop");
            is = new FileInputStream(file);
            Properties p = new Properties();
            p.load(is);
            // Any one of the three MIUI keys being present is enough; their values are never
            // inspected.
            if(p.getProperty(MIUI_VERSION_CODE_KEY, null) != null || p.getProperty(MIUI_VERSION_NAME_KEY, null) != null || p.getProperty(MIUI_STORAGE_KEY, null) != null) {
                found = true;
            }

            return found;
        } catch (Exception e) {
            result = false;
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }

        }

        return result;
    }

    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isEmui() {
        File file = new File(Environment.getRootDirectory(), "build.prop");
        // A missing build.prop returns false without ever opening a stream.
        if (file.exists()) {
            FileInputStream is = null;
            Properties properties = new Properties();
            try {
                is = new FileInputStream(file);
                properties.load(is);
                // Only the key's presence counts, so even an empty value reports EMUI.
                return properties.containsKey(EMUI_API_LEVEL_KEY);
            } catch (Exception e) {
                return false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    public static boolean isSupported(){
        return true;
    }

}
