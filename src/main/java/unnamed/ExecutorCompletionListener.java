/*
 * Moves handling of a finished task onto an Executor: onResult only submits an
 * ExecutorCompletionRunnable built from this listener and the task. The callback and continuation
 * fields stay package-private, so code in the same package, such as that runnable, can read them.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorCompletionListener<TResult, TContinuationResult> implements
        ResultCallback3<TResult> {
    Continuation<TResult, TContinuationResult> callback;
    CompletionSource<TContinuationResult> continuation;
    private Executor executor;

    public ExecutorCompletionListener(Executor executor2,
            Continuation<TResult, TContinuationResult> continuation2,
            CompletionSource<TContinuationResult> completionSource) {
        executor = executor2;
        callback = continuation2;
        continuation = completionSource;
    }

    @Override
    public final void onResult(Task<TResult> task) {
        executor.execute(new ExecutorCompletionRunnable(this, task));
    }
}
