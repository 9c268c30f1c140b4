/*
 * Holds the reply to entering a live room: room id, name, type and role text, online count, owner
 * and players, top contributor avatars, background, mic-seat recovery data, a subscribe token, and
 * several entry-point settings as nested types. The class is both Serializable and observable. The
 * setters for room, people, role and flag fields notify data binding observers, while the
 * entry-point, effect and recovery setters only store the value.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;
import java.util.List;

/**
 * 进入直播接口响应数据
 */
public class JoinLiveRoomResponse extends BaseObservable implements Serializable, IData {


    /**
     * To serialize this object, the nested value types held in fields must themselves be
     * Serializable, or Java serialization throws NotSerializableException.
     */
    private RoomBackgroundBean bgImage;//直播间背景配置相关信息
    private CallFansBean callFans;//呼唤粉丝入口（入口展示信息）
    private String descText;//直播间角色描述信息
    private GiftCompoundBean giftCompound;//入口展示信息
    private boolean isFreeOnMic;//标记主播是否正在自由上麦（true：自由方式 false：未开启）
    /**
     * Stored as a boolean, so a 1 or 0 is read as true or false.
     */
    private boolean isLocked;//深度收藏锁定提示，1表示用户被锁定、0表示用户未被锁定
    private boolean isMarked;//深度收藏标记位，1表示处于收藏状态、0表示未收藏
    private JoinRoomEffectBean joinRoomEffect;//进场效果信息
    private LuckyStarBean luckyStar;//入口展示信息
    private int onlineNum;//直播间在线人数
    private PlayersBean owner;//房主信息
    private List<PlayersBean> players;//玩家列表
    /**
     * May be empty; bound views get a refresh only when setRank replaces the list.
     */
    private List<String> rank;//用户的贡献榜前三的用户头像url或空
    /**
     * Not observed; read it after join to learn the seat state, where an index of
     * RecoverInfo.NOT_MIC_SEAT_ONLINE means no seat.
     */
    private RecoverInfo recoverInfo;//恢复麦位信息
    private int rid;//直播间id
    /**
     * Holds one of the codes listed in its comment; setRole notifies observers so a bound view can
     * follow a role change.
     */
    private int role;//用户角色 0：普通用户；1：麦上（主持）；2：麦上（嘉宾）；-1：主持）
    private String roomName;//直播间名称
    private String roomType;//直播间标记
    private String rtcSubToken;//声网服务token

    /**
     * An entry point for gift compounding with a status, a link and an icon url, stored with no
     * checks.
     */
    public static class GiftCompoundBean implements Serializable {

        private int status;//入口是否显示
        private String link;//入口点击对应的链接
        private String url;//入口图标地址

