/*
 * Describes one person in a follow or fan list: identity, avatar, name, sex, honour and
 * consumption level, plus a time and a text describing that time. It also carries a display-only
 * flag, kept apart from the returned data, that marks the entry that shows the bottom filler view.
 */
package com.qualanex.gardanix.im.bean;

import android.text.TextUtils;

import com.qualanex.gardanix.base.bean.IData;
import com.qualanex.gardanix.live.bean.ConsumeLevelBean;
import com.qualanex.gardanix.live.bean.HonourBean;

public class PersonBean implements IData {
    private long timestamp;//关注或粉丝的时间戳
    private String descText;//关注时间描述信息
    private int uid;//用户ID
    private String avatar;//头像url
    private String name;//昵称
    private int sex;//性别
    private HonourBean honour;//荣耀
    private ConsumeLevelBean consumeLevel;//消费等级

    /**
     * 底部填充view是否显示
     */
    private boolean isBottomEndView = false;


    public String getAvatar() {
        return avatar;
    }

    public ConsumeLevelBean getConsumeLevel() {
        return consumeLevel;
    }

    public String getDescText() {
        return descText;
    }

    public HonourBean getHonour() {
        return honour;
    }

    public String getName() {
        // Only a non-empty name is trimmed, so null and "" come back unchanged, " Ann " becomes
        // "Ann", and a whitespace-only "  " becomes "".
        return TextUtils.isEmpty(name) ? name : name.trim();
    }

    public int getSex() {
        return sex;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUid() {
        return uid;
    }

    public boolean isBottomEndView() {
        // Defaults to false and changes only through setBottomEndView, so a list holds the flag on
        // whichever entries the caller marked.
        return isBottomEndView;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBottomEndView(boolean bottomEndView) {
        isBottomEndView = bottomEndView;
    }

    public void setConsumeLevel(ConsumeLevelBean consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    public void setHonour(HonourBean honour) {
        this.honour = honour;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
