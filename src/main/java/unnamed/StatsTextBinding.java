/*
 * Abstract data binding with three public text views and no bindable variables. Its inflate and
 * bind overloads all reach ViewDataBinding with one fixed integer, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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

/**
 * Binding of R.layout.dialog_user_protocol (the old terms dialog, UserProtocolDialog): the notice
 * text and the agree and refuse buttons; no variables.
 */
public abstract class StatsTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvNoticeContent;

    @NonNull
    public final TextView tvRefuse;

    /**
     * The four text views in field-name order; the title (tvTitle) is accepted but not stored.
     */
    protected StatsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAgree
            , TextView tvNoticeContent
            , TextView tvRefuse
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvNoticeContent = tvNoticeContent;
        this.tvRefuse = tvRefuse;
    }


    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters, and a null root supplies none.
        return ViewDataBinding.inflateInternal(inflater, 2131427426, root, attachToRoot, component);
    }

    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which never attaches to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root gives a detached view without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427426, null, false, component);
    }

    public static StatsTextBinding bind(@NonNull View view) {
        // For a view inflated earlier; it uses the default component like the other short
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatsTextBinding bind(@NonNull View view, @Nullable Object component) {
        // This integer must stay equal to the one in both inflateInternal calls.
        return (StatsTextBinding) ViewDataBinding.bind(component, view, 2131427426);
    }
}
