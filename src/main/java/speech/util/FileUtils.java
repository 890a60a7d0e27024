/*
 * Copies bundled assets into the app's private storage and manages files there.
 * copyAssetAndGetPath and copyAssetDirectory resolve a target directory through getExternalDir,
 * which prefers app-specific external storage and falls back to internal storage, then hand each
 * file to copyAssetIfNeeded. That method skips the copy when the target exists and
 * AssetVersionStore already holds the hard-coded version for that asset path, and stores the
 * version after a complete copy, so the stored version gates later copies. The remaining helpers
 * delete files and close streams without throwing.
 */
package speech.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static final String SPEECH_DIR = ".SPEECH";

    /**
     * 删除文件，目录则递归删除其中的文件
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return;
        }

        // Directories themselves are never deleted: only files at any depth go, leaving an empty
        // directory tree; a path that does not exist lists as null and returns.
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else {
            String[] children = fileOrDirectory.list();
            if (children == null) {
                return;
            }
            for (String child : children) {
                // Children are resolved against the absolute path, so the recursion works the same
                // for relative inputs.
                deleteRecursively(new File(fileOrDirectory.getAbsoluteFile() + "/" + child));
            }
        }
    }

    /**
     * 复制 assets 中的文件到私有目录并返回其路径
     */
    public static String copyAssetAndGetPath(Context context, String filename) {
        // A null directory name gives the root of the files directory, so the asset lands at
        // root/filename, the same path returned below.
        String mEngFileName = getExternalDir(context, null).getAbsolutePath();

        try {
            copyAssetIfNeeded(context, filename, mEngFileName);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // Returns "" when copyAssetIfNeeded throws, including when the copy itself fails.
        return mEngFileName + File.separator + filename;
    }

    /**
     * 复制 assets 下文件夹到私有目录
     */
    public static String copyAssetDirectory(Context context, String assetDir) {
        String mFullPath = null;
        try {
            String[] fileNames = context.getResources().getAssets().list(assetDir);
            // The parent is used as the target so each file lands at parent/assetDir/fileName,
            // mirroring the asset path. Null if listing or copying the assets fails.
            mFullPath = getExternalDir(context, assetDir).getParentFile().getAbsolutePath();

            for (String fileName : fileNames) {
                copyAssetIfNeeded(context, assetDir + File.separator + fileName, mFullPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mFullPath = null;
        }

        return mFullPath;
    }

    /**
     * 当文件不存在或者版本号不同时，复制 assets 到 path 下
     * @param context
     * @param assetPath 相对 assets 路径
     * @param path 目标目录
     */
    public static void copyAssetIfNeeded(Context context, String assetPath, String path) throws IOException {
        // The target keeps the asset's relative path, so asset "a/b.bin" copied to path ends up at
        // path/a/b.bin.
        File file = new File(path + File.separator + assetPath);
        if (file.exists()) {
            String localVersion = AssetVersionStore.getVersion(context, assetPath, "");
            if (TextUtils.equals("0.1.24.20", localVersion)) {
                return;
            }
        }

        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = context.getResources().getAssets().open(assetPath);

            // mkdir creates one level only; for copyAssetDirectory that level already exists
            // because getExternalDir created the assetDir folder.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }

            out = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            // The version is recorded only after the whole stream is written, so a copy that fails
            // midway is redone on the next call.
            AssetVersionStore.setVersion(context, assetPath, "0.1.24.20");
        } catch (Exception e) {
            e.printStackTrace();
            // Other exceptions are wrapped so callers need to handle only IOException.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 私有目录下的 dirName 目录，外部目录不可用时使用内部目录
     */
    public static File getExternalDir(Context context, String dirName) {
        File externalFilesDir = null;
        try {
            // getExternalFilesDir returns null when shared storage is unavailable; anything it
            // throws is also treated as null.
            externalFilesDir = context.getExternalFilesDir(dirName);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (externalFilesDir == null) {
            if (TextUtils.isEmpty(dirName)) {
                // With no dirName the internal files root is used as is; otherwise the
                // subdirectory is created with mkdirs, whose result is not checked.
                externalFilesDir = context.getFilesDir();
            } else {
                externalFilesDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + dirName);
                externalFilesDir.mkdirs();
            }
        }

        return externalFilesDir;
    }

    /**
     * 获取文件全路径
     */
    public static String getFilePath(Context context, String dirName, String filename) {
        return getExternalDir(context, dirName).getAbsolutePath() + File.separator + filename;
    }

    /**
     * 关闭流
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     *
     * @param filePath 要删除的文件路径
     *
     * @return 删除文件是否成功
     */
    public static boolean deleteFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                // Also returns true when the file does not exist; false comes from a failed
                // delete or an exception.
                return file.delete();
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
