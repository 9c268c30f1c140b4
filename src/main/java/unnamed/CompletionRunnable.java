/*
 * Calls onComplete with its Task on the holder's listener, holding the holder's lock for both the
 * null check and the call.
 */
package unnamed;

final class CompletionRunnable implements Runnable {
  private CompletionListenerHolder listenerHolder;

  private Task task;

  CompletionRunnable(CompletionListenerHolder listenerHolder, Task task) {
    this.listenerHolder = listenerHolder;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (this.listenerHolder.lock) {
      if (this.listenerHolder.getListener() != null) {
        this.listenerHolder.getListener().onComplete(this.task);
      }
    }
  }
}
