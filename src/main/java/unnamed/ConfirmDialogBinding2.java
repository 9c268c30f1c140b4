/*
 * Exposes six views of one layout: two divider Views, a ConstraintLayout container, and title,
 * message and button TextViews. It has no bound variables, so there are no setters or getters. The
 * static overloads either add DataBindingUtil's default component or take one, then inflate with
 * or without a parent, or bind an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final View dialogDividerOne;

  @NonNull
  public final View dialogDividerTwo;

  @NonNull
  public final TextView dialogButtonText;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView dialogMessageText;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Parameter order puts the container before the three TextViews, which differs from field order.
   * Callers must match these positions, since parameters of the same type are interchangeable to
   * the compiler; for example, swapping the title and message TextViews compiles silently.
   */
  protected ConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogDividerOne, View dialogDividerTwo, ConstraintLayout dialogContainer,
      TextView dialogButtonText, TextView dialogMessageText, TextView dialogTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDividerOne = dialogDividerOne;
    this.dialogDividerTwo = dialogDividerTwo;
    this.dialogButtonText = dialogButtonText;
    this.dialogContainer = dialogContainer;
    this.dialogMessageText = dialogMessageText;
    this.dialogTitleText = dialogTitleText;
  }

  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build the
    // layout params but leaves the view unattached.
    return ViewDataBinding.inflateInternal(inflater, 2131427561, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427561, null, false, component);
  }

  @Deprecated
  public static ConfirmDialogBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmDialogBinding2) bind(component, view, 2131427561);
  }
}
