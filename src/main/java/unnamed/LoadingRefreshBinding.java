/*
 * Declares the binding for the message sub-tab layout, with the loading status view, the list and
 * the refresh layout as final fields, plus one bindable ObservableInt for the loading status. A
 * concrete subclass calls the constructor with the mapped views and implements setLoadingStatus.
 * getLoadingStatus returns whatever mLoadingStatus holds, which is null before any set. The
 * inflate overloads create the binding from the layout and the bind overloads find it for an
 * existing view, both through DataBindingUtil's default component unless one is passed.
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
 * Binding for R.layout.fragment_message_subtab_msg: the conversation list with its refresh layout and loading status
 */
public abstract class LoadingRefreshBinding extends ViewDataBinding {
    @NonNull
    public final LoadingStatusView loadingStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Held as an ObservableInt, so one holder can carry later status values through its own set
     * and get.
     */
    @Bindable
    protected ObservableInt mLoadingStatus;

    protected LoadingRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingStatusView loadingStatusView,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        // The count is how many observables the subclass tracks for change callbacks. The views
        // are then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingStatusView = loadingStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setLoadingStatus(@Nullable ObservableInt loadingStatus);

    @Nullable
    public ObservableInt getLoadingStatus() {
        return mLoadingStatus;
    }

    @NonNull
    public static LoadingRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root. False with a non-null root only
        // borrows its layout parameters.
        return ViewDataBinding.<LoadingRefreshBinding>inflateInternal(inflater, R.layout.fragment_message_subtab_msg, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoadingRefreshBinding>inflateInternal(inflater, R.layout.fragment_message_subtab_msg, null, false, component);
    }

    public static LoadingRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_message_subtab_msg.
        return (LoadingRefreshBinding)bind(component, view, R.layout.fragment_message_subtab_msg);
    }
}
