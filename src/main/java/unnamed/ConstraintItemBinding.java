/*
 * Abstract data binding for a layout rooted in a ConstraintLayout, with title and subtitle text
 * views exposed as final fields. The public bind and inflate overloads supply DataBindingUtil's
 * default component and forward to the component-taking variants. Those variants hand
 * ViewDataBinding the same fixed integer, so every entry point targets one layout and casts the
 * result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  protected ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static ConstraintItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConstraintItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintItemBinding bind(View view, Object component) {
    // Attaches to an existing view hierarchy instead of inflating; the cast relies on the binding
    // created for that view being a ConstraintItemBinding.
    return (ConstraintItemBinding)ViewDataBinding.bind(component, view, 2131427476);
  }

  @Deprecated
  public static ConstraintItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Here root supplies layout parameters, and attachToRoot decides whether the new view is also
    // added to root, as in LayoutInflater.
    return (ConstraintItemBinding)ViewDataBinding.inflateInternal(inflater, 2131427476, root, attachToRoot, component);
  }

  public static ConstraintItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintItemBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is not attached to
    // any parent.
    return (ConstraintItemBinding)ViewDataBinding.inflateInternal(inflater, 2131427476, null, false, component);
  }
}
