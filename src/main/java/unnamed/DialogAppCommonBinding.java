/*
 * Gives typed access to the dividers, title, message and confirm texts of the common app dialog
 * layout. Its static factories inflate that layout or bind an existing view to it, forwarding the
 * default data binding component to deprecated overloads. Those overloads call ViewDataBinding's
 * bind and inflate routines with the layout resource and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.basestructure.R;

public abstract class DialogAppCommonBinding extends ViewDataBinding{

  public final View bottomDivider;

  public final TextView confirmText;

  public final TextView messageText;

  public final View topDivider;

  public final TextView titleText;

  protected DialogAppCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View topDivider, RelativeLayout buttonContainer, TextView titleText,
      TextView messageText, TextView confirmText) {

    // The base class gets the component, root and observed-field count first; only five of the
    // passed views are then kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
  }

  public static DialogAppCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppCommonBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attach) {
    return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppCommonBinding bind(View view, Object component) {
    // The view must belong to the common dialog layout, or the cast to this binding type fails.
    return (DialogAppCommonBinding) ViewDataBinding.bind(component, view, R.layout.dialog_app_common);
  }

  @Deprecated
  public static DialogAppCommonBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attach, Object component) {
    // With attach true the new root becomes a child of container; with attach false container only
    // supplies layout params.
    return (DialogAppCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_common, container, attach, component);
  }

  public static DialogAppCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppCommonBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root is returned detached and without container layout
    // params.
    return (DialogAppCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_common, null, false, component);
  }
}
