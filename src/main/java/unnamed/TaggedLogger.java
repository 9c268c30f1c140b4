package unnamed;

import android.util.Log;

/**
 * Logs under a fixed tag. The parts of a message are joined as they are; a Throwable part is
 * written with its stack trace.
 */
public final class TaggedLogger {
    private final String tag;

    TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void v(Object... parts) {
        log(Log.VERBOSE, parts);
    }

    public void d(Object... parts) {
        log(Log.DEBUG, parts);
    }

    public void i(Object... parts) {
        log(Log.INFO, parts);
    }

    public void w(Object... parts) {
        log(Log.WARN, parts);
    }

    public void e(Object... parts) {
        log(Log.ERROR, parts);
    }

    private void log(int priority, Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : part);
        }
        Log.println(priority, tag, text.toString());
    }
}
