/*
 * Delivers a finished task's result to the listener of the given holder when run.
 */
package unnamed;

final class SuccessCallbackRunnable implements Runnable {

    private ExecutorCompletionListener2 listenerHolder;
    private Task resultHolder;

    SuccessCallbackRunnable(ExecutorCompletionListener2 listenerHolder, Task resultHolder) {
        this.listenerHolder = listenerHolder;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        // The listener is looked up at run time, so if the holder has none then, the result is
        // dropped.
        if (listenerHolder.getListener() != null) {
            listenerHolder.getListener().onSuccess(resultHolder.getResult());
        }
    }
}
