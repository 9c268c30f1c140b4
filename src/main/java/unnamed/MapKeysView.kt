/*
 * Exposes a map's keys as a mutable set view over MapBacking. Membership, size, iteration, removal
 * and clear go straight to the backing map, while add and addAll always throw
 * UnsupportedOperationException.
 */
package unnamed

internal class MapKeysView<E>(private val backing: MapBacking<E, *>) : MutableSet<E>, AbstractMutableSet<E>() {
    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    /**
     * removeKey returns an Int; a non-negative result counts as a removal, and a negative one as
     * an absent key.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override val size: Int
        get() = backing.size
}
