/*
 * Holds one payment's price, product id, chosen payment channel and success message, exposed as
 * public fields and through plain getters and setters.
 */
package com.qualanex.gardanix.base.pay.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * Designation: Payment related entity class
 */
public class PaymentBean implements IData {
    /**
     * Codes kept in payWay; they differ from PaymentTypeItem's type codes, where Alipay is 0 and
     * WeChat is 1.
     */
    public static final int PAY_WAY_WECHAT = 1;
    public static final int PAY_WAY_ALIPAY = 2;

    public int totalPrice;
    public String productId;
    public int payWay;
    public String successTips;

    public int getPayWay() {
        return payWay;
    }

    public String getProductId() {
        return productId;
    }

    public String getSuccessTips() {
        return successTips;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSuccessTips(String successTips) {
        this.successTips = successTips;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
