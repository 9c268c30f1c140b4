/*
 * Gives typed access to the ten views of R.layout.dialog_precheck_app_must_permission_dialog: four
 * guidelines, two divider views, a title, a label and two text buttons. The binding is built
 * either by inflating that layout or by binding a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind in the library's bind. The short
 * overloads pass DataBindingUtil's default component. A concrete subclass finds the views and
 * hands them to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_precheck_app_must_permission_dialog: the permission pre-check dialog: title, text and two buttons
 */
public abstract class BaseListItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerVerticalLine1;

    @NonNull
    public final Guideline guideHorizontalBottomBorder;

    @NonNull
    public final View guideHorizontalLine1;

    @NonNull
    public final Guideline guideHorizontalTopBorder;

    @NonNull
    public final Guideline guideVerticalLeftBorder;

    @NonNull
    public final Guideline guideVerticalRightBorder;

    @NonNull
    public final TextView tvCancelBtn;

    @NonNull
    public final TextView tvOkBtn;

    @NonNull
    public final TextView tvTipLabel;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Views arrive in the order the subclass found them and are only stored. _localFieldCount is
     * the number of observables the subclass will watch, passed straight to ViewDataBinding.
     */
    protected BaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerVerticalLine1,
        Guideline guideHorizontalBottomBorder,
        View guideHorizontalLine1,
        Guideline guideHorizontalTopBorder,
        Guideline guideVerticalLeftBorder,
        Guideline guideVerticalRightBorder,
        TextView tvCancelBtn,
        TextView tvOkBtn,
        TextView tvTipLabel,
        TextView tvTipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerVerticalLine1 = dividerVerticalLine1;
        this.guideHorizontalBottomBorder = guideHorizontalBottomBorder;
        this.guideHorizontalLine1 = guideHorizontalLine1;
        this.guideHorizontalTopBorder = guideHorizontalTopBorder;
        this.guideVerticalLeftBorder = guideVerticalLeftBorder;
        this.guideVerticalRightBorder = guideVerticalRightBorder;
        this.tvCancelBtn = tvCancelBtn;
        this.tvOkBtn = tvOkBtn;
        this.tvTipLabel = tvTipLabel;
        this.tvTipTitle = tvTipTitle;
    }

    /**
     * root lends its layout parameters to the inflated view. With attachToRoot true the view is
     * also added to root, as with LayoutInflater. When root is null, attachToRoot has nothing to
     * attach to.
     */
    @NonNull
    public static BaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so whatever the caller passes, the binding returned wraps this
        // one dialog layout.
        return ViewDataBinding.<BaseListItemBinding>inflateInternal(inflater, R.layout.dialog_precheck_app_must_permission_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching. The root view gets no layout parameters from a
     * parent, and the caller must add it somewhere, for example as a dialog's content.
     */
    @NonNull
    public static BaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseListItemBinding>inflateInternal(inflater, R.layout.dialog_precheck_app_must_permission_dialog, null, false, component);
    }

    /**
     * For a view that is already inflated, this returns its binding through the default component
     * instead of inflating again.
     */
    public static BaseListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_precheck_app_must_permission_dialog.
        return (BaseListItemBinding)bind(component, view, R.layout.dialog_precheck_app_must_permission_dialog);
    }
}
