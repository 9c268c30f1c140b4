/*
 * Holds one gift grade for the new gift-sending member honour: description text, accumulated
 * count, image url and image size. Each setter stores the value and notifies data binding
 * observers with a fixed property id.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;

/**
 * 礼物档位相关数据
 */
public class GiftGrades extends BaseObservable {

    private String desc;//新送礼会员荣耀描述信息
    private int count;//新送礼档位累计爆灯数
    private String angleUrl;//新送礼会员荣耀图片地址
    private int width;//新送礼会员图片宽
    private int height;//新送礼会员图片高

    public String getAngleUrl() {
        return angleUrl;
    }

    public void setAngleUrl(String angleUrl) {
        this.angleUrl = angleUrl;
        notifyPropertyChanged(13);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(34);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(41);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        // The id passed here must match the one data binding generated for this property, or bound
        // views will not refresh.
        notifyPropertyChanged(52);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        notifyPropertyChanged(138);
    }
}
