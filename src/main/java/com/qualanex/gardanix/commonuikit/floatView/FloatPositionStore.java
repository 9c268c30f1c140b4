/*
 * Process-wide singleton that remembers the last float-window layout parameters, so a reopened
 * window returns to its previous place, and that reports a fixed default width and height.
 */
package com.qualanex.gardanix.commonuikit.floatView;

/**
 * 存储窗口的大小，位置信息
 */
public class FloatPositionStore {
    /**
     * Null means no saved position, and readers then fall back to default placement.
     */
    private FloatParams lastParams = null;

    public static FloatPositionStore getInstance() {
        return FloatPositionStore.InstanceHolder.INSTANCE;
    }

    private void resetPosition() {
        setLastParams(null);
    }

    public synchronized void clear() {
        resetPosition();
    }

    public FloatParams getLastParams() {
        return lastParams;
    }

    public void setLastParams(FloatParams lastParams) {
        this.lastParams = lastParams;
    }

    private FloatPositionStore() {
    }

    /**
     * Fixed values; FloatWindowManager only compares width against height to choose the default
     * size.
     */
    public int getHeight() {
        return 960;
    }

    public int getWidth() {
        return 640;
    }


    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    private static class InstanceHolder {
        private static final FloatPositionStore INSTANCE = new FloatPositionStore();
    }
}
