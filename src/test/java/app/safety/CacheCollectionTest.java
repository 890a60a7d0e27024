/*
 * Checks CacheCollection's time-based expiry on add and BoundedQueue's eviction when it is full.
 * Item is a minimal TimestampedData with a fixed timestamp.
 */
package app.safety;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.model.TimestampedData;

import java.util.Arrays;

import org.junit.Test;

public class CacheCollectionTest {

    static final class Item implements TimestampedData {
        final long timeStamp;

        Item(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Override
        public long getTimeStamp() {
            return timeStamp;
        }
    }

    @Test
    public void addDropsOnlyTheItemsOlderThanTheExpiry() {
        // Timestamps are offsets from the current time, so expiry depends only on their age.
        long now = System.currentTimeMillis();
        Item a = new Item(now - 500);
        Item b = new Item(now);
        Item c = new Item(now + 1);
        CacheCollection<Item> cache = new CacheCollection<>(1000);
        cache.add(a);
        cache.add(b);
        assertEquals(2, cache.size());

        cache.setExpiryMillis(300);
        // With the expiry cut to 300 ms, adding c drops a, which is 500 ms old, and keeps b and c.
        // Expiry is therefore applied on add.
        cache.add(c);
        assertEquals(Arrays.asList(b, c), cache.snapshot());
    }

    @Test
    public void aFullQueueEvictsItsOldestToTheListener() {
        java.util.List<Integer> evicted = new java.util.ArrayList<>();
        BoundedQueue<Integer> queue = new BoundedQueue<>(2, evicted::add);
        queue.add(1);
        queue.add(2);
        // The third add into a capacity-2 queue evicts 1 to the listener, and the null add changes
        // nothing.
        queue.add(3);
        queue.add(null);

        assertEquals(Arrays.asList(2, 3), queue.snapshot());
        assertEquals(Arrays.asList(1), evicted);
        // Draining returns the items in order and empties the queue.
        assertEquals(Arrays.asList(2, 3), queue.drainAll());
        assertEquals(0, queue.size());
    }
}
