/*
 * Models the room background entry used to configure the background, keeping its settings in an
 * observable field so bound views can follow changes to it.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.ObservableField;

public class ConfigBackgroundBean extends RoomBackgroundBean {
    /**
     * 配置房间背景的相关信息
     */
    private ObservableField<RoomBackgroundConfigBean> configInfo;

    {
        // An instance initializer runs after the RoomBackgroundBean constructor finishes, so every
        // instance ends up with this business type whatever the superclass set.
        setBusinessType(12);
    }

    public ObservableField<RoomBackgroundConfigBean> getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(ObservableField<RoomBackgroundConfigBean> configInfo) {
        this.configInfo = configInfo;
    }
}
