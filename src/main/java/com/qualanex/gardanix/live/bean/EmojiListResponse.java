/*
 * Wraps one list of EmojiBean entries in an IData bean, read and written through a plain getter
 * and setter.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

/**
 * 表情列表. The list is null until set.
 */
public class EmojiListResponse implements IData {
    private List<EmojiBean> list;

    public List<EmojiBean> getList() {
        // Hands back the stored list itself, not a copy.
        return list;
    }

    public void setList(List<EmojiBean> list) {
        this.list = list;
    }
}
