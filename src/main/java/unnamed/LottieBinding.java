/*
 * Abstract data binding for a layout holding a Lottie animation view and a text label, with no
 * bound variables. The subclass passes in the views it found, and the constructor stores them in
 * public final fields for callers to drive directly. The inflate overloads without a component
 * argument fill in DataBindingUtil's default component. They forward to the deprecated ones, which
 * call ViewDataBinding.inflateInternal with one layout resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final TextView label;

  protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LottieAnimationView animationView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.label = label;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LottieBinding>inflateInternal(inflater, 2131427440, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LottieBinding>inflateInternal(inflater, 2131427440, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LottieBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LottieBinding)bind(bindingComponent, view, 2131427440);
  }
}
