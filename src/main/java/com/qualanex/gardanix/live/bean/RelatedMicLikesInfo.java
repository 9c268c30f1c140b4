/*
 * Reports, for one mic seat, the seat index, the uid of the user on it and the total value
 * collected on that seat, through plain getters and setters only.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

public class RelatedMicLikesInfo implements IData {
    private int index; // 麦位
    private int likes; // 本麦位总收集价值
    private int uid; // 麦位用户的 uid

    public int getIndex() {
        return index;
    }

    public int getLikes() {
        return likes;
    }

    public int getUid() {
        return uid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
