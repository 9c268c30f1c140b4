/*
 * Abstract data binding for the manage pop-up's player list. It holds one RecyclerView reference
 * and no bindable variables. Callers get an instance through the static inflate overloads, which
 * all reach inflateInternal with R.layout.popup_manage_player_list, or through bind on a view
 * already inflated from that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.popup_manage_player_list: the player list of the manage pop-up
 */
public abstract class PopupManagePlayerListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found in the layout.
     */
    @NonNull
    public final RecyclerView rcvManagePlayerList;

    protected PopupManagePlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcvManagePlayerList) {
        // The local field count is forwarded unchanged. PopupManagePlayerListBindingImpl passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvManagePlayerList = rcvManagePlayerList;
    }

    @NonNull
    public static PopupManagePlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupManagePlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and the binding is still
        // returned.
        return ViewDataBinding.<PopupManagePlayerListBinding>inflateInternal(inflater, R.layout.popup_manage_player_list, root, attachToRoot, component);
    }

    @NonNull
    public static PopupManagePlayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupManagePlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent, so none of a parent's layout params apply.
        return ViewDataBinding.<PopupManagePlayerListBinding>inflateInternal(inflater, R.layout.popup_manage_player_list, null, false, component);
    }

    public static PopupManagePlayerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupManagePlayerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.popup_manage_player_list.
        return (PopupManagePlayerListBinding)bind(component, view, R.layout.popup_manage_player_list);
    }
}
