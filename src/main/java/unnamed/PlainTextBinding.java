/*
 * Exposes four TextViews from R.layout.dialog_base_bottom. The inflate overloads create that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
 * Binds the four text views of R.layout.dialog_base_bottom; it has no bindable variables, only view
 * references.
 */
public abstract class PlainTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameters come in alphabetical order (action, subtitle, title, value), and each one is
     * stored in the field of the same name.
     */
    protected PlainTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionText, TextView subtitleText, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * root supplies layout parameters; the view is added to root only if attachToRoot is true.
     */
    @NonNull
    public static PlainTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlainTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlainTextBinding>inflateInternal(inflater, R.layout.dialog_base_bottom, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attaching, so the root view receives no container layout
     * parameters.
     */
    @NonNull
    public static PlainTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlainTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PlainTextBinding>inflateInternal(inflater, R.layout.dialog_base_bottom, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static PlainTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlainTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_base_bottom.
        return (PlainTextBinding)bind(component, view, R.layout.dialog_base_bottom);
    }
}
