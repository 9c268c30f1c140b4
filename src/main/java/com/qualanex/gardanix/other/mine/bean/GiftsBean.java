/*
 * Holds one gift entry's count, id, name and url with plain accessors. Unlike the other beans
 * here, it implements no interface, so it is neither IData nor Serializable.
 */
package com.qualanex.gardanix.other.mine.bean;

/**
 * 礼物信息
 */
public class GiftsBean {
    private int count;
    private int giftID;
    private String name;
    private String url;

    public int getCount() {
        return count;
    }

    public int getGiftID() {
        return giftID;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftID(int giftID) {
        this.giftID = giftID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
