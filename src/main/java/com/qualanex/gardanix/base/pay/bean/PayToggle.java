package com.qualanex.gardanix.base.pay.bean;

/**
 * Designation: Wallet payment method switch related bean
 */
public class PayToggle{

    /**
     * Each flag tells whether that wallet payment method is offered.
     */
    public boolean wechat;
    public boolean alipay;
    public boolean huabei;
}
