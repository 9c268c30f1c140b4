package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's background schedulers under the app's name.
 */
public final class ThreadSchedulers {

    private ThreadSchedulers() {
    }

    public static Scheduler newThread() {
        return Schedulers.newThread();
    }
}
