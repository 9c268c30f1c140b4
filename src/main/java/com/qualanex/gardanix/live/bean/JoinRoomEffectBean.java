package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

/**
 * 进场效果信息 of the join response. The fields mirror the IM's LiveUserJoinRoomEffect, which
 * LiveRoomModel builds from them, so the strings must not be null there: they start empty.
 */
public class JoinRoomEffectBean implements IData, Serializable {
    private int type;//1：普通进场；2：高级进场
    private String avatar = "";
    private String name = "";
    private String url = "";//进场动画url
    private String bgUrl = "";//进场背景url
    private String desc = "";//进场描述
    private String avatarReplaceKey = "";//动画中替换头像的key

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarReplaceKey() {
        return avatarReplaceKey;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarReplaceKey(String avatarReplaceKey) {
        this.avatarReplaceKey = avatarReplaceKey;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
