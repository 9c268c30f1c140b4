/*
 * Holds the invite event settings returned with the version check: whether invites are open,
 * whether the user may invite, and the income as text.
 */
package com.qualanex.gardanix.registlogin.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

public class InviteEventBean implements Serializable, IData {
    // 邀请收益
    private String income;
    // 是否可邀请
    private boolean inviteable;
    // 是否开启邀请
    private boolean open;

    /**
     * Income stays a String, so any numeric use needs parsing by the caller.
     */
    public String getIncome() {
        return income;
    }

    public boolean isInviteable() {
        return inviteable;
    }

    public boolean isOpen() {
        return open;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setInviteable(boolean inviteable) {
        this.inviteable = inviteable;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
