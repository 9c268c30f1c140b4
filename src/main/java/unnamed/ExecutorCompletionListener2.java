/*
 * Forwards successful results to a success listener on the given executor and drops failed
 * results. The listener is read under a private lock, and when it is null nothing is posted.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorCompletionListener2<TResult> implements ResultCallback3<TResult> {
    private final Object lock = new Object();
    private Executor executor;
    private volatile SuccessListener<? super TResult> listener;

    public ExecutorCompletionListener2(Executor executor, SuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(LoadResult<TResult> result) {
        if (result.isSuccessful()) {
            SuccessListener<? super TResult> listener;
            synchronized (lock) {
                listener = this.listener;
                if (null == listener) {
                    return;
                }
            }
            // The runnable receives this object and the result, not the listener value read above.
            executor.execute(new SuccessCallbackRunnable(this, result));
        }
    }

    public final SuccessListener<? super TResult> getListener() {
        synchronized (lock) {
            return this.listener;
        }
    }
}
