/*
 * Carries one page of a follow or fan relation list: the person entries, whether more data
 * remains, and the last cursor id of the page. The list is returned as stored, so it stays null
 * until setList is called.
 */
package com.qualanex.gardanix.im.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

public class PeopleRelationListResponse implements IData {
    private String lastCursorId; //最后一个cursorId
    private boolean hasMore; //是否还有更多数据
    private List<PersonBean> list; //关注或粉丝列表


    public String getLastCursorId() {
        return lastCursorId;
    }

    public List<PersonBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLastCursorId(String lastCursorId) {
        this.lastCursorId = lastCursorId;
    }

    public void setList(List<PersonBean> list) {
        this.list = list;
    }
}
