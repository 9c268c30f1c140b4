/*
 * Declares the binding for the room password dialog layout. Three text views and a VerifyCodeView
 * are final fields, given once by a concrete subclass through the constructor, and the binding has
 * no variables. The static inflate overloads build the binding from the layout, under a given
 * parent or with none. The bind overloads return the binding already tied to an inflated view.
 * Overloads without a component argument pass DataBindingUtil's default.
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
 * Binding for R.layout.dialog_set_liveroom_password: the room password dialog: title, code input, cancel and confirm
 */
public abstract class LoginVerifyBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VerifyCodeView verifyCodeView;

    protected LoginVerifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelButton,
        TextView confirmButton,
        TextView titleText,
        VerifyCodeView verifyCodeView) {
        // The count tells the base class how many observed fields to track. The views are then
        // stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.verifyCodeView = verifyCodeView;
    }

    @NonNull
    public static LoginVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true puts the new view inside root. False with a non-null root only uses it
        // for layout parameters.
        return ViewDataBinding.<LoginVerifyBindingBase>inflateInternal(inflater, R.layout.dialog_set_liveroom_password, root, attachToRoot, component);
    }

    @NonNull
    public static LoginVerifyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the dialog root takes no layout parameters from a container.
        return ViewDataBinding.<LoginVerifyBindingBase>inflateInternal(inflater, R.layout.dialog_set_liveroom_password, null, false, component);
    }

    public static LoginVerifyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginVerifyBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_set_liveroom_password.
        return (LoginVerifyBindingBase)bind(component, view, R.layout.dialog_set_liveroom_password);
    }
}
