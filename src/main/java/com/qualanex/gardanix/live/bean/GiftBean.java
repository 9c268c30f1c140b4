/*
 * Describes one gift in the gift panel: id, name, price, type, store count, image and animation
 * urls, selection and continuous-send flags, and nested description, badge and grade data. Only
 * the setters for grades, badge, description and selection notify data binding observers. The
 * other setters just store the value, so a bound view shows a later change to them only after it
 * rebinds.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

public class GiftBean extends BaseObservable implements IData {
    /**
     * The type of gift is told by the first letter of this id, so that letter has to be read from
     * the id itself.
     */
    private String giftId;//礼物id（g开头，表示普通礼物（对应竖花gift），t开头，表示弹幕礼物(对应横花comment）)
    private String name;//礼物名称
    private int price;//礼物价格
    /**
     * Starts at -1 until a type is set, so -1 means no type has been assigned yet.
     */
    private int giftType = -1;//礼物类型
    /**
     * Defaults to 0 when never set, which reads as zero stock, not unlimited; only an explicit -1
     * means unlimited.
     */
    private int storeCount;//门店库存（-1 表示库存无限量 非-1 库存数量）

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public List<GiftGrades> getSendGiftGrades() {
        return sendGiftGrades;
    }

    public void setSendGiftGrades(List<GiftGrades> sendGiftGrades) {
        this.sendGiftGrades = sendGiftGrades;
        // Replacing the whole list notifies observers; editing the list in place does not, but
        // each GiftGrades entry notifies on its own setters.
        notifyPropertyChanged(124);
    }

    private List<GiftGrades> sendGiftGrades;//新送礼会员荣耀数据

    private String url;//礼物图片url

    private String superAnimationUrl;//超级礼物动画地址

    private String animationUrl;//礼物动画地址

    /**
     * Toggled through setSelected, which notifies observers so a bound item can redraw its
     * selected state.
     */
    private boolean isSelected = false;//标记是否是选中状态（默认不被选中）

    private boolean continuous;//连送标志（true:连送 false:非连送）

    private boolean showBarrageAnimation;//标记是否显示弹幕礼物动画

    private boolean showSuperAnimation;//标记是否显示超级礼物动画

    /**
     * 礼物描述信息
     */
    private GiftDescription giftDescription;
    /*
     * 礼物对应的角标信息
     */
    private AngleMark angleMark;

    public AngleMark getAngleMark() {
        return angleMark;
    }

    public void setAngleMark(AngleMark angleMark) {
        this.angleMark = angleMark;
        // Notifies only when a new AngleMark object is set; changes to fields of the current
        // object are notified by AngleMark itself.
        notifyPropertyChanged(10);
    }

    public GiftDescription getGiftDescription() {
        return giftDescription;
    }

    public void setGiftDescription(GiftDescription giftDescription) {
        this.giftDescription = giftDescription;
        notifyPropertyChanged(46);
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public boolean isShowSuperAnimation() {
        return showSuperAnimation;
    }

    public void setShowSuperAnimation(boolean showSuperAnimation) {
        this.showSuperAnimation = showSuperAnimation;
    }

    public boolean isShowBarrageAnimation() {
        return showBarrageAnimation;
    }

    public void setShowBarrageAnimation(boolean showBarrageAnimation) {
        this.showBarrageAnimation = showBarrageAnimation;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(121);
    }

    public String getSuperAnimationUrl() {
        return superAnimationUrl;
    }

    public void setSuperAnimationUrl(String superAnimationUrl) {
        this.superAnimationUrl = superAnimationUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
