/*
 * Carries one live-room listing: advertisements, rooms and a hasMore flag that stays false unless
 * set. The lists are kept and returned by reference with no copying.
 */
package com.qualanex.gardanix.other.home.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

public class LiveRoomListResponse implements IData {

    private List<AdvertiseBean> ads;
    private List<RoomsBean> rooms;
    private boolean hasMore;

    public List<AdvertiseBean> getAds() {
        return ads;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAds(List<AdvertiseBean> ads) {
        this.ads = ads;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }
}
