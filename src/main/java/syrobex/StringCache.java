package syrobex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The last reads of a value, at most {@code capacity}; the oldest goes first.
 */
public class StringCache {

    private final int capacity;
    private final Deque<String> values = new ArrayDeque<>();

    public StringCache(int capacity) {
        this.capacity = capacity;
    }

    public void put(String value) {
        if (values.size() >= capacity) {
            values.removeFirst();
        }
        values.addLast(value);
    }

    /**
     * The value read most often among those kept, once it has been read at least twice; null
     * before. Between equal counts the latest read wins.
     */
    public String get() {
        Map<String, Integer> counts = new HashMap<>();
        String best = null;
        int bestCount = 1;
        for (String value : values) {
            int count = counts.merge(value, 1, Integer::sum);
            if (count >= bestCount && count > 1) {
                best = value;
                bestCount = count;
            }
        }
        return best;
    }

    public void clear() {
        values.clear();
    }
}
