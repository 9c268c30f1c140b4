/*
 * Formats a throwable as its full stack trace text through LogUtils.getStackTraceString.
 */
package unnamed;

public class StackTraceFormatter implements ThrowableFormatter {
    @Override
    public String format(Throwable ex) {
        return LogUtils.getStackTraceString(ex);
    }
}
