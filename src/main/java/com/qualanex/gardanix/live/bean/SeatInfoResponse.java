/*
 * Wraps the list of seat slots for a room, each a PlayerSeatBean; the list is null until it is
 * set.
 */
package com.qualanex.gardanix.live.bean;

import java.util.List;

public class SeatInfoResponse {

    private List<PlayerSeatBean> list; // 座位列表

    public List<PlayerSeatBean> getList() {
        return list;
    }

    public void setList(List<PlayerSeatBean> list) {
        this.list = list;
    }
}
