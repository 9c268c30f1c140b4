package com.qualanex.gardanix.commonuikit.wheeldialog.wheel;

/**
 * A row of a wheel: the title shown and the id reported when it is picked.
 */
public interface IWheelItem {
    String getItemId();

    String getItemTitle();
}
