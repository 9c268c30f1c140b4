/*
 * Declares the audience-list dialog binding, whose three views are final fields set once by the
 * constructor that a concrete subclass calls after mapping the views. The static inflate overloads
 * inflate the layout, under a given parent or with none, and return the binding built for it. The
 * bind overloads return the binding of a view already inflated from that layout. Overloads without
 * a component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.dialog_audience_list: the audience count and the refreshable audience list
 */
public abstract class LiveAudienceListDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAudienceCount;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rcvAudienceList;

    protected LiveAudienceListDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAudienceCount,
        SmartRefreshLayout refreshLayout,
        RecyclerView rcvAudienceList) {
        // _localFieldCount tells the base class how many observables the subclass will watch for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAudienceCount = tvAudienceCount;
        this.refreshLayout = refreshLayout;
        this.rcvAudienceList = rcvAudienceList;
    }

    @NonNull
    public static LiveAudienceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveAudienceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
        // inflated view is also added to it.
        return ViewDataBinding.<LiveAudienceListDialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_audience_list, root, attachToRoot, component);
    }

    @NonNull
    public static LiveAudienceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveAudienceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root takes no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<LiveAudienceListDialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_audience_list, null, false, component);
    }

    public static LiveAudienceListDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveAudienceListDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_audience_list.
        return (LiveAudienceListDialogLayoutBinding)bind(component, view, R.layout.dialog_audience_list);
    }
}
