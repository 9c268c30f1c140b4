/*
 * Abstract data binding for a layout exposing a ConstraintLayout and a RecyclerView, with no bound
 * variables. The constructor only stores the views found by the subclass. Nothing here sets an
 * adapter or layout manager, so the caller does that on recyclerView after inflating. The static
 * methods wrap ViewDataBinding.inflateInternal and bind for one layout resource id and take the
 * binding component from DataBindingUtil when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintRoot;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, 2131427612, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The three-argument inflate reaches this one with the default component; root and
    // attachToRoot pass through unchanged to the inflater.
    return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, 2131427612, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static RecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerLayoutBinding)bind(bindingComponent, view, 2131427612);
  }
}
