/*
 * Keeps a FIFO queue that can be capped. When the queue is full, add drops items from the head
 * before it appends, and it reports each dropped item to an optional listener. A capacity of 0
 * leaves the queue unbounded. Readers can copy, peek at, poll or drain the items.
 */
package app.safety;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedQueue<T> {

    public interface EvictListener<T> {

        void onEvict(T t);
    }

    public Deque<T> items = new LinkedList<>();

    public int capacity = 0;

    public EvictListener<T> listener;

    public BoundedQueue(int capacity) {
        // Zero or a negative value keeps capacity at 0, which means no limit.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictListener<T> listener) {
        this(capacity);
        if (listener != null) this.listener = listener;
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public T pollFirst() {
        return items.pollFirst();
    }

    public T peekHead() {
        return items.peek();
    }

    public T peekTail() {
        return items.peekLast();
    }

    public void clear() {
        items.clear();
    }

    public List<T> drainAll() {
        List<T> items = new ArrayList<>(this.items.size());
        // The loop stops at the first null peek. It empties the queue because add never stores
        // null.
        while (this.items.peek() != null) {
            items.add(this.items.poll());
        }
        return items;
    }

    public int size() {
        return items.size();
    }

    public void add(T item) {
        if (item == null) return;
        // capacity 为 0, 表示没有限制
        while (capacity > 0 && items.size() >= capacity) {
            T t = items.poll();
            if (listener != null) listener.onEvict(t);
        }
        items.add(item);
    }
}
