package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

/**
 * 头像挂件: the picture drawn around a user's avatar. An empty or null url means no adornment.
 */
public class AvatarAdornBean implements IData, Serializable {
    private String url;//挂件图片url

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
