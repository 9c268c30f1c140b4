/*
 * Holds one home-page advertisement as an id, a link and an image source through plain accessors;
 * slide_img_big is a public field with no accessor.
 */
package com.qualanex.gardanix.other.home.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * 首页广告实体
 */
public class AdvertiseBean implements IData {
    private String aid;
    private String link;
    private String src;
    public CharSequence slide_img_big;

    public String getAid() {
        return aid;
    }

    public String getLink() {
        return link;
    }

    public String getSrc() {
        return src;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
