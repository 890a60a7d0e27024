// Stand-in for the closed navigation SDK's ring buffer (com.didi.hawaii.utils): keeps the last
// `capacity` items, dropping the oldest when full.
package com.didi.hawaii.utils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class RingBuffer<T> {
    private final int capacity;
    private final ArrayDeque<T> items;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayDeque<>(capacity);
    }

    public synchronized void add(T item) {
        if (items.size() == capacity) {
            items.pollFirst();
        }
        items.addLast(item);
    }

    /**
     * A copy, oldest first.
     */
    public synchronized List<T> toList() {
        return new ArrayList<>(items);
    }

    public synchronized void clear() {
        items.clear();
    }
}
