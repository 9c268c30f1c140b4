/*
 * Supplies two shared executors: one posts each task to the main thread's message queue, and the
 * other runs tasks on one background thread, one at a time, in submission order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public static final Executor mainExecutor = new MainThreadExecutor();

    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }


    static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // Posting queues the task for a later turn of the main looper, even when execute is
            // called on the main thread.
            handler.post(command);
        }
    }
}
