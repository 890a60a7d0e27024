// Stand-in for one of the closed navigation SDK's file helpers (com.didi.hawaii.utils), under the
// name its callers use: deletes a file or folder tree, joins a folder and a file name.
package com.didi.hawaii.utils;

import java.io.File;

public class FilePathUtil {

    /**
     * Deletes the file, or the folder with all it holds; nothing happens if it does not exist.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * The path of name inside dir.
     */
    public static String joinPath(String dir, String name) {
        return dir + File.separator + name;
    }
}
