package unnamed;

import android.util.Log;

/**
 * The app's log front: plain messages under one tag, or a {@link TaggedLogger} for a subsystem.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static Builder tag(String tag) {
        return new Builder(tag);
    }

    public static final class Builder {
        private final String tag;

        private Builder(String tag) {
            this.tag = tag;
        }

        public TaggedLogger build() {
            return new TaggedLogger(tag);
        }
    }
}
