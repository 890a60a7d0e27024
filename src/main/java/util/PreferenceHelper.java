package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Queue;

import app.safety.SecurityTrackerConstants;
import com.didichuxing.tracklib.model.TimestampedData;

/**
 * The safety module's preferences file, and expiry of its timestamped queues.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(
                SecurityTrackerConstants.MmkvNames.mmkvName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * Drops items from the head while they are at least expiryMillis old, with the same rule as
     * CacheCollection.isExpired. The queue is in time order, so it stops at the first fresh item.
     */
    public static <T extends TimestampedData> void removeExpired(Queue<T> queue, long expiryMillis) {
        long now = System.currentTimeMillis();
        T head;
        while ((head = queue.peek()) != null && now - head.getTimeStamp() >= expiryMillis) {
            queue.poll();
        }
    }
}
