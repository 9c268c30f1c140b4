/*
 * Holds a user's avatar, birthday, description, name, sex and uid as an observable data-binding
 * bean. Each setter stores its value and then raises a property change with a fixed numeric field
 * id, so bound views refresh. It is also Serializable.
 */
package com.qualanex.gardanix.other.mine.bean;

import androidx.databinding.BaseObservable;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

public class BasicUserInfo extends BaseObservable implements Serializable,IData {
    /**
     * Fixed so serialized instances stay readable; changing it breaks deserializing earlier data.
     */
    private static final long serialVersionUID = -6116599436300547516L;
    private String avatar;
    private long birthday;
    private String descText;
    private String name;
    private int sex;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getDescText() {
        return descText;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // The notify call comes after the assignment, so an observer that reads the getter sees
        // the new value; each setter passes its own fixed id.
        notifyPropertyChanged(15);
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(28);
    }

    public void setDescText(String descText) {
        this.descText = descText;
        notifyPropertyChanged(42);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(95);
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(127);
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyPropertyChanged(128);
    }
}
