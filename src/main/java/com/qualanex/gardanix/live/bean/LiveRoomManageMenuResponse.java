/*
 * Carries the state behind a room's management menu: the room id and name, whether the mic seats
 * are locked, whether free mic joining is on, and the text shown under the lock button.
 */
package com.qualanex.gardanix.live.bean;

public class LiveRoomManageMenuResponse {
    private String descText; // 上锁按钮下文字
    private boolean isFreeOnMic; // 是否开启了自由上麦
    private boolean isLocked; // 是否已锁麦
    private int rid; // 房间ID
    private String roomName; // 房间名

    public String getDescText() {
        return descText;
    }

    public int getRid() {
        return rid;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isFreeOnMic() {
        return isFreeOnMic;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    /**
     * Boolean accessors drop the is prefix (isFreeOnMic/setFreeOnMic, isLocked/setLocked), while
     * the fields keep it.
     */
    public void setFreeOnMic(boolean freeOnMic) {
        isFreeOnMic = freeOnMic;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
