package unnamed;

import java.util.ArrayDeque;

/**
 * A bounded queue of packets waiting to be sent: push drops the oldest packet when the queue is
 * full, pop returns null when it is empty.
 */
public class PushQueue {

    private final int capacity;
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    public PushQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void push(Object item) {
        if (queue.size() >= capacity) {
            queue.pollFirst();
        }
        queue.addLast(item);
    }

    public synchronized Object pop() {
        return queue.pollFirst();
    }
}
