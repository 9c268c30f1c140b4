/*
 * Turns a Task of one result type into a value of another through then.
 */
package unnamed;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task);
}
