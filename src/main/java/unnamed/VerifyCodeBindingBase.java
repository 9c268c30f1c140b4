/*
 * Gives typed handles to the five views of the teenager-mode password dialog layout; unlike the
 * other bindings it declares no bindable variable, so all a caller does with it is reach the
 * views. Instances come from the static inflate overloads or from bind on an inflated view. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent(). The constructor
 * stores views the caller has already resolved, and these final fields never change afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.VerifyCodeView;

/**
 * Binding for R.layout.dialog_config_teenager_model_password: the teenager-mode password dialog: code input, confirm and forgot-password
 */
public abstract class VerifyCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvTipTitle;

    @NonNull
    public final TextView valueText;

    /**
     * The code input is a custom view type, not a plain TextView like the other four handles.
     */
    @NonNull
    public final VerifyCodeView verifyCodeView;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; the five views
     * arrive already resolved from the layout.
     */
    protected VerifyCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvConfirm,
        TextView tvForgetPassword,
        TextView tvTipTitle,
        TextView valueText,
        VerifyCodeView verifyCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvForgetPassword = tvForgetPassword;
        this.tvTipTitle = tvTipTitle;
        this.valueText = valueText;
        this.verifyCodeView = verifyCodeView;
    }

    @NonNull
    public static VerifyCodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyCodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the dialog content
        // is not added to it.
        return ViewDataBinding.<VerifyCodeBindingBase>inflateInternal(inflater, R.layout.dialog_config_teenager_model_password, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyCodeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyCodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false: the content view comes back detached, as a dialog needs before
        // it is given its own window.
        return ViewDataBinding.<VerifyCodeBindingBase>inflateInternal(inflater, R.layout.dialog_config_teenager_model_password, null, false, component);
    }

    public static VerifyCodeBindingBase bind(@NonNull View view) {
        // Wraps a view already inflated elsewhere, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyCodeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_config_teenager_model_password.
        return (VerifyCodeBindingBase)bind(component, view, R.layout.dialog_config_teenager_model_password);
    }
}
