/*
 * Gives typed access to the two views of R.layout.layout_continuous_click_button: a FrameLayout
 * background and a CircleTextProgressbar. It builds the binding by inflating that layout or by
 * binding an already inflated view. The inflate overloads end in ViewDataBinding.inflateInternal,
 * and bind ends in the library's bind. Overloads without a component pass DataBindingUtil's
 * default one. A concrete subclass locates the views and supplies them to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.view.CircleTextProgressbar;

/**
 * Binding for R.layout.layout_continuous_click_button: the combo button: background and countdown ring
 */
public abstract class ContinuousClickBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bgLayout;

    @NonNull
    public final CircleTextProgressbar progressbar;

    /**
     * Both views are kept as received. The field count goes to ViewDataBinding to size its
     * observer slots.
     */
    protected ContinuousClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bgLayout,
        CircleTextProgressbar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.progressbar = progressbar;
    }

    /**
     * root supplies the layout parameters. With attachToRoot true the view is also added to root,
     * as with LayoutInflater.inflate.
     */
    @NonNull
    public static ContinuousClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContinuousClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Whatever the caller passes, the layout id is fixed, so the binding always wraps the
        // combo button layout.
        return ViewDataBinding.<ContinuousClickBinding>inflateInternal(inflater, R.layout.layout_continuous_click_button, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and has no parent layout parameters
     * until the caller adds it.
     */
    @NonNull
    public static ContinuousClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContinuousClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContinuousClickBinding>inflateInternal(inflater, R.layout.layout_continuous_click_button, null, false, component);
    }

    /**
     * Use this for a view that already exists, for example one included in a larger layout. No new
     * view is inflated.
     */
    public static ContinuousClickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContinuousClickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.layout_continuous_click_button.
        return (ContinuousClickBinding)bind(component, view, R.layout.layout_continuous_click_button);
    }
}
