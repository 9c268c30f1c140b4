/*
 * Static guard helpers that throw rather than return when a condition fails. They throw
 * IllegalStateException for a main-thread call or a false state, IllegalArgumentException for a
 * null or empty string, and NullPointerException for a null reference.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class Preconditions {

    /**
     * Throws, with str as the message, only when MainThreadChecker reports that the current thread
     * is the main thread.
     */
    public static void checkNotMainThread(String str) {
        if (!MainThreadChecker.isMainThread()) {
            // fine
        } else {
            throw new IllegalStateException(str);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both throw.
     */
    public static String checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return str;
    }

    public static void checkState(boolean z, @NonNull Object obj) {
        if (!(z)) throw new IllegalStateException(String.valueOf(obj));
    }

    public static <T> T checkNotNull(T t, @NonNull Object obj) {
        if (t == null) throw new NullPointerException(String.valueOf(obj));
        return t;
    }
}
