package com.qualanex.gardanix.base.utils

import java.util.concurrent.LinkedBlockingQueue

object QueueUtils {

    /**
     * Rebuilds the queue with element first and the old elements after it, in their order. The same
     * targetQueue instance is returned. element must be non-null, because put rejects null.
     */
    fun <T> putElementToQueueHead(
        element: T,
        targetQueue: LinkedBlockingQueue<T>
    ): LinkedBlockingQueue<T> {
        val linkedBlockingQueue = LinkedBlockingQueue<T>()
        linkedBlockingQueue.put(element)
        linkedBlockingQueue.addAll(targetQueue)
        targetQueue.clear()
        targetQueue.addAll(linkedBlockingQueue)
        linkedBlockingQueue.clear()
        return targetQueue
    }

    /**
     * Each element for which isSame(existing, element) is true is replaced by element in place. Order
     * and size stay the same.
     */
    fun <T> toCompareAndReplace(
        targetQueue: LinkedBlockingQueue<T>,
        element: T,
        isSame: (T, T) -> Boolean
    ): LinkedBlockingQueue<T> {
        val linkedBlockingQueue = LinkedBlockingQueue<T>()
        for (existing in targetQueue) {
            if (isSame.invoke(existing, element)) {
                linkedBlockingQueue.put(element)
                continue
            }
            linkedBlockingQueue.put(existing)
        }
        targetQueue.clear()
        targetQueue.addAll(linkedBlockingQueue)
        linkedBlockingQueue.clear()
        return targetQueue
    }
}
