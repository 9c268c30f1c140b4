/*
 * Declares SourceMarker and its nested Provider, both extending ProgressionBase with no added
 * members.
 */
package unnamed

interface SourceMarker : ProgressionBase {
    interface Provider : ProgressionBase
}
