/*
 * Holds the reply to a request to go on mic: the seat details as a PlayersBean, the rtcPubToken
 * string and a wait flag. The fields here are plain, but the embedded PlayersBean keeps its own
 * notifying setters.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

public class RequestOnlineMicResponse implements IData {
    private PlayersBean micInfo;
    private String rtcPubToken;
    private boolean wait;

    public PlayersBean getMicInfo() {
        return micInfo;
    }

    public String getRtcPubToken() {
        return rtcPubToken;
    }

    public boolean isWait() {
        return wait;
    }

    public void setMicInfo(PlayersBean micInfo) {
        this.micInfo = micInfo;
    }

    public void setRtcPubToken(String rtcPubToken) {
        this.rtcPubToken = rtcPubToken;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }
}
