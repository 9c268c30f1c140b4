/*
 * Abstract data-binding holder for a layout that contains a CuteIndicator and a ViewPager, both
 * exposed as final fields. The static bind overloads wrap a view tree that already exists, and the
 * inflate overloads build a new one. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which do the work through
 * ViewDataBinding. All four calls pass the same numeric constant, so a change to it must be made
 * in every one of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.commonuikit.CuteIndicator;

public abstract class BannerIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final CuteIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass in the views they located. The constructor stores only the indicator and the
     * pager and forwards the rest to ViewDataBinding.
     */
    protected BannerIndicatorBinding(Object bindingComponent, View root, int localFieldCount
            , CuteIndicator indicator
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static BannerIndicatorBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerIndicatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the binding ViewDataBinding returns for this constant is a
        // BannerIndicatorBinding.
        return (BannerIndicatorBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427409);
    }

    @NonNull
    public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BannerIndicatorBinding) ViewDataBinding.inflateInternal(inflater,
                2131427409,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back detached, and its root
        // gets no layout params from any container.
        return (BannerIndicatorBinding) ViewDataBinding.inflateInternal(inflater,
                2131427409,
                null,
                false,
                bindingComponent);
    }
}
