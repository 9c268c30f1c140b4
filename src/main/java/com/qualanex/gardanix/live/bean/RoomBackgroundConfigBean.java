/*
 * Holds a user's custom-background limits: a hint text, a maximum photo count, a size limit and
 * the count already uploaded. Each setter notifies data-binding observers.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;

public class RoomBackgroundConfigBean extends BaseObservable {
    private String content; // 提示文字
    private int maxNum; // 自定义背景限制的照片总数量
    private int maxSize;  // 自定义背景照片大小限制
    private int usedNum; // 用户已经总共上传的数目

    public String getContent() {
        return content;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getUsedNum() {
        return usedNum;
    }

    /**
     * Returns true while at least one slot is left. With maxNum 9 and usedNum 8, 1 > 0 gives true;
     * with usedNum 9 the result is 0, false; any usedNum above maxNum also gives false.
     */
    public boolean hasSurplusCustomBackgroundQuota() {
        return getMaxNum() - getUsedNum() > 0;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(33);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        notifyPropertyChanged(85);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        notifyPropertyChanged(86);
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
        notifyPropertyChanged(134);
    }
}
