/*
 * Carries the logged-in user's full profile as returned by a sync call: identity, auth fields,
 * counters, room and super ids, nested adornment, level and honour beans, and lists of gifts and
 * honours. Every member is a plain field with a getter and setter. There is no validation or
 * copying, so the object holds exactly what was set. Unset ints and the long stay zero, and unset
 * strings, beans and lists stay null.
 */
package com.qualanex.gardanix.other.mine.bean;

import com.qualanex.gardanix.live.bean.AvatarAdornBean;
import com.qualanex.gardanix.live.bean.ConsumeLevelBean;
import com.qualanex.gardanix.live.bean.HonourBean;

import java.util.List;

/**
 * 同步登录用户详细信息返回结果
 */
public class SyncCurrentUserInfoBean {
    /**
     * authName and authStatus are stored as given; nothing here links their values.
     */
    private String authName;
    private int authStatus;
    private String avatar;
    /**
     * These nested beans stay null when absent, so readers must check before dereferencing.
     */
    private AvatarAdornBean avatarAdorn;
    private long birthday;
    private ConsumeLevelBean consumeLevel;
    private HonourBean currentHonour;
    private String descText;
    /**
     * These counters are plain ints with no range check; zero may mean either unset or a real
     * zero.
     */
    private int fansNum;
    private int followNum;
    private int giftGot;
    private int giftTotal;
    private int rid;
    private int sex;
    private int superRid;
    private int status;
    private int superUid;
    /**
     * currentHonour and honours share the HonourBean type but are set independently; nothing here
     * keeps them consistent.
     */
    private List<GiftsBean> gifts;
    private List<HonourBean>  honours;
    private int uid;
    private String name;

    public String getAuthName() {
        return authName;
    }

    public int getAuthStatus() {
        return authStatus;
    }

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

    public HonourBean getCurrentHonour() {
        return currentHonour;
    }

    public String getDescText() {
        return descText;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getGiftGot() {
        return giftGot;
    }

    public int getGiftTotal() {
        return giftTotal;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's data.
     */
    public List<GiftsBean> getGifts() {
        return gifts;
    }

    /**
     * Same by-reference return as getGifts, and null if setHonours was never called.
     */
    public List<HonourBean> getHonours() {
        return honours;
    }

    public String getName() {
        return name;
    }

    public int getRid() {
        return rid;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getSuperRid() {
        return superRid;
    }

    public int getSuperUid() {
        return superUid;
    }

    public int getUid() {
        return uid;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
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

    public void setCurrentHonour(HonourBean currentHonour) {
        this.currentHonour = currentHonour;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setGiftGot(int giftGot) {
        this.giftGot = giftGot;
    }

    public void setGiftTotal(int giftTotal) {
        this.giftTotal = giftTotal;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getGifts.
     */
    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    public void setHonours(List<HonourBean> honours) {
        this.honours = honours;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuperRid(int superRid) {
        this.superRid = superRid;
    }

    public void setSuperUid(int superUid) {
        this.superUid = superUid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
