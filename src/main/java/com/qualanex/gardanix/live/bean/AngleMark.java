/*
 * Holds the corner badge shown on a gift: its size, image url and whether it is a static or
 * animated image. Each setter stores the value and then notifies data binding observers with a
 * fixed property id, so bound views refresh after any single field changes.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;

public class AngleMark extends BaseObservable {
    /**
     * Values expected in angleMarkType: a static png badge versus an animated gif badge.
     */
    public static final int ANGLE_TAG_TYPE_PNG = 1;
    public static final int ANGLE_TAG_TYPE_GIF = 2;

    //角标宽
    private int width;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        // The property id passed here must match the one data binding generated for this property,
        // or bound views will not refresh.
        notifyPropertyChanged(138);
    }

    private int height;//角标高

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        notifyPropertyChanged(52);
    }

    private String angleMarkUrl;//角标url

    public String getAngleMarkUrl() {
        return angleMarkUrl;
    }

    public void setAngleMarkUrl(String angleMarkUrl) {
        this.angleMarkUrl = angleMarkUrl;
        notifyPropertyChanged(12);
    }

    private int angleMarkType;//角标类型 1png 2动图

    public int getAngleMarkType() {
        return angleMarkType;
    }

    public void setAngleMarkType(int angleMarkType) {
        this.angleMarkType = angleMarkType;
        notifyPropertyChanged(11);
    }


    private boolean showAngleMark;//是否显示角标
}