        public void setLink(String link) {
            this.link = link;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLink() {
            return link;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Same shape as GiftCompoundBean but a separate type, so the two entry points can change
     * apart.
     */
    public static class LuckyStarBean implements Serializable {

        private int status;//入口是否显示
        private String link;//入口点击对应的链接
        private String url;//入口图标地址

        public void setLink(String link) {
            this.link = link;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLink() {
            return link;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 呼唤粉丝入口
     */
    public static class CallFansBean implements Serializable {

        /**
         * 状态为隐藏
         */
        public static final int CALL_FANS_ENTRANCE_HIDE_TYPE = 0;
        /**
         * 状态为显示
         */
        public static final int CALL_FANS_ENTRANCE_SHOW_TYPE = 1;
        /**
         * Meant to hold CALL_FANS_ENTRANCE_SHOW_TYPE or CALL_FANS_ENTRANCE_HIDE_TYPE, though any
         * int is accepted.
         */
        private int status;//呼唤粉丝入口是否显示（1显示 0隐藏）
        private String link;//呼唤粉丝入口点击对应的链接
        private String url;//呼唤粉丝入口图标地址

        public void setLink(String link) {
            this.link = link;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLink() {
            return link;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 进入直播间时恢复麦位的信息数据
     */
    public static class RecoverInfo implements Serializable {

        /**
         * 标记值（表示当前用户不在麦位上）
         */
        public static final int NOT_MIC_SEAT_ONLINE = -1;

        /**
         * Equals NOT_MIC_SEAT_ONLINE, -1, when the user has no seat to recover; otherwise it is
         * the seat number.
         */
        private int index;//用户占麦序号
        private boolean mute;//用户禁麦状态（false：是没禁麦，可以正常上麦 true:禁麦）
        /**
         * A separate token from rtcSubToken, delivered with the recovered seat.
         */
        private String newToken;//声网服务token

        public int getIndex() {
            return index;
        }

        public String getNewToken() {
            return newToken;
        }

        public boolean isMute() {
            return mute;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMute(boolean mute) {
            this.mute = mute;
        }

        public void setNewToken(String newToken) {
            this.newToken = newToken;
        }
    }

    public RoomBackgroundBean getBgImage() {
        return bgImage;
    }

    public CallFansBean getCallFans() {
        return callFans;
    }

    public String getDescText() {
        return descText;
    }

    public GiftCompoundBean getGiftCompound() {
        return giftCompound;
    }

    public JoinRoomEffectBean getJoinRoomEffect() {
        return joinRoomEffect;
    }

    public LuckyStarBean getLuckyStar() {
        return luckyStar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public PlayersBean getOwner() {
        return owner;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public List<String> getRank() {
        return rank;
    }

    public RecoverInfo getRecoverInfo() {
        return recoverInfo;
    }

    public int getRid() {
        return rid;
    }

    public int getRole() {
        return role;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getRtcSubToken() {
        return rtcSubToken;
    }

    public boolean isIsFreeOnMic() {
        return isFreeOnMic;
    }

    public boolean isIsLocked() {
        return isLocked;
    }

    public boolean isIsMarked() {
        return isMarked;
    }

    public void setBgImage(RoomBackgroundBean bgImage) {
        this.bgImage = bgImage;
        // The replaced background object is what observers see; fields changed inside the old
        // object are not reported by this setter.
        notifyPropertyChanged(23);
    }

    public void setCallFans(CallFansBean callFans) {
        // No notification here, so a bound entry point does not redraw when this object is
        // swapped.
        this.callFans = callFans;
    }

    public void setDescText(String descText) {
        this.descText = descText;
        notifyPropertyChanged(42);
    }

    public void setGiftCompound(GiftCompoundBean giftCompound) {
        this.giftCompound = giftCompound;
    }

    /**
     * Accessors use the names isIsFreeOnMic and setIsFreeOnMic, and the other flags follow the
     * same pattern, so name-based mapping has to use these names.
     */
    public void setIsFreeOnMic(boolean freeOnMic) {
        isFreeOnMic = freeOnMic;
        notifyPropertyChanged(61);
    }

    public void setIsLocked(boolean locked) {
        isLocked = locked;
        notifyPropertyChanged(63);
    }

    public void setIsMarked(boolean marked) {
        isMarked = marked;
        notifyPropertyChanged(64);
    }

    public void setJoinRoomEffect(JoinRoomEffectBean joinRoomEffect) {
        this.joinRoomEffect = joinRoomEffect;
    }

    public void setLuckyStar(LuckyStarBean luckyStar) {
        this.luckyStar = luckyStar;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
        notifyPropertyChanged(99);
    }

    public void setOwner(PlayersBean owner) {
        this.owner = owner;
        notifyPropertyChanged(101);
    }

    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
        // Only replacing the list notifies; adding or removing players in place leaves bound views
        // stale.
        notifyPropertyChanged(108);
    }

    public void setRank(List<String> rank) {
        this.rank = rank;
        notifyPropertyChanged(110);
    }

    public void setRecoverInfo(RecoverInfo recoverInfo) {
        this.recoverInfo = recoverInfo;
    }

    public void setRid(int rid) {
        this.rid = rid;
        notifyPropertyChanged(114);
    }

    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(115);
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
        notifyPropertyChanged(117);
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
        notifyPropertyChanged(118);
    }

    public void setRtcSubToken(String rtcSubToken) {
        this.rtcSubToken = rtcSubToken;
        notifyPropertyChanged(119);
    }
}
