/*
 * Wraps the list of mic requests in one reply; the list is null until it is set, since the class
 * gives it no empty default.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

public class RequestMicListResponse implements IData {

    private List<RequestMicBean> list;

    public List<RequestMicBean> getList() {
        return list;
    }

    public void setList(List<RequestMicBean> list) {
        this.list = list;
    }
}
