/*
 * Holds the login response: an access token and an app id string, the user's ids and room ids,
 * profile fields, an unaudited avatar and unaudited photos, counts, honour and gift lists,
 * verification data and a new-user flag. It is a plain IData bean rather than an observable, so
 * its setters only store values and notify nothing. Many fields mirror those in UserProfile, but
 * this class adds the token, a voice description and photo lists. toString prints every field
 * except avatarAdorn on one line.
 */
package com.qualanex.gardanix.registlogin.bean;

import com.qualanex.gardanix.base.bean.IData;
import com.qualanex.gardanix.live.bean.AvatarAdornBean;
import com.qualanex.gardanix.live.bean.ConsumeLevelBean;
import com.qualanex.gardanix.live.bean.HonourBean;
import com.qualanex.gardanix.other.mine.bean.GiftsBean;

import java.util.List;

public class LoginResponseBean implements IData {

    // 声网vid
    private String agoraAppId;
    /**
     * Kept as the raw string from the response; this bean does no trimming or validation.
     */
    private String accessToken;
    // 主播uid
    private int uid;
    // 主播对应超管uid
    private int superUid;
    // 主播正在开播的房间rid
    private int rid;
    // 主播开播的房间 对应 超管rid
    private int superRid;
    // 用户昵称
    private String name;
    //     性别(0-未知 1-男 2-女)
    private int sex;
    // 生日 (毫秒时间戳)
    private long birthday;
    // 用户头像
    private String avatar;
    /**
     * Kept beside avatar rather than replacing it, so the shown avatar and one not yet audited can
     * be held at the same time.
     */
    private String unauditedAvatar;
    // 富文本-个人描述
    private String descText;
    // 声音个人描述
    private String descVoice;
    // 消费等级
    private ConsumeLevelBean consumeLevel;
    // 当前选中称号
    private HonourBean currentHonour;
    // 粉丝数量
    private int fansNum;
    // 关注数量
    private int followNum;
    // 照片墙
    private List<String> photos;
    // 未审核照片
    private List<String> unauditedPhotos;
    // 称号
    private List<HonourBean> honours;
    // 礼物
    private List<GiftsBean> gifts;
    // 该用户可获取礼物总数x豪气换算结果
    private int giftTotal;
    // 该用户已获取礼物数量x豪气换算结果
    private int giftGot;
    // 是否认证 (0-未认证 1:实名认证 2:银行卡认证)
    private int authStatus;
    // 认证的收款人姓名
    private String authName;
    /**
     * The only field that toString leaves out, so it never appears in that string.
     */
    private AvatarAdornBean avatarAdorn;

    public String getAccessToken() {
        return accessToken;
    }

    // 是否新用户
    private boolean isNewUser;

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public String getAuthName() {
        return authName;
    }

    /**
     * Returns the stored int as is; only the codes 0, 1 and 2 are described in the field comment.
     */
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

    public String getDescVoice() {
        return descVoice;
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

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public List<HonourBean> getHonours() {
        return honours;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean's photos.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public int getRid() {
        return rid;
    }

    public int getSex() {
        return sex;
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

    public String getUnauditedAvatar() {
        return unauditedAvatar;
    }

    public List<String> getUnauditedPhotos() {
        return unauditedPhotos;
    }

    /**
     * The field is named isNewUser while the accessors are isNewUser and setNewUser, so bean tools
     * that derive names from accessors see a property called newUser.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    /**
     * Accepts any int; nothing here enforces the 0, 1 and 2 codes.
     */
    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarAdorn(AvatarAdornBean avatarAdorn) {
        this.avatarAdorn = avatarAdorn;
    }

    /**
     * Millisecond timestamp stored as a long; zero or negative values are kept unchanged.
     */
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

    public void setDescVoice(String descVoice) {
        this.descVoice = descVoice;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    /**
     * No check ties giftGot to giftTotal, so a value above the total is stored as given.
     */
    public void setGiftGot(int giftGot) {
        this.giftGot = giftGot;
    }

    public void setGiftTotal(int giftTotal) {
        this.giftTotal = giftTotal;
    }

    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    public void setHonours(List<HonourBean> honours) {
        this.honours = honours;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    /**
     * Stores the list reference; photos and unauditedPhotos are separate lists, and nothing here
     * moves entries from one to the other.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    /**
     * Accepts any int; the 0/1/2 codes from the field comment are not enforced.
     */
    public void setSex(int sex) {
        this.sex = sex;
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

    public void setUnauditedAvatar(String unauditedAvatar) {
        this.unauditedAvatar = unauditedAvatar;
    }

    public void setUnauditedPhotos(List<String> unauditedPhotos) {
        this.unauditedPhotos = unauditedPhotos;
    }

    /**
     * Builds one line with string fields in single quotes, so a null string shows as 'null'.
     * Nested beans and lists are printed through their own toString, which the concatenation calls
     * implicitly, and a null bean prints as null.
     */
    @Override
    public String toString() {
        return "LoginResponseBean{" +
                "agoraAppId='" + agoraAppId + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", uid=" + uid +
                ", superUid=" + superUid +
                ", rid=" + rid +
                ", superRid=" + superRid +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", birthday=" + birthday +
                ", avatar='" + avatar + '\'' +
                ", unauditedAvatar='" + unauditedAvatar + '\'' +
                ", descText='" + descText + '\'' +
                ", descVoice='" + descVoice + '\'' +
                ", consumeLevel=" + consumeLevel +
                ", currentHonour=" + currentHonour +
                ", fansNum=" + fansNum +
                ", followNum=" + followNum +
                ", photos=" + photos +
                ", unauditedPhotos=" + unauditedPhotos +
                ", honours=" + honours +
                ", gifts=" + gifts +
                ", giftTotal=" + giftTotal +
                ", giftGot=" + giftGot +
                ", authStatus=" + authStatus +
                ", authName='" + authName + '\'' +
                ", isNewUser=" + isNewUser +
                '}';
    }
}
