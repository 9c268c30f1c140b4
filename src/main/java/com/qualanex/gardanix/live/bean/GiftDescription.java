/*
 * Holds a gift's description: head image url, member detail text and a link's title and target.
 * Each setter notifies data binding observers with a fixed property id, and toString prints all
 * four fields for logging.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;

/**
 * 礼物描述数据
 */
public class GiftDescription extends BaseObservable {

    private String headUrl; //头图url

    private String desc;//会员详情信息

    private String linkContent;//链接名称

    private String linkUrl;//链接路径


    /**
     * A public no-argument constructor lets the object be created empty and filled through the
     * setters.
     */
    public GiftDescription() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(41);
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(50);
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
        notifyPropertyChanged(79);
    }


    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        notifyPropertyChanged(80);
    }

    @Override
    public String toString() {
        // Strings are joined as is, so a null field prints as the text null inside its quotes.
        return "GiftDescription{" +
                "headUrl='" + headUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", linkContent='" + linkContent + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }
}
