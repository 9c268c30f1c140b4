/*
 * Carries one page of a live room audience list together with a flag for more data and a total
 * count. All three fields are plain values with no change notification.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

public class AudienceListResponse implements IData {
    private boolean hasMore;//是否还有更多数据（false 是没有 true是有）

    public boolean isHasMore() {
        return hasMore;
    }

    public List<AudiencesBean> getAudiences() {
        return audiences;
    }

    public void setAudiences(List<AudiencesBean> audiences) {
        this.audiences = audiences;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    private List<AudiencesBean> audiences;//观众列表

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Stored separately from the audiences list, so a page's list length and this total need not
     * be equal.
     */
    private int totalCount;

}
