package com.qualanex.gardanix.base.pay.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * An order created by the server before payment: Alipay reads orderInfo (the signed order string
 * handed to the SDK); WeChat reads the fields of its pay request.
 */
public class PrepayInfo implements IData {
    public String orderInfo;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
