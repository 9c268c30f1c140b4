/*
 * Abstract data-binding class for a grid cell layout that holds an image view and a text view, and
 * exposes both views as final fields. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass this
 * layout's id to ViewDataBinding and cast the binding it builds to this type. Callers reach the
 * views through these fields instead of finding them by id.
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
 * Binding for R.layout.item_griddialog_sendto_griditem: one player of the send-to grid: avatar and name
 */
public abstract class ItemGriddialogSendtoGriditemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    /**
     * Called by a subclass with both views already looked up; _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected ItemGriddialogSendtoGriditemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGriddialogSendtoGriditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGriddialogSendtoGriditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<ItemGriddialogSendtoGriditemBinding>inflateInternal(inflater, R.layout.item_griddialog_sendto_griditem, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGriddialogSendtoGriditemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGriddialogSendtoGriditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view gets no layout params from a parent.
        return ViewDataBinding.<ItemGriddialogSendtoGriditemBinding>inflateInternal(inflater, R.layout.item_griddialog_sendto_griditem, null, false, component);
    }

    public static ItemGriddialogSendtoGriditemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGriddialogSendtoGriditemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_griddialog_sendto_griditem.
        return (ItemGriddialogSendtoGriditemBinding)bind(component, view, R.layout.item_griddialog_sendto_griditem);
    }
}
