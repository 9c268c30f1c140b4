/*
 * Holds the reply of an automatic mic-seat request: the wait state, a publish token for real-time
 * audio, and the player info of the seat.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * 自动上麦接口响应数据
 */
public class AutoOnlineMicSeatResponse implements IData {

    /**
     * Held as text, so callers compare against "1" or "0" as strings; a number such as 1 will
     * never equal it.
     */
    private String wait;//排麦状态，1表示排麦，0表示上麦
    private String rtcPubToken;//集成声网SDK的发布token
    private PlayersBean micInfo;//玩家信息

    public PlayersBean getMicInfo() {
        return micInfo;
    }

    public String getRtcPubToken() {
        return rtcPubToken;
    }

    public String getWait() {
        return wait;
    }

    public void setMicInfo(PlayersBean micInfo) {
        this.micInfo = micInfo;
    }

    public void setRtcPubToken(String rtcPubToken) {
        this.rtcPubToken = rtcPubToken;
    }

    public void setWait(String wait) {
        this.wait = wait;
    }
}
