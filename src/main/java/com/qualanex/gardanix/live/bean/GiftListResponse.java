package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

/**
 * 礼物列表, the answer of both the gift shop and the backpack list (backpack entries carry their
 * storeCount). The list is null until set.
 */
public class GiftListResponse implements IData {
    private List<GiftBean> list;

    public List<GiftBean> getList() {
        return list;
    }

    public void setList(List<GiftBean> list) {
        this.list = list;
    }
}
