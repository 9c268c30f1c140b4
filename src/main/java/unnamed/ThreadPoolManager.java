/*
 * Lazily built process-wide singleton around one ThreadPoolExecutor; execute, submit and cancel
 * hand work to that pool and ignore null tasks.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static volatile ThreadPoolManager instance;
    private ThreadPoolExecutor threadPool = null;

    private ThreadPoolManager() {

    }

    private void createThreadPool() {
        if (this.threadPool != null) {
            return;
        }

        // 3 core threads, 10 at most and a 30-slot queue: threads beyond 3 start only once the
        // queue is full. Tasks arriving with 10 threads busy and 30 queued are dropped, and logged
        // only when logging is enabled.
        threadPool = new ThreadPoolExecutor(3, 10, 32767L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(30), Executors.defaultThreadFactory(), new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().i("rejectedExecution:", r);
                }
            }
        });
        // Idle core threads also end after the keep-alive time, so the pool can shrink to no
        // threads.
        threadPool.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    ThreadPoolManager manager = new ThreadPoolManager();
                    manager.createThreadPool();
                    // The pool is built before instance is published, so with the volatile field
                    // no caller sees a manager without a pool.
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public void cancel(Runnable r) {
        if (r != null) {
        // remove only takes out a task that was passed to execute and is still queued; tasks given
        // to submit are wrapped in a FutureTask, so removing the raw Runnable does not find them.
        threadPool.remove(r);
        }
    }

    public void execute(Runnable r) {
        if (r != null && threadPool != null) {
            try {
                threadPool.execute(r);
            } catch (OutOfMemoryError e) {

            }
        }

    }

    public Future submit(Runnable r) {
        if (r != null && threadPool != null) {
            try {
                return threadPool.submit(r);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        return null;
    }
}
