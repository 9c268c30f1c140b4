/*
 * Exposes the icon and two text views of the room-entry animation layout, and carries one value:
 * an ObservableField wrapping a join-room effect message. The wrapper is held by reference, so a
 * caller can change the wrapped effect with ObservableField.set without calling the setter again.
 * The setter itself is left to the concrete subclass. Creation goes through ViewDataBinding with
 * the layout_normal_enter_room_anim_view id, using the default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass;

/**
 * Binding for R.layout.layout_normal_enter_room_anim_view with a single observable variable, set through a subclass
 * setter.
 */
public abstract class UserJoinEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * Null until the subclass setter stores a wrapper. A non-null wrapper can still hold a null
   * effect, since an ObservableField starts empty unless it is built with a value.
   */
  protected ObservableField<ConnectorOuterClass.LiveUserJoinRoomEffect> mNormalData;

  protected UserJoinEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.descText = descText;
  }

  public abstract void setNormalData(@Nullable ObservableField<ConnectorOuterClass.LiveUserJoinRoomEffect> normalData);

  @Nullable
  public ObservableField<ConnectorOuterClass.LiveUserJoinRoomEffect> getNormalData() {
    return mNormalData;
  }

  @NonNull
  public static UserJoinEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the explicit-component form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserJoinEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // animation view.
    return ViewDataBinding.<UserJoinEffectBinding>inflateInternal(inflater, R.layout.layout_normal_enter_room_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserJoinEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserJoinEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is detached and its root layout parameters are ignored.
    return ViewDataBinding.<UserJoinEffectBinding>inflateInternal(inflater, R.layout.layout_normal_enter_room_anim_view, null, false, component);
  }

  public static UserJoinEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserJoinEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a layout_normal_enter_room_anim_view tree.
    return (UserJoinEffectBinding)ViewDataBinding.bind(component, view, R.layout.layout_normal_enter_room_anim_view);
  }
}
