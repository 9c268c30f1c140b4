/*
 * Describes one mic seat in a live room together with the user on it: avatar, adornment, frame
 * style, headwear, name, sex, uid and role, plus seat flags for lock, mute and occupancy. It also
 * keeps view-side state: a selection flag, a visibility value and the gift value collected on the
 * seat. Each setter stores its value and then notifies data-binding observers with a fixed id, so
 * bound views refresh. setHide is the exception: it reaches observers only through
 * setPlaySeatVisibility.
 */
package com.qualanex.gardanix.live.bean;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;

/**
 * Because the class is Serializable, a non-null avatarAdorn must itself be serializable for the
 * whole bean to serialize; every other field is a primitive or a String.
 */
public class PlayersBean extends BaseObservable implements IData, Serializable {
    private String avatar;
    private AvatarAdornBean avatarAdorn; // 头像挂件
    private String bgAnimation; // 麦位框样式
    private String headwear; // 头饰
    private int index; // 座位号
    private boolean isLocked; // 麦位是否已锁
    private boolean isMute; // 是否静音
    private boolean isOccupied; // 麦位是否有人
    private String name;
    private int sex;
    private int uid;

    private boolean isSelected = false;// 是否选中
    /**
     * Starts at 0, which is the value of View.VISIBLE, so a seat shows until it is hidden.
     */
    private int playSeatVisibility = 0;// 麦位可见性
    private int likes;// 麦位送礼
    private int role;// 用户角色
    private boolean isHide;// 是否隐藏

    public String getAvatar() {
        return avatar;
    }

    public AvatarAdornBean getAvatarAdorn() {
        return avatarAdorn;
    }

    public String getBgAnimation() {
        return this.bgAnimation;
    }

    public String getHeadwear() {
        return headwear;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Boolean getters for the is-named fields double the prefix (isIsLocked, isIsMute,
     * isIsOccupied), while isHide and isSelected do not.
     */
    public boolean isIsLocked() {
        return this.isLocked;
    }

    public boolean isIsMute() {
        return this.isMute;
    }

    public boolean isIsOccupied() {
        return this.isOccupied;
    }

    public int getLikes() {
        return this.likes;
    }

    public String getName() {
        return name;
    }

    public int getPlaySeatVisibility() {
        return playSeatVisibility;
    }

    public int getRole() {
        return role;
    }

    public int getSex() {
        return sex;
    }

    public int getUid() {
        return uid;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(15);
    }

    public void setAvatarAdorn(AvatarAdornBean avatarAdorn) {
        this.avatarAdorn = avatarAdorn;
        notifyPropertyChanged(16);
    }

    public void setBgAnimation(String bgAnimation) {
        this.bgAnimation = bgAnimation;
        notifyPropertyChanged(21);
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
        notifyPropertyChanged(51);
    }

    /**
     * A hidden seat becomes View.INVISIBLE rather than GONE, so it keeps its layout space;
     * unhiding sets VISIBLE. Calling setPlaySeatVisibility directly changes visibility without
     * updating isHide, so the two can disagree.
     */
    public void setHide(boolean isHide) {
        this.isHide = isHide;
        if (isHide) {
            setPlaySeatVisibility(View.INVISIBLE);
        } else {
            setPlaySeatVisibility(View.VISIBLE);
        }
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(54);
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
        notifyPropertyChanged(63);
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
        notifyPropertyChanged(65);
    }

    public void setIsOccupied(boolean isOccupied) {
        this.isOccupied = isOccupied;
        notifyPropertyChanged(66);
    }

    public void setLikes(int likes) {
        this.likes = likes;
        notifyPropertyChanged(78);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(95);
    }

    public void setPlaySeatVisibility(int playSeatVisibility) {
        this.playSeatVisibility = playSeatVisibility;
        notifyPropertyChanged(104);
    }

    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(115);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(121);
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
