/*
 * Abstract data binding for a layout holding a button and a text view, which it exposes as final
 * fields. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the component-taking variants. Those variants all pass the same fixed integer to
 * ViewDataBinding, so every route binds or inflates one layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final Button button;

  public final TextView textView;

  /**
   * The views are stored once and are final, so a binding keeps pointing at the views it was
   * created with.
   */
  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView constraintItem, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
  }

  public static ButtonTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonTextBinding bind(View view, Object component) {
    // Wraps a view that has already been inflated; the cast assumes the binding ViewDataBinding
    // returns for that view is of this type.
    return (ButtonTextBinding)ViewDataBinding.bind(component, view, 2131427418);
  }

  @Deprecated
  public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ButtonTextBinding)ViewDataBinding.inflateInternal(inflater, 2131427418, root, attachToRoot, component);
  }

  public static ButtonTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonTextBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false means the inflated view comes back detached, so the
    // caller must add getRoot() to a parent itself.
    return (ButtonTextBinding)ViewDataBinding.inflateInternal(inflater, 2131427418, null, false, component);
  }
}
