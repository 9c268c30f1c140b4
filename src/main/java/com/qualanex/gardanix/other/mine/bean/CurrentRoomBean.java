package com.qualanex.gardanix.other.mine.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * 用户当前所在的直播间. The profile carries null instead when the user is in no room; rid 0 is
 * treated the same way.
 */
public class CurrentRoomBean implements IData {
    private long rid;//房间id
    private String name;//房间名称

    public String getName() {
        return name;
    }

    public long getRid() {
        return rid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }
}
