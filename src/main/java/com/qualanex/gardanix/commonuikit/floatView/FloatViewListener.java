package com.qualanex.gardanix.commonuikit.floatView;

/**
 * Subclasses must implement onClick and onClose. The other callbacks default to no-ops.
 */
public abstract class FloatViewListener {
    public abstract void onClick();

    public abstract void onClose();

    public void onDoubleClick() {
    }

    public void onDragged() {
    }

    public void onMoved() {
    }
}
