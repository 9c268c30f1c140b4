/*
 * Holds the data shown on a user card inside a live room: identity (uid, name, avatar and its
 * adornment, sex, birthday), standing (consumption level, honour, role, fan count), the user's
 * seat position, whether the viewer follows them, and a description text with a disable flag.
 * Every member is a plain getter or setter with no side effects and no notification. A screen
 * showing this card therefore has to refresh itself after any field changes.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

public class LiveRoomPlayerCardInfo implements IData {
    private String avatar;
    private AvatarAdornBean avatarAdorn;
    /**
     * Birthday is the only long field here; every other number is an int.
     */
    private long birthday;
    private ConsumeLevelBean consumeLevel; // 土豪等级
    private String descText;
    private boolean disableText;
    private int fansNum;
    private HonourBean honour;
    private int index; // 位置
    /**
     * Accessors for this flag keep the field's own prefix, isIsFollowed and setIsFollowed, unlike
     * disableText, whose getter is isDisableText.
     */
    private boolean isFollowed;
    private String name;
    /**
     * Role and sex are raw ints, and this class defines no constants to name their values.
     */
    private int role;
    private int sex; // 性别
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public AvatarAdornBean getAvatarAdorn() {
        return avatarAdorn;
    }

    public long getBirthday() {
        return birthday;
    }

    public ConsumeLevelBean getConsumeLevel() {
        return consumeLevel;
    }

    public String getDescText() {
        return descText;
    }

    public int getFansNum() {
        return fansNum;
    }

    public HonourBean getHonour() {
        return honour;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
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

    public boolean isDisableText() {
        return disableText;
    }

    public boolean isIsFollowed() {
        return isFollowed;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarAdorn(AvatarAdornBean avatarAdorn) {
        this.avatarAdorn = avatarAdorn;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setConsumeLevel(ConsumeLevelBean consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    public void setDisableText(boolean disableText) {
        this.disableText = disableText;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setHonour(HonourBean honour) {
        this.honour = honour;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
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
