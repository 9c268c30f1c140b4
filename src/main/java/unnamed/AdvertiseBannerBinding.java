/*
 * Declares the banner item binding for R.layout.item_advertise_home_tab: one ImageView plus two
 * inputs, the whole advertisement list and an index into it. AdvertiseHomeTabBinding extends it
 * and implements both setters. The inflate and bind methods build or find the binding through the
 * layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.other.home.bean.AdvertiseBean;

/**
 * Binding for R.layout.item_advertise_home_tab: one home banner picture
 */
public abstract class AdvertiseBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdvertise;

    /**
     * Holds the whole list rather than one AdvertiseBean; together with mIndex it names one entry,
     * such as index 2 of a five-entry list. It is null until setAdvertiseList runs.
     */
    @Bindable
    protected ObservableArrayList<AdvertiseBean> mAdvertiseList;

    /**
     * Defaults to 0 before setIndex, which names the first entry; this class does not check it
     * against the list size.
     */
    @Bindable
    protected int mIndex;

    protected AdvertiseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAdvertise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdvertise = ivAdvertise;
    }

    public abstract void setAdvertiseList(@Nullable ObservableArrayList<AdvertiseBean> advertiseList);

    @Nullable
    public ObservableArrayList<AdvertiseBean> getAdvertiseList() {
        return mAdvertiseList;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    @NonNull
    public static AdvertiseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvertiseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding created for R.layout.item_advertise_home_tab, with
        // ivAdvertise already filled.
        return ViewDataBinding.<AdvertiseBannerBinding>inflateInternal(inflater, R.layout.item_advertise_home_tab, root, attachToRoot, component);
    }

    @NonNull
    public static AdvertiseBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvertiseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the item root gets no layout parameters until a container such as a
        // RecyclerView adds it.
        return ViewDataBinding.<AdvertiseBannerBinding>inflateInternal(inflater, R.layout.item_advertise_home_tab, null, false, component);
    }

    public static AdvertiseBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvertiseBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_advertise_home_tab.
        return (AdvertiseBannerBinding)bind(component, view, R.layout.item_advertise_home_tab);
    }
}
