/*
 * Abstract data binding for a grid menu item that exposes its three views as final fields and
 * offers static factories that inflate the layout or bind an already inflated view. Every inflate
 * overload ends in inflateInternal with R.layout.item_liveroom_manage_menu_grid, and both bind
 * overloads end in the cast in the component-taking bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_liveroom_manage_menu_grid: one manage menu entry: icon, title and state tag
 */
public abstract class MicStatusBinding extends ViewDataBinding {
    /**
     * Set once by a subclass constructor from the view found in the layout and never reassigned.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tagView;

    protected MicStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        TextView titleView,
        TextView tagView) {
        // The base class receives the binding component, the root view and the count of observable
        // fields to track before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.tagView = tagView;
    }

    @NonNull
    public static MicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view, and it receives that view only when
        // attachToRoot is true.
        return ViewDataBinding.<MicStatusBinding>inflateInternal(inflater, R.layout.item_liveroom_manage_menu_grid, root, attachToRoot, component);
    }

    @NonNull
    public static MicStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // carries no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MicStatusBinding>inflateInternal(inflater, R.layout.item_liveroom_manage_menu_grid, null, false, component);
    }

    public static MicStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MicStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_liveroom_manage_menu_grid.
        return (MicStatusBinding)bind(component, view, R.layout.item_liveroom_manage_menu_grid);
    }
}
