/*
 * Presents a map's entries as a mutable set view that stores no data of its own. Lookups, size,
 * iteration, single removal and clear are forwarded to the wrapped MapBacking, so changes made
 * through the view show up in the map and the reverse. Adding entries always throws
 * UnsupportedOperationException.
 */
package unnamed

internal class MapEntriesView<K, V>(val backing: MapBacking<K, V>) :
    AbstractMapEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.containsAllEntries(elements)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = backing.removeEntry(element)

    /**
     * checkIsMutable runs before the inherited bulk removal in both methods, so it runs even when
     * the argument collection is empty.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override val size: Int
        get() = backing.size
}
