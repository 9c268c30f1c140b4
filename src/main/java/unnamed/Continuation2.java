/*
 * Declares a callback that turns a previous result into a LoadResult of the next result type.
 */
package unnamed;

public interface Continuation2<TResult,TContinuationResult> {
    public LoadResult<TContinuationResult> then(TResult previousResult);
}
