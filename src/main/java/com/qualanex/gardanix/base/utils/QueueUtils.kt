package com.qualanex.gardanix.base.utils

import java.util.concurrent.LinkedBlockingQueue

object QueueUtils {

    /**
     * Rebuilds the queue with o first and the old elements after it, in their order. The same
     * targetQueue instance is returned. o must be non-null, because put rejects null.
     */
    fun <T> putElementToQueueHead(
        o: T,
        targetQueue: LinkedBlockingQueue<T>
    ): LinkedBlockingQueue<T> {
        val linkedBlockingQueue = LinkedBlockingQueue<T>()
        linkedBlockingQueue.put(o)
        linkedBlockingQueue.addAll(targetQueue)
        targetQueue.clear()
        targetQueue.addAll(linkedBlockingQueue)
        linkedBlockingQueue.clear()
        return targetQueue
    }

    /**
     * Each element for which comparetor(existing, o) is true is replaced by o in place. Order and
     * size stay the same.
     */
    fun <T> toCompareAndReplace(
        targetQueue: LinkedBlockingQueue<T>,
        o: T,
        comparetor: (T, T) -> Boolean
    ): LinkedBlockingQueue<T> {
        val linkedBlockingQueue = LinkedBlockingQueue<T>()
        for (oo in targetQueue) {
            if (comparetor.invoke(oo, o)) {
                linkedBlockingQueue.put(o)
                continue
            }
            linkedBlockingQueue.put(oo)
        }
        targetQueue.clear()
        targetQueue.addAll(linkedBlockingQueue)
        linkedBlockingQueue.clear()
        return targetQueue
    }
}
