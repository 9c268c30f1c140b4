/*
 * Abstract data binding for one row of a seat request list. It holds three view references fixed
 * at construction and two bindable variables, mRequestMicList and mIndex. The setters are
 * abstract, so the getters report what a subclass stored in those fields; a fresh binding returns
 * null and 0. The inflate overloads reach inflateInternal with R.layout.item_mic_request_listitem,
 * and bind casts the binding of an already inflated view. Overloads without a component use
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.RequestMicBean;

/**
 * Binding for R.layout.item_mic_request_listitem: one seat request: avatar, name and agree button
 */
public abstract class RequestMicItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as a TextView rather than a button class, so any click handling is attached to it as a
     * plain view.
     */
    @NonNull
    public final TextView agreeView;

    @Bindable
    protected ObservableList<RequestMicBean> mRequestMicList;

    /**
     * 0 until a value is stored; getIndex returns the stored int as it is.
     */
    @Bindable
    protected int mIndex;

    protected RequestMicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        TextView tvName,
        TextView agreeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.agreeView = agreeView;
    }

    public abstract void setRequestMicList(@Nullable ObservableList<RequestMicBean> requestMicList);

    @Nullable
    public ObservableList<RequestMicBean> getRequestMicList() {
        return mRequestMicList;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    @NonNull
    public static RequestMicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestMicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root gives layout params, and it takes the inflated view only when attachToRoot is true.
        return ViewDataBinding.<RequestMicItemBinding>inflateInternal(inflater, R.layout.item_mic_request_listitem, root, attachToRoot, component);
    }

    @NonNull
    public static RequestMicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestMicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate with no parent.
        return ViewDataBinding.<RequestMicItemBinding>inflateInternal(inflater, R.layout.item_mic_request_listitem, null, false, component);
    }

    public static RequestMicItemBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequestMicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_mic_request_listitem.
        return (RequestMicItemBinding)bind(component, view, R.layout.item_mic_request_listitem);
    }
}
