/*
 * Keeps a static handle to a "feedback" folder inside the app cache, created by initCacheDir;
 * getFeedbackDir returns null until that call gets a non-null context.
 */
package feedback.internal;

import android.content.Context;

import java.io.File;

public class FeedbackCacheDir {
    public static File feedbackDir = null;

    public static void initCacheDir(Context context) {
        if (context == null) {
            return;
        }
        File cacheDir = context.getCacheDir();
        feedbackDir = new File(cacheDir, "feedback");
        ensureDirectory(feedbackDir);
    }

    public static File getFeedbackDir() {
        return feedbackDir;
    }

    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
