/*
 * Builds paths for model files in a RENBELIA folder under the app's private files directory, and
 * copies bundled assets into folders. initBaseDir sets baseDir. Each path getter reads baseDir
 * when called, so paths taken before initBaseDir do not pick up the folder. Copying overwrites
 * files with the same name.
 */
package renbelia;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class VdrModelPaths {
    /**
     * Stays empty until initBaseDir succeeds, so paths built before that are relative, such as
     * "RENBELIA/train_model4.model".
     */
    public static String baseDir = "";

    /**
     * 初始化基础目录（filesDir），并创建 RENBELIA 子目录
     */
    public static void initBaseDir(Context context) {
        // getFilesDir may give null; baseDir then keeps its value and no folder is made.
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            // The trailing separator is needed because getModelDir appends "RENBELIA" directly.
            baseDir = filesDir.getAbsolutePath() + File.separator;
            File modelDir = new File(getModelDir());
            if (!modelDir.exists()) {
                modelDir.mkdirs();
            }
        }
        new StringBuilder().append("base dir ").append(baseDir);

    }

    public static String getModelDir() {
        // Always ends with a separator, for example "<filesDir>/RENBELIA/", so model names are
        // appended directly.
        return baseDir + "RENBELIA" + File.separator;
    }

    public static String getTcnDnnModelPath() {
        return getModelDir() + "tcn_dnn_v1.model";
    }

    public static String getTcnXgbModelPath() {
        return getModelDir() + "tcn_xgb_v1.model";
    }

    public static String getElevatedRoadModelPath() {
        return getModelDir() + "elevated_road_detection.model";
    }


    public static String getTrainModelPath() {
        return getModelDir() + "train_model4.model";
    }

    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }


    /**
     * 从 assets 复制 assetDir 下所有文件到 targetDir（已存在的文件会被覆盖）
     */
    public static void copyAssetDirectory(Context context, String assetDir, String targetDir) {
        try {
            String[] files = context.getAssets().list(assetDir);
            // With a null or empty listing it returns early, and targetDir is not created.
            if (files == null || files.length == 0) return;

            File dir = new File(targetDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Copies in 1 KB chunks. read returns -1 at end of stream, and only the bytes read in
            // each pass are written.
            byte[] buffer = new byte[1024];
            int read;
            for (String name : files) {
                if (TextUtils.isEmpty(name)) continue;
                // Only joins assetDir and name into the asset path, so "models" and "a.model" give
                // "models/a.model".
                File src = new File(assetDir, name);
                File out = new File(targetDir, name);
                InputStream is = context.getAssets().open(src.getPath());
                FileOutputStream fos = new FileOutputStream(out);
                while ((read = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
                is.close();
                fos.close();
            }
        } catch (Exception e) {
            // A failure on any file stops the copy and is rethrown unchecked with both paths.
            // Files copied before it remain.
            throw new RuntimeException("Failed to copy asset directory " + assetDir + " to " + targetDir, e);
        }
    }

    /**
     * Creates the folder and any missing parents when absent; an existing folder is left alone.
     */
    public static void ensureDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
