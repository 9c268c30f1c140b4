/*
 * Yields unsigned values from start toward end, moving by step on each call and ending after end
 * itself.
 */
package unnamed

import java.util.NoSuchElementException

internal class UIntRangeIterator(start: UInt, end: UInt, step: Int) : UIntIterator() {
    private val finalElement = end
    private var hasNext = if (step > 0) start <= end else start >= end
    /**
     * A negative step wraps on conversion, so adding it subtracts: -1 becomes 4294967295, and 5
     * plus that gives 4.
     */
    private val step = step.toUInt()
    private var next = if (hasNext) start else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextUInt(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
