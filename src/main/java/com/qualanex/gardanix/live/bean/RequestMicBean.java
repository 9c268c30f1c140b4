package com.qualanex.gardanix.live.bean;

import android.text.TextUtils;

import com.qualanex.gardanix.base.bean.IData;

/**
 * 上麦申请: one pending request of the mic request list. isAgreed is local state only: the server
 * lists requests that wait, so it reads false for every entry it sends.
 */
public class RequestMicBean implements IData {
    private int uid;//申请用户id
    private String name;//昵称
    private String avatar;//头像
    private int sex;//性别 0：男；1：女
    private int index;//申请的麦位，0：任意麦位
    private ConsumeLevelBean consumeLevel;//消费等级
    private HonourBean honour;//荣耀
    private boolean isAgreed = false;//是否已同意

    public String getAvatar() {
        return avatar;
    }

    public ConsumeLevelBean getConsumeLevel() {
        return consumeLevel;
    }

    public HonourBean getHonour() {
        return honour;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? name : name.trim();
    }

    public int getSex() {
        return sex;
    }

    public int getUid() {
        return uid;
    }

    public boolean isAgreed() {
        return isAgreed;
    }

    public void setAgreed(boolean agreed) {
        isAgreed = agreed;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConsumeLevel(ConsumeLevelBean consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setHonour(HonourBean honour) {
        this.honour = honour;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
