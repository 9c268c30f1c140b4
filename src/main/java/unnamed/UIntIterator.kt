package unnamed

/** An iterator over UInt values: next() hands on to nextUInt(), as the Kotlin standard library's own did. */
abstract class UIntIterator : Iterator<UInt> {
    final override fun next(): UInt = nextUInt()

    abstract fun nextUInt(): UInt
}
