/*
 * Builds the entries of a payment-method picker. Each entry holds a type code, a string resource
 * id for the title, an image resource id for the icon, a description looked up from resources when
 * the entry is created, and selected and recommended flags. getDataSource gives Alipay then
 * WeChat, with only Alipay preselected and recommended; a Huabei entry comes only from
 * getHuabeiType.
 */
package com.qualanex.gardanix.base.pay.bean;

import com.qualanex.gardanix.base.R;
import com.qualanex.gardanix.base.bean.IData;
import com.qualanex.gardanix.commonutils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Designation: Payment method-related entity class
 */
public class PaymentTypeItem implements IData {

    /**
     * Type codes are 0, 1 and 3; no constant uses 2.
     */
    public static final int PAY_TYPE_ALIPAY = 0;
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_HUABEI = 3;

    public int type;
    /**
     * Resource ids, not text or images; callers resolve them.
     */
    public int title;
    public int icon;
    public String describe;
    /**
     * Never set by the constructor, so it stays null unless assigned afterwards.
     */
    public String highlight_describe;
    public boolean selected;
    public boolean recommend;

    public PaymentTypeItem(int type, int title, int icon, String describe, boolean selected, boolean recommend) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.describe = describe;
        this.selected = selected;
        this.recommend = recommend;
    }

    /**
     * Returns a new mutable list on each call, so callers can change it without affecting later
     * calls.
     */
    public static List<PaymentTypeItem> getDataSource() {
        List<PaymentTypeItem> dataSource = new ArrayList<>();
        PaymentTypeItem alipay = getAlipayType();
        PaymentTypeItem wxpay = getWechatType();
        dataSource.add(alipay);
        dataSource.add(wxpay);
        return dataSource;
    }

    public static PaymentTypeItem getAlipayType() {
        return new PaymentTypeItem(PAY_TYPE_ALIPAY, R.string.base_alipay, R.mipmap.base_icon_alipay, ResourceUtils.getString(R.string.base_suggest_alipay), true, true);
    }

    public static PaymentTypeItem getWechatType() {
        return new PaymentTypeItem(PAY_TYPE_WX, R.string.base_wxpay, R.mipmap.base_icon_wxpay, ResourceUtils.getString(R.string.base_suggest_wxpay), false, false);
    }

    public static PaymentTypeItem getHuabeiType() {
        return new PaymentTypeItem(PAY_TYPE_HUABEI, R.string.base_huabei, R.mipmap.base_icon_huabei, ResourceUtils.getString(R.string.base_suggest_huabei), false, false);
    }
}
