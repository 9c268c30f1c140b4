package unnamed;

import java.util.concurrent.Executor;

/**
 * Simple executor that executes everything on the current thread.
 */
public final class DirectExecutor implements Executor {

  DirectExecutor() {}

  @Override
  public final void execute(Runnable runnable) {
    // Runs synchronously on the caller's thread, and exceptions reach the caller.
    runnable.run();
  }
}
