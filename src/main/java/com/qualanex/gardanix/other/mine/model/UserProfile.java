/*
 * Holds a viewed user's profile as a data-binding observable: ids for the user and rooms, display
 * fields, follow state, counts, gift and honour lists, verification data and an intimacy section.
 * Only the setters for avatar, birthday, descText, followed, name and sex call
 * notifyPropertyChanged, so only changes to those refresh bound views. The other setters just
 * store the value. toCreateBasicUserInfo copies a subset of fields into a separate BasicUserInfo
 * for code that needs only basic identity and display data.
 */
package com.qualanex.gardanix.other.mine.model;

import androidx.databinding.BaseObservable;

import com.qualanex.gardanix.live.bean.AvatarAdornBean;
import com.qualanex.gardanix.live.bean.ConsumeLevelBean;
import com.qualanex.gardanix.live.bean.HonourBean;
import com.qualanex.gardanix.other.mine.bean.BasicUserInfo;
import com.qualanex.gardanix.other.mine.bean.CurrentRoomBean;
import com.qualanex.gardanix.other.mine.bean.GiftsBean;

import java.util.List;

public class UserProfile extends BaseObservable {

    //主播uid
    private int uid;
    //主播对应超管uid
    private int superUid;
    // 主播当前所在房间roomId
    private int rid;
    //主播所在房间对应超管房间roomId
    private int superRid;
    // 主播名字
    private String name;
    // 主播性别 性别(0-未知 1-男 2-女)
    private int sex;
    // 主播生日 (毫秒时间戳)
    private long birthday;
    // 主播头像
    private String avatar;
    // 富文本-个人描述
    private String descText;
    // 我是否关注该主播
    private boolean followed;
    // 当前豪气称号
    private HonourBean currentHonour;
    // 当前头像框
    private AvatarAdornBean avatarAdorn;
    // 消费等级
    private ConsumeLevelBean consumeLevel;
    // 粉丝数量
    private int fansNum;
    // 关注数量
    private int followNum;
    // 该主播可获取礼物总数x豪气换算结果
    private int giftTotal;
    // 该主播已获取礼物数量x豪气换算结果
    private int giftGot;
    // 豪气/行会
    private List<HonourBean> honours;
    // 主播获得的礼物
    private List<GiftsBean> gifts;
    // 是否认证 (0-未认证 1:实名认证 2:银行卡认证)
    private int authStatus;
    // 当前房间
    private CurrentRoomBean currentRoom;
    // 主播真实姓名
    private String authName;

    /**
     * Optional nested section that stays null until setIntimacyInfo is called, since no
     * initializer or constructor assigns it.
     */
    private IntimacyInfo intimacyInfo;

    /**
     * Pairs a url string with a list of rank strings. It is a plain static holder with no binding
     * notifications, so changes made through it are not reported to observers of the enclosing
     * profile.
     */
    public static class IntimacyInfo {
        private String url;
        /**
         * Held by reference: setRank stores the caller's list and getRank returns that same list,
         * so edits made through either side are shared.
         */
        private List<String> rank;

        public List<String> getRank() {
            return rank;
        }

        public String getUrl() {
            return url;
        }

        public void setRank(List<String> rank) {
            this.rank = rank;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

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

    public CurrentRoomBean getCurrentRoom() {
        return currentRoom;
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

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public List<HonourBean> getHonours() {
        return honours;
    }

    public IntimacyInfo getIntimacyInfo() {
        return intimacyInfo;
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

    public int getSuperRid() {
        return superRid;
    }

    public int getSuperUid() {
        return superUid;
    }

    public int getUid() {
        return uid;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Stores the value first and then notifies with a fixed property id, so listeners that read
     * getAvatar see the new value.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(15);
    }

    /**
     * Stores the value without notifying observers, as every setter here does except the six that
     * call notifyPropertyChanged.
     */
    public void setAvatarAdorn(AvatarAdornBean avatarAdorn) {
        this.avatarAdorn = avatarAdorn;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(28);
    }

    public void setConsumeLevel(ConsumeLevelBean consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setCurrentHonour(HonourBean currentHonour) {
        this.currentHonour = currentHonour;
    }

    public void setCurrentRoom(CurrentRoomBean currentRoom) {
        this.currentRoom = currentRoom;
    }

    public void setDescText(String descText) {
        this.descText = descText;
        notifyPropertyChanged(42);
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    /**
     * Notifies observers of the follow flag but leaves fansNum unchanged, so a caller that wants
     * the fan count to follow the toggle must also call setFansNum.
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyPropertyChanged(45);
    }

    public void setGiftGot(int giftGot) {
        this.giftGot = giftGot;
    }

    public void setGiftTotal(int giftTotal) {
        this.giftTotal = giftTotal;
    }

    /**
     * Stores the list reference as given; null is accepted and later returned by getGifts.
     */
    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    public void setHonours(List<HonourBean> honours) {
        this.honours = honours;
    }

    public void setIntimacyInfo(IntimacyInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(95);
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(127);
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

    /**
     * Builds a new BasicUserInfo from the getters for uid, avatar, name, birthday, sex and
     * descText. Room ids, counts, lists and verification data are not carried over.
     */
    public BasicUserInfo toCreateBasicUserInfo() {
        BasicUserInfo basicUserInfo = new BasicUserInfo();
        basicUserInfo.setUid(getUid());
        basicUserInfo.setAvatar(getAvatar());
        basicUserInfo.setName(getName());
        basicUserInfo.setBirthday(getBirthday());
        basicUserInfo.setSex(getSex());
        basicUserInfo.setDescText(getDescText());
        return basicUserInfo;
    }
}
