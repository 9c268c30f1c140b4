/*
 * Describes one audience member in a live room: identity, avatar, nickname, sex, role, whether the
 * member occupies a mic seat, and the avatar pendant, honour and consumption level used to
 * decorate the entry. None of the setters notify observers, so views must be refreshed by their
 * owner after a change.
 */
package com.qualanex.gardanix.live.bean;

import android.text.TextUtils;

import com.qualanex.gardanix.base.bean.IData;

/**
 * 观众列表数据Bean
 */
public class AudiencesBean implements IData {
    private String avatar;//头像
    private int role;//角色类型；0：普通用户；1：麦上（主持）；2：麦上（嘉宾）；-1：主持
    private String name;//昵称
    private int sex;//性别 0：男；1：女
    private int uid;//用户id
    private boolean isOccupied;//是否为占麦状态
    private AvatarAdornBean avatarAdorn;//头像挂件
    private HonourBean honour;//荣耀
    private ConsumeLevelBean consumeLevel;//消费等级

    public String getAvatar() {
        return avatar;
    }

    public AvatarAdornBean getAvatarAdorn() {
        return avatarAdorn;
    }

    public ConsumeLevelBean getConsumeLevel() {
        return consumeLevel;
    }

    public HonourBean getHonour() {
        return honour;
    }

    public String getName() {
        // Only a non-empty name is trimmed: null and "" are returned as is, " Lee " becomes "Lee",
        // and whitespace-only text becomes "".
        return TextUtils.isEmpty(name)? name: name.trim();
    }

    public int getRole() {
        return role;
    }

    public int getSex() {
        return sex;
    }

    public int getUid() {
        return uid;
    }

    /**
     * The accessor pair for isOccupied is named isIsOccupied and setIsOccupied, so any
     * property-name-based mapping has to use those names.
     */
    public boolean isIsOccupied() {
        return isOccupied;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarAdorn(AvatarAdornBean avatarAdorn) {
        this.avatarAdorn = avatarAdorn;
    }

    public void setConsumeLevel(ConsumeLevelBean consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setHonour(HonourBean honour) {
        this.honour = honour;
    }

    public void setIsOccupied(boolean isOccupied) {
        this.isOccupied = isOccupied;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
