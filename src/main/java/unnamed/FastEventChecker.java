/*
 * Reports whether a call came within a timeout (500 ms by default) of the previous call, using one
 * static timestamp that every call updates.
 */
package unnamed;

public final class FastEventChecker {

    private static long lastEventTime;

    public static boolean isFastEvent() {
        return isFastEvent(500L);
    }

    public static boolean isFastEvent(long timeoutMillis) {
        long mCurrentTime = System.currentTimeMillis();
        long mTimeDifference = mCurrentTime - lastEventTime;
        boolean isFastEvent = mTimeDifference < timeoutMillis;
        lastEventTime = mCurrentTime;
        return isFastEvent;
    }
}
