package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, after a delay, and takes back ones not yet run.
 */
public class UiThreadUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadUtils() {
    }

    public static void postUIRunnable(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void removeUIRunnable(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
