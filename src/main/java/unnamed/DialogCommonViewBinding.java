/*
 * Binds the common dialog layout to typed view fields: title, message, extra text, confirm and
 * cancel texts, a divider, a background and two ConstraintLayout groups. Callers get an instance
 * from an inflate overload, which inflates the dialog_common_view layout, or from bind, which
 * wraps a view already inflated from that layout. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.R;

public abstract class DialogCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView extraText;

  /**
   * A concrete subclass calls this with the views it found; the superclass keeps the root and the
   * observable slot count, and the final fields below hold the views for the binding's whole life.
   */
  protected DialogCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, Group contentGroup, Group footerGroup, Guideline guideline,
      View divider, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      TextView cancelText, TextView confirmText, TextView extraText, TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.footerGroup = footerGroup;
    this.messageText = messageText;
    this.titleText = titleText;
    this.extraText =extraText;
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCommonViewBinding>inflateInternal(inflater, R.layout.dialog_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogCommonViewBinding>inflateInternal(inflater, R.layout.dialog_common_view, null, false, component);
  }

  public static DialogCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the dialog_common_view layout for the cast to hold.
    return (DialogCommonViewBinding) ViewDataBinding.bind(component, view, R.layout.dialog_common_view);
  }
}
