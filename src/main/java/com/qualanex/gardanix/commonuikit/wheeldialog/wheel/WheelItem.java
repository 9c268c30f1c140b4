/*
 * Holds one wheel row's id and title in mutable fields that start null, so a caller builds rows
 * with the setters and hands them to a wheel as IWheelItem.
 */
package com.qualanex.gardanix.commonuikit.wheeldialog.wheel;

/**
 * A plain wheel row filled through its setters.
 */
public class WheelItem implements IWheelItem {
    private String itemId;
    private String itemTitle;

    @Override
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
