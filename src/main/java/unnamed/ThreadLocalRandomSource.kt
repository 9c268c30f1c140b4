/*
 * Kotlin Random backed by ThreadLocalRandom. Every call, including through impl, fetches the
 * calling thread's generator instead of holding one, so a single instance can be shared across
 * threads. The range overrides pass their bounds straight through, so from >= until throws
 * IllegalArgumentException.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long  = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
