// Stand-in for the closed navigation SDK's storage helper (com.didi.hawaii.utils).
package com.didi.hawaii.utils;

import android.os.Environment;

public class StorageUtils {

    /**
     * The external storage root, or null while it is not mounted.
     */
    public static String getStorageDir() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
