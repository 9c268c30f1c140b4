/*
 * Declares the binding for the room manage menu dialog layout, with no bindable variables. It
 * holds two views as final fields, set once by a concrete subclass through the constructor. The
 * inflate overloads create the binding from the layout and return it. The bind overloads look up
 * the binding of a view inflated from that layout. Any overload without a component uses
 * DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_manage_menu_liveroom: the room manage menu (menu grid z, cancel view A)
 */
public abstract class ManageMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView z;

    @NonNull
    public final View A;

    protected ManageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView z,
        View A) {
        // _localFieldCount tells the base class how many observables to track. The two views are
        // kept exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.z = z;
        this.A = A;
    }

    @NonNull
    public static ManageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only provides layout parameters. With true, the
        // view is also added to it.
        return ViewDataBinding.<ManageMenuBinding>inflateInternal(inflater, R.layout.dialog_manage_menu_liveroom, root, attachToRoot, component);
    }

    @NonNull
    public static ManageMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached.
        return ViewDataBinding.<ManageMenuBinding>inflateInternal(inflater, R.layout.dialog_manage_menu_liveroom, null, false, component);
    }

    public static ManageMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_manage_menu_liveroom.
        return (ManageMenuBinding)bind(component, view, R.layout.dialog_manage_menu_liveroom);
    }
}
