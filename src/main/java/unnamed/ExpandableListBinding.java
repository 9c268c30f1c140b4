/*
 * Keeps the RecyclerView, toggle text and line view of R.layout.listitem_giftdialog_giftnum, plus
 * one bindable Boolean, isShowAllItem. The inflate overloads create the layout, and bind wraps a
 * view that already exists. The overloads without a component use DataBindingUtil's default. A
 * subclass implements setIsShowAllItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds R.layout.listitem_giftdialog_giftnum: a list, a toggle text and a line view, plus one bindable flag.
 */
public abstract class ExpandableListBinding extends ViewDataBinding {
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView txtToggle;

    /**
     * Boxed flag that is null until the subclass setter assigns it, so reading it as a boolean
     * needs a null check.
     */
    @Bindable
    protected Boolean mIsShowAllItem;

    /**
     * The parameter order is listView, txtToggle, line, which differs from the field order;
     * arguments must follow this list.
     */
    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listView, TextView txtToggle, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.txtToggle = txtToggle;
        this.line = line;
    }

    /**
     * attachToRoot true adds the view to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExpandableListBinding>inflateInternal(inflater, R.layout.listitem_giftdialog_giftnum, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the root view gets no container layout parameters.
     */
    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ExpandableListBinding>inflateInternal(inflater, R.layout.listitem_giftdialog_giftnum, null, false, component);
    }

    /**
     * Wraps an inflated view with the default component.
     */
    public static ExpandableListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.listitem_giftdialog_giftnum.
        return (ExpandableListBinding)bind(component, view, R.layout.listitem_giftdialog_giftnum);
    }

    @Nullable
    public Boolean getIsShowAllItem() {
        return mIsShowAllItem;
    }

    public abstract void setIsShowAllItem(@Nullable Boolean isShowAllItem);
}
