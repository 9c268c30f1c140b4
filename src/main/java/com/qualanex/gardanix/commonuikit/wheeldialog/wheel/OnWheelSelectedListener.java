package com.qualanex.gardanix.commonuikit.wheeldialog.wheel;

import java.util.List;

/**
 * Told when the wheel settles on another row.
 */
public interface OnWheelSelectedListener<T extends IWheelItem> {
    void onWheelSelectedChange(CustomizeWheel wheelView, List<T> items, int selectedIndex);
}
