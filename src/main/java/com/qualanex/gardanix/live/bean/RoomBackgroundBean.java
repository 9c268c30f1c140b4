/*
 * Describes one room background: id, name, thumbnail, full image URL, effect, image format, a
 * selection flag, a business type and a custom flag. Every setter stores its value and notifies
 * data-binding observers with a fixed id. The business type is also held in an ObservableInt that
 * views can observe directly. String fields default to empty strings, and identity is decided only
 * by id, thumbnail, URL and format.
 */
package com.qualanex.gardanix.live.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import java.io.Serializable;
import java.util.Objects;

public class RoomBackgroundBean extends BaseObservable implements Serializable {

    /**
     * Three business types tell where an entry came from: synced from the network (the default),
     * being uploaded locally, or fixed by configuration.
     */
    public static final int BUSINESS_NETWORK_SYNC = 0x0A;
    public static final int BUSINESS_LOCAL_UPLOADING = 0x0B;
    public static final int BUSINESS_CONFIG_FIXED = 0x0C;
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible, so change it only when the fields change incompatibly.
     */
    private static final long serialVersionUID = 59131141886689849L;

    /**
     * 房间背景ID
     */
    private String bgImageId = "";

    /**
     * 背景名称
     */
    private String bgName = "";

    /**
     * 背景缩略图
     */
    private String bgImageThumbnail = "";

    /**
     * 图片原格式
     */
    private int imageFormat;

    /**
     * 背景图URL
     */
    private String bgImageUrl = "";

    /**
     * 背景效果
     */
    private String bgEffect = "";


    /**
     * 标记该对象是否选中
     */
    private boolean isSelected = false;
    /**
     * 背景配置信息类型
     */
    private ObservableInt businessType = new ObservableInt(BUSINESS_NETWORK_SYNC);

    /**
     * 是否为自定义背景
     */
    private boolean isCustomBackground = false;

    public RoomBackgroundBean() {

    }

    public String getBgEffect() {
        return bgEffect;
    }

    public String getBgImageId() {
        return bgImageId;
    }

    public String getBgImageThumbnail() {
        return bgImageThumbnail;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getBgName() {
        return bgName;
    }

    /**
     * 背景配置信息类型
     *
     * @return value of {@link #BUSINESS_CONFIG_FIXED} 或者 {@link #BUSINESS_LOCAL_UPLOADING} 或者 {@link #BUSINESS_NETWORK_SYNC}
     */
    public int getBusinessType() {
        return businessType.get();
    }

    public int getImageFormat() {
        return imageFormat;
    }

    /**
     * Returns the live ObservableInt itself, so observers attached to it see every setBusinessType
     * call.
     */
    public ObservableInt getObservableBusinessType() {
        return businessType;
    }

    public boolean isCustomBackground() {
        return isCustomBackground;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBgEffect(String bgEffect) {
        this.bgEffect = bgEffect;
        notifyPropertyChanged(22);
    }

    public void setBgImageId(String bgImageId) {
        this.bgImageId = bgImageId;
        notifyPropertyChanged(24);
    }

    public void setBgImageThumbnail(String bgImageThumbnail) {
        this.bgImageThumbnail = bgImageThumbnail;
        notifyPropertyChanged(25);
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
        notifyPropertyChanged(26);
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
        notifyPropertyChanged(27);
    }

    public void setBusinessType(int businessType) {
        // The new value goes into the ObservableInt, which notifies its own observers, and then
        // the bean notifies its property id, so both kinds of listener update.
        this.businessType.set(businessType);
        notifyPropertyChanged(29);
    }

    public void setCustomBackground(boolean customBackground) {
        isCustomBackground = customBackground;
        notifyPropertyChanged(39);
    }

    public void setImageFormat(int imageFormat) {
        this.imageFormat = imageFormat;
        notifyPropertyChanged(53);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(121);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RoomBackgroundBean)) return false;
        RoomBackgroundBean that = (RoomBackgroundBean) obj;
        // Name, effect, selection and custom flag are ignored, so a selected and an unselected
        // copy of the same image compare equal. This bean's id, thumbnail and URL must not be
        // null, because equals is called on them directly.
        return getImageFormat() == that.getImageFormat() &&
                getBgImageId().equals(that.getBgImageId()) &&
                getBgImageThumbnail().equals(that.getBgImageThumbnail()) &&
                getBgImageUrl().equals(that.getBgImageUrl());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getBgImageId(), getBgImageThumbnail(), getImageFormat(), getBgImageUrl());
    }
}
