/*
 * Holds one background-list reply: a config object for custom backgrounds and two separate lists,
 * one of the user's custom backgrounds and one of selectable backgrounds. The class does not
 * extend BaseObservable, and its setters only store values, so they send no change notification to
 * bound views.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

public class LiveRoomBackgroundListResponseV2 implements IData {
    private RoomBackgroundConfigBean config; // 自定义背景的配置信息
    private List<RoomBackgroundBean> customList; // 自定义房间背景列表
    private List<RoomBackgroundBean> list; // 可选房间背景列表

    public RoomBackgroundConfigBean getConfig() {
        return config;
    }

    public List<RoomBackgroundBean> getCustomList() {
        return customList;
    }

    public List<RoomBackgroundBean> getList() {
        return list;
    }

    public void setConfig(RoomBackgroundConfigBean config) {
        this.config = config;
    }

    public void setCustomList(List<RoomBackgroundBean> customList) {
        this.customList = customList;
    }

    public void setList(List<RoomBackgroundBean> list) {
        this.list = list;
    }
}
