/*
 * Keeps time-stamped samples in a concurrent FIFO queue. On add, a sample is rejected if it comes
 * too soon after the last accepted one or repeats its timestamp. After each insert the queue and
 * expiryMillis go to PreferenceHelper.removeExpired. The field latest records the last accepted
 * sample and drives both filters. Readers take copies, the newest n, a time window, or drain
 * everything.
 */
package app.safety;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.tracklib.model.TimestampedData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import util.Logger;
import util.PreferenceHelper;

public class CacheCollection<T extends TimestampedData> {
    public static final String TAG = "CacheCollection";
    public Queue<T> items = new ConcurrentLinkedQueue<>();
    public long expiryMillis;
    public long minIntervalMillis = 0L;
    /**
     * Updated only when add accepts a sample. Both filters compare against it.
     */
    public T latest;
    public boolean duplicateAllowed;

    public CacheCollection(long expiryMillis) {
        this(expiryMillis, true);
    }

    public CacheCollection(long expiryMillis, boolean duplicateAllowed) {
        this.expiryMillis = expiryMillis;
        this.duplicateAllowed = duplicateAllowed;
    }

    public void setMinIntervalMillis(long millisInterval) {
        this.minIntervalMillis = millisInterval;
    }

    public void setExpiryMillis(long millis) {
        this.expiryMillis = millis;
    }

    public void setDuplicateAllowed(boolean isDuplicateAllowed) {
        this.duplicateAllowed = isDuplicateAllowed;
    }

    public long getExpiryMillis() {
        return this.expiryMillis;
    }

    public long getMinIntervalMillis() {
        return this.minIntervalMillis;
    }

    @Nullable
    public T getLatest() {
        return latest;
    }

    public void clear() {
        items.clear();
    }

    public int size() {
        return items.size();
    }

    /**
     * Take minIntervalMillis 1000 and latest at 5000: a sample at 5500 gives 500 and is rejected,
     * while one at 4000 gives -1000 and is accepted. Any non-positive gap passes. A zero interval
     * or a null latest accepts everything.
     */
    public final boolean isOutsideInterval(@NonNull T d) {
        if (minIntervalMillis > 0L && latest != null) {
            long interval = d.getTimeStamp() - latest.getTimeStamp();
            return interval <= 0 || interval >= minIntervalMillis;
        }
        return true;
    }

    /**
     * Two samples count as duplicates only when their timestamps are equal.
     */
    public final boolean isNotDuplicate(@NonNull T d) {
        return duplicateAllowed || latest == null || d.getTimeStamp() != latest.getTimeStamp();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public List<T> drainAll() {
        List<T> items = new LinkedList<>();
        T d;
        while ((d = this.items.poll()) != null) {
            items.add(d);
        }
        return items;
    }

    public T peekHead() {
        return items.peek();
    }

    /**
     * Uses the argument, not the field. It measures the head, which is the oldest item, against
     * the wall clock, and returns false when the queue is empty.
     */
    public boolean isExpired(long expiryMillis) {
        T head = peekHead();
        return head != null && System.currentTimeMillis() - head.getTimeStamp() >= expiryMillis;
    }

    public void add(T d) {
        if (d != null && isOutsideInterval(d) && isNotDuplicate(d)) {
            this.items.add(d);
            PreferenceHelper.removeExpired(this.items, expiryMillis);
            latest = d;
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Skips the first size minus num items. With 10 items and num 3, it skips 7 and returns items
     * 8 to 10. If num is larger than the size, the skip count clamps to 0 and every item is
     * returned.
     */
    public List<T> getRecent(int num) {

        List<T> items = new ArrayList<>(num);
        int skipNum = this.items.size() - num;
        int count = 0;
        if (skipNum < 0) skipNum = 0;
        for (T t : this.items) {
            if (++count > skipNum) items.add(t);
        }
        return items;
    }

    public List<T> getInRange(long startMillis, long endMillis) {

        Logger.log("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis +
                " size: " + this.items.size());
        List<T> items = new LinkedList<>();
        // The window is half-open, start inclusive and end exclusive. A bound of 0 or less, or end
        // not after start, returns an empty list.
        if (startMillis > 0 && endMillis > 0 && endMillis > startMillis) {
            for (T t : this.items) {
                if (t.getTimeStamp() >= startMillis && t.getTimeStamp() < endMillis) items.add(t);
            }
        }
        return items;
    }
}
