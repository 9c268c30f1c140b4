/*
 * Keeps the RecyclerView, SmartRefreshLayout and LoadingStatusView of
 * R.layout.fragment_message_subtab_friend and one bindable ObservableInt for the loading status.
 * The inflate overloads create the layout, and bind wraps a view that already exists. The
 * overloads without a component use DataBindingUtil's default. A subclass implements
 * setLoadingStatus, and getLoadingStatus reads the same protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.commonuikit.LoadingStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_message_subtab_friend with a RecyclerView, a SmartRefreshLayout and a LoadingStatusView,
 * plus one bindable loading status.
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LoadingStatusView statusView;

    /**
     * An ObservableInt holder, not a plain int, so the holder can be null while the value inside
     * it can change without replacing the holder.
     */
    @Bindable
    protected ObservableInt mLoadingStatus;

    /**
     * The parameter order is statusView, listView, refreshLayout, which differs from the field
     * order; arguments must follow this list.
     */
    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingStatusView statusView, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * root gives layout parameters, and the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RefreshListBinding2>inflateInternal(inflater, R.layout.fragment_message_subtab_friend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no container layout
     * parameters.
     */
    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RefreshListBinding2>inflateInternal(inflater, R.layout.fragment_message_subtab_friend, null, false, component);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static RefreshListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.fragment_message_subtab_friend for the cast to hold.
        return (RefreshListBinding2)bind(component, view, R.layout.fragment_message_subtab_friend);
    }

    /**
     * Returns the holder itself, which may be null; the int inside it is read from the holder.
     */
    @Nullable
    public ObservableInt getLoadingStatus() {
        return mLoadingStatus;
    }

    public abstract void setLoadingStatus(@Nullable ObservableInt loadingStatus);
}
