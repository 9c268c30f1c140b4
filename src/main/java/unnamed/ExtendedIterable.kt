/*
 * A marker interface that adds no members to ExtendedIterableBase.
 */
package unnamed

interface ExtendedIterable : ExtendedIterableBase
