package com.qualanex.gardanix.commonuikit.floatView;

/**
 * Implementations must implement onClick and onClose. The other callbacks default to no-ops.
 */
public interface FloatViewListener {
    void onClick();

    void onClose();

    default void onDoubleClick() {
    }

    default void onDragged() {
    }

    default void onMoved() {
    }
}
