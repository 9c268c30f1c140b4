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
 * Exposes no views and no variables; only the inflate and bind helpers are usable.
 */
public abstract class StatsTextBinding extends ViewDataBinding {


    /**
     * All four text views are accepted, but none is stored.
     */
    protected StatsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView countText
            , TextView labelText
            , TextView tagText
            , TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }


    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same number as in the other overloads; change all of them together.
        return ViewDataBinding.inflateInternal(inflater, 2131427426, root, attachToRoot, component);
    }

    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131427426, null, false, component);
    }

    public static StatsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatsTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated for this binding type.
        return (StatsTextBinding) ViewDataBinding.bind(component, view, 2131427426);
    }
}
