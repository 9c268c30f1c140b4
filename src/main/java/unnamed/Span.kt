/*
 * Holds an Int location and length, with no checks on their range.
 */
package unnamed

class Span(val location: Int,val length:Int)
