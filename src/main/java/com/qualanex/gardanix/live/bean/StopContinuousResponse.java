/*
 * Holds a summary when a continuous gift send stops: the gift name, the gift count and the target
 * users as a list of strings. It has plain getters and setters, and setting a field sends no
 * notification.
 */
package com.qualanex.gardanix.live.bean;

import java.util.List;

public class StopContinuousResponse {
    private int giftCount;
    private String giftName;
    private List<String> targetUsers;

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public List<String> getTargetUsers() {
        return targetUsers;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setTargetUsers(List<String> targetUsers) {
        this.targetUsers = targetUsers;
    }
}
