/*
 * View holder for the fragment_message_tab layout, exposing its tab layout, title text and
 * ViewPager. Unlike the other bindings here it declares no @Bindable variables, so it has no
 * setters or getters. Its static factories funnel into ViewDataBinding.bind or inflateInternal for
 * that layout id, with the short overloads supplying the default binding component.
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
import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.commonuikit.tablayout.BYTabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding {

    @NonNull
    public final BYTabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the three views; component, root and local field count are passed straight to
     * ViewDataBinding.
     */
    protected ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BYTabLayout tabLayout, TextView titleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ViewPagerTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup is the parent and z the attach flag, both forwarded unchanged through the
     * four-argument overload to inflateInternal.
     */
    @NonNull
    public static ViewPagerTabBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching: this reaches inflateInternal with null and false through the
     * (inflater, component) overload.
     */
    @NonNull
    public static ViewPagerTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for an already inflated view using obj as the binding component, then
     * casts it to this type.
     */
    @Deprecated
    public static ViewPagerTabBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewPagerTabBinding) ViewDataBinding
            .bind(obj, view, R.layout.fragment_message_tab);
    }

    /**
     * Three-argument inflate calls end here; the result of inflateInternal is cast to this class.
     */
    @Deprecated
    public static ViewPagerTabBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ViewPagerTabBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.fragment_message_tab, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewPagerTabBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object obj) {
        return (ViewPagerTabBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.fragment_message_tab, null, false, obj);
    }
}
