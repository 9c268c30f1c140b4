/*
 * Holds a user's honour badge: its id, image url and display width and height. Values are stored
 * and returned without checks or notification.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * 用户荣耀信息数据
 */
public class HonourBean implements IData {
    private int height;//荣耀高度
    private String honourId;//荣耀id
    private String honourUrl;//荣耀url
    private int width;//荣耀宽度

    public int getHeight() {
        return height;
    }

    public String getHonourId() {
        return honourId;
    }

    public String getHonourUrl() {
        return honourUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHonourId(String honourId) {
        this.honourId = honourId;
    }

    public void setHonourUrl(String honourUrl) {
        this.honourUrl = honourUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
