package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * 彩虹币余额. showRechargeTips is the server's hint that the balance is too low for gifting.
 */
public class FetchRemainResponse implements IData {
    private int sum;//余额
    private boolean showRechargeTips;//是否提示充值

    public int getSum() {
        return sum;
    }

    public boolean isShowRechargeTips() {
        return showRechargeTips;
    }

    public void setShowRechargeTips(boolean showRechargeTips) {
        this.showRechargeTips = showRechargeTips;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
