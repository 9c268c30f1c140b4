/*
 * Carries the list of live room backgrounds returned for selection; the list is stored and
 * returned by reference, or null if never set.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

/**
 * 直播间背景图列表数据相应Bean
 */
public class LiveRoomBackgroundListResponse implements IData {
    private List<RoomBackgroundBean> list;//直播间背景列表

    public List<RoomBackgroundBean> getList() {
        return list;
    }

    public void setList(List<RoomBackgroundBean> list) {
        this.list = list;
    }
}
