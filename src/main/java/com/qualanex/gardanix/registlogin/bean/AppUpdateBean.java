package com.qualanex.gardanix.registlogin.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

/**
 * App self-update data of the version check. type 0: no update, 1: an update the user may skip,
 * 2: a forced update. title is the dialog's text and url the page the update opens.
 */
public class AppUpdateBean implements Serializable, IData {
    private static final long serialVersionUID = 1L;
    private Integer type;
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
