/*
 * Abstract data binding for a layout with no exposed views or variables; it only provides typed
 * bind and inflate entry points. The overloads without a component use DataBindingUtil's default
 * one. They forward to variants that pass one fixed integer to ViewDataBinding and cast the result
 * to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
  /**
   * Adds no state of its own; the inflated view is reached through getRoot.
   */
  protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SimpleLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleLayoutBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast assumes its binding is a SimpleLayoutBinding.
    return (SimpleLayoutBinding)ViewDataBinding.bind(component, view, 2131427372);
  }

  @Deprecated
  public static SimpleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (SimpleLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131427372, root, attachToRoot, component);
  }

  public static SimpleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false returns a detached view, so the caller adds it to a
    // parent.
    return (SimpleLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131427372, null, false, component);
  }
}
