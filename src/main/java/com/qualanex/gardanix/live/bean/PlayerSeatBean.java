/*
 * Models one seat slot in a live room with a position, a hidden flag and a state taken from four
 * constants: empty, joinable, banned or loading.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;

public class PlayerSeatBean extends BaseObservable {

    public static final int SEAT_TYPE_DEFAULT = 0;// 空座
    public static final int SEAT_TYPE_ON = 1;// 可上麦
    public static final int SEAT_TYPE_OFF = 2;// 禁麦
    public static final int SEAT_TYPE_LOADING = 3;// 上麦数据加载中

    private boolean isHide;// 是否隐藏
    private int index;// 位置
    /**
     * New seats start empty unless the one-argument constructor gives another state.
     */
    private int seatType = SEAT_TYPE_DEFAULT;// 座位状态

    public PlayerSeatBean() {
    }

    public PlayerSeatBean(int seatType) {
        this.seatType = seatType;
    }

    public int getIndex() {
        return index;
    }

    public int getSeatType() {
        return seatType;
    }

    public boolean isHide() {
        return isHide;
    }

    /**
     * Hiding forces the state to banned and unhiding forces it to joinable, replacing any earlier
     * state, including empty or loading. Only the state change notifies observers; the hide flag
     * itself does not.
     */
    public void setHide(boolean isHide) {
        this.isHide = isHide;
        if (isHide) {
            setSeatType(SEAT_TYPE_OFF);
        } else {
            setSeatType(SEAT_TYPE_ON);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
        notifyPropertyChanged(120);
    }
}
