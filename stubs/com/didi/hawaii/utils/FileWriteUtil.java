// Stand-in for one of the closed navigation SDK's file helpers (com.didi.hawaii.utils), under the
// name its callers use: writes bytes to a file.
package com.didi.hawaii.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileWriteUtil {

    /**
     * Writes data to file, after what it holds when append is set; returns the count written, or
     * -1 if writing fails.
     */
    public static int bytes2File(byte[] data, File file, boolean append) {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
            return data.length;
        } catch (IOException e) {
            return -1;
        }
    }
}
