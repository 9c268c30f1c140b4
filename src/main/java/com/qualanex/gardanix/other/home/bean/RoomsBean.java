/*
 * Holds one live room's count, lock flag, name, two ids and image source. It is Serializable, so
 * it can be written with standard Java serialization, and the boolean accessors are named isLocked
 * and isBottomEndView.
 */
package com.qualanex.gardanix.other.home.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

public class RoomsBean implements Serializable,IData{

    /**
     * Fixed so serialized instances keep matching this class; changing it makes earlier serialized
     * data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2529241031846700874L;
    private int count;
    private boolean isLocked;
    /**
     * Explicitly false, which is the same as the default; only setBottomEndView changes it.
     */
    private boolean isBottomEndView = false;
    private String name;
    private int rid;
    private int uid;
    private String src;

    public int getCount() {
        return count;
    }

    public boolean isBottomEndView() {
        return isBottomEndView;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public int getRid() {
        return rid;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getSrc() {
        return src;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setBottomEndView(boolean bottomEndView) {
        isBottomEndView = bottomEndView;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
