/*
 * Abstract data binding for a layout with no bound variables that exposes two plain views,
 * firstView and secondView. The constructor stores the views the subclass found. The static
 * inflate and bind overloads all use one layout resource id, and DataBindingUtil's default
 * component when none is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

  @NonNull
  public final View firstView;
  @NonNull
  public final View secondView;

  protected TwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View firstView, View secondView, RelativeLayout body, TextView name1, TextView name2
      , TextView name3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only supplies layout parameters.
   */
  @NonNull
  public static TwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and returns the root detached.
    return ViewDataBinding.<TwoViewBinding>inflateInternal(inflater, 2131427414, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TwoViewBinding>inflateInternal(inflater, 2131427414, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout with DataBindingUtil's default component rather
   * than inflating again.
   */
  public static TwoViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TwoViewBinding)bind(bindingComponent, view, 2131427414);
  }
}
