/*
 * Gives typed access to the by_dialog_loading layout through static factories that either bind an
 * existing view or inflate the layout. Each short overload fetches DataBindingUtil's default
 * component and forwards to the matching deprecated overload, which calls ViewDataBinding.bind or
 * inflateInternal with the layout id and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qualanex.gardanix.commonuikit.R;

public abstract class ByDialogLoadingBinding extends ViewDataBinding {
    protected ByDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lav, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ByDialogLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ByDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ByDialogLoadingBinding bind(View view, Object component) {
        // The binding is created for R.layout.by_dialog_loading, so view should be the root of a
        // tree inflated from that layout.
        return (ByDialogLoadingBinding) ViewDataBinding.bind(component, view, R.layout.by_dialog_loading);
    }

    @Deprecated
    public static ByDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ByDialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.by_dialog_loading, root,
                attachToRoot, component);
    }

    public static ByDialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ByDialogLoadingBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view tree, leaving the caller
        // to add the binding's root to a container.
        return (ByDialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.by_dialog_loading, null,
                false, component);
    }
}
