/*
 * Declares only an empty, file-private, open class with no members.
 */
package unnamed

private open class Constants2
