/*
 * Abstract binding for the bottom menu list item layout, exposing its single label TextView. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take a component. Those overloads hand
 * R.layout.item_bottom_menu_listitem to ViewDataBinding's inflate or bind routines. The
 * one-argument inflate builds the view with no parent and leaves it unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.R;

public abstract class BottomMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Passes the local field count through unchanged; subclasses decide how many observables they
   * register.
   */
  protected BottomMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static BottomMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_menu_listitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_menu_listitem, null, false, component);
  }

  @Deprecated
  public static BottomMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding for this layout; the cast narrows it to
    // this type.
    return (BottomMenuListItemBinding)bind(component, view, R.layout.item_bottom_menu_listitem);
  }
}
