/*
 * Carries a home search result as a list of rooms and a list of users; setters store and getters
 * return the same list reference, null if never set.
 */
package com.qualanex.gardanix.other.home.bean;

import com.qualanex.gardanix.base.bean.IData;
import com.qualanex.gardanix.im.bean.PersonBean;

import java.util.List;

public class HomeSearchResponse implements IData {
    private List<RoomsBean> rooms;
    private List<PersonBean> users;

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public List<PersonBean> getUsers() {
        return users;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    public void setUsers(List<PersonBean> users) {
        this.users = users;
    }
}
