/*
 * Gives typed access to a room background layout: two RecyclerViews, preview, thumbnail,
 * background and selected-mark images, a tips text and a SwitchMaterial toggle. Its bound
 * variables are an ObservableField of RoomBackgroundConfigBean, a primitive preview flag and an
 * ObservableField of the selected RoomBackgroundBean. Abstract setters for a concrete subclass
 * write them, and getters return the protected fields. Static inflate and bind overloads reach
 * ViewDataBinding with one fixed layout identifier, using DataBindingUtil's default component when
 * none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.live.bean.RoomBackgroundBean;
import com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class RoomBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RecyclerView roomBgConfigList;

  @NonNull
  public final RecyclerView roomBgList;

  @NonNull
  public final ImageView selectedMark;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView tipsText;

  /**
   * SwitchMaterial is a CompoundButton, so its checked state can be read with isChecked or watched
   * with an OnCheckedChangeListener.
   */
  @NonNull
  public final SwitchMaterial previewSwitch;

  /**
   * The holder and its RoomBackgroundConfigBean may each be null; setting a new bean on the holder
   * does not need setConfigInfo.
   */
  protected ObservableField<RoomBackgroundConfigBean> mConfigInfo;

  /**
   * Primitive: false until setIsPreviewEnable runs, and null can never be passed.
   */
  protected boolean mIsPreviewEnable;

  protected ObservableField<RoomBackgroundBean> mSelectedRoomBg;

  /**
   * Positional parameters differ from field order; roomBgList precedes roomBgConfigList and both
   * are RecyclerViews, so swapping them compiles but puts each list in the other's field.
   */
  protected RoomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomLine, ImageView previewImage, ImageView thumbnailImage,
      ImageView backgroundImage, ImageView selectedMark, RecyclerView roomBgList,
      RecyclerView roomBgConfigList, SwitchMaterial previewSwitch, TextView tipsText,
      TextView tipsText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.previewImage = previewImage;
    this.roomBgConfigList = roomBgConfigList;
    this.roomBgList = roomBgList;
    this.selectedMark = selectedMark;
    this.thumbnailImage = thumbnailImage;
    this.tipsText = tipsText;
    this.previewSwitch = previewSwitch;
  }

  public abstract void setConfigInfo(@Nullable ObservableField<RoomBackgroundConfigBean> configInfo);

  @Nullable
  public ObservableField<RoomBackgroundConfigBean> getConfigInfo() {
    return mConfigInfo;
  }

  public abstract void setIsPreviewEnable(boolean isPreviewEnable);

  public boolean getIsPreviewEnable() {
    return mIsPreviewEnable;
  }

  public abstract void setSelectedRoomBg(@Nullable ObservableField<RoomBackgroundBean> selectedRoomBg);

  @Nullable
  public ObservableField<RoomBackgroundBean> getSelectedRoomBg() {
    return mSelectedRoomBg;
  }

  @NonNull
  public static RoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout identifier as the other two Deprecated methods, so inflate and bind agree on the
    // layout.
    return ViewDataBinding.inflateInternal(inflater, 2131427365, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427365, null, false, component);
  }

  @Deprecated
  public static RoomBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomBackgroundBinding) bind(component, view, 2131427365);
  }
}
