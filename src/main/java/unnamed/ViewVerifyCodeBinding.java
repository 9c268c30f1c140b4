/*
 * Abstract binding for the view_verify_code layout from the commonuikit module: it holds the
 * layout's views as public final fields and offers static inflate and bind factories. Every
 * factory goes through ViewDataBinding with the layout id, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass that the framework creates
 * through these calls fills in these fields through the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.R;
import com.qualanex.gardanix.commonuikit.VerifyEditText;

public abstract class ViewVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText editTextView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView errorText;

  protected ViewVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText editTextView, LinearLayout container, LinearLayout root,
      TextView titleText, TextView subtitleText, TextView countdownText, TextView errorText) {
    // _localFieldCount tells ViewDataBinding how many observables the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextView = editTextView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countdownText = countdownText;
    this.errorText = errorText;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with the default component, so all inflation goes
    // through a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewVerifyCodeBinding>inflateInternal(inflater, R.layout.view_verify_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout parameters on the layout's root element are not
    // resolved against a parent.
    return ViewDataBinding.<ViewVerifyCodeBinding>inflateInternal(inflater, R.layout.view_verify_code, null, false, component);
  }

  public static ViewVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_verify_code layout, because the binding is
    // looked up by that layout id.
    return (ViewVerifyCodeBinding)ViewDataBinding.bind(component, view, R.layout.view_verify_code);
  }
}
