/*
 * Wraps one ImageView and a nullable HonourBean for a single item layout. A concrete subclass
 * implements setBadgeItem, while getBadgeItem just returns the protected field. Inflate and bind
 * overloads funnel into the Deprecated variants, which pass a fixed layout identifier to
 * ViewDataBinding with either DataBindingUtil's default component or a supplied one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.HonourBean;

public abstract class BadgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  /**
   * Stays null until an implementing setBadgeItem writes it, so getBadgeItem may return null.
   */
  protected HonourBean mBadgeItem;

  protected BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
  }

  /**
   * getBadgeItem returns mBadgeItem, so it reflects this call only if the implementation writes
   * that field.
   */
  public abstract void setBadgeItem(@Nullable HonourBean badgeItem);

  @Nullable
  public HonourBean getBadgeItem() {
    return mBadgeItem;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427466, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and
    // LayoutInflater creates no LayoutParams for it from a parent.
    return ViewDataBinding.inflateInternal(inflater, 2131427466, null, false, component);
  }

  @Deprecated
  public static BadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BadgeItemBinding) bind(component, view, 2131427466);
  }
}
