/*
 * Carries a version-check result as two nested beans, the app self-update data and the invite
 * event settings, in one Serializable IData object.
 */
package com.qualanex.gardanix.registlogin.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

public class CheckVersionUpdateResponse implements Serializable, IData {
    // app自更新
    private AppUpdateBean appUpdate;
    private InviteEventBean inviteEvent;

    public AppUpdateBean getAppUpdate() {
        return appUpdate;
    }

    public InviteEventBean getInviteEvent() {
        return inviteEvent;
    }

    public void setAppUpdate(AppUpdateBean appUpdate) {
        this.appUpdate = appUpdate;
    }

    public void setInviteEvent(InviteEventBean inviteEvent) {
        this.inviteEvent = inviteEvent;
    }
}
