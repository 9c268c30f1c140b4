/*
 * Abstract data binding exposing cancel and confirm buttons, a check box, a FrameLayout and a text
 * view, with two bindable variables: a nullable Boolean and an ObservableBoolean. The constructor
 * also receives iconImage but keeps no field for it. Its static inflate and bind overloads end in
 * ViewDataBinding calls with one fixed integer, and the shorter ones supply DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class LoginProtocolBinding extends ViewDataBinding {


    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView protocolText;

    protected LoginProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button cancelButton
            , Button confirmButton
            , CheckBox checkBox
            , FrameLayout container
            , ImageView iconImage
            , TextView protocolText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.container = container;
        this.protocolText = protocolText;
    }

    /**
     * Boxed Boolean, so getIsAgreeProtocol can return null as a third state distinct from false;
     * it stays null until a subclass stores a value.
     */
    public abstract void setIsAgreeProtocol(@Nullable Boolean isAgreeProtocol);

    @Nullable
    public Boolean getIsAgreeProtocol() {
        return mIsAgreeProtocol;
    }

    @Nullable
    protected Boolean mIsAgreeProtocol;

    /**
     * Unlike the Boolean above, this variable is a holder object: its value lives inside the
     * ObservableBoolean, and the field keeps only the reference.
     */
    public abstract void setIsSupportOneKeyLogin(@Nullable ObservableBoolean isSupportOneKeyLogin);

    @Nullable
    public ObservableBoolean getIsSupportOneKeyLogin() {
        return mIsSupportOneKeyLogin;
    }

    @Nullable
    protected ObservableBoolean mIsSupportOneKeyLogin;


    @NonNull
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, only root's layout
        // parameters are used.
        return ViewDataBinding.inflateInternal(inflater, 2131427366, root, attachToRoot, component);
    }

    @NonNull
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attach leave the inflated view with no parent and no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427366, null, false, component);
    }

    public static LoginProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // This integer must stay equal to the one in the inflate overloads.
        return (LoginProtocolBinding) ViewDataBinding.bind(component, view, 2131427366);
    }

}
