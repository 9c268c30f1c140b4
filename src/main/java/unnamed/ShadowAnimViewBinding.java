/*
 * Declares the typed handles for the two gift animation views and one bindable string variable,
 * with setGiftSuperAnimUrl left abstract for a subclass. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it. Both views are resolved before the constructor runs and stay fixed in final
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for R.layout.layout_shadow_anim_view: the main and minor gift animation views
 */
public abstract class ShadowAnimViewBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView svgaivMainGiftSuperAnim;

    @NonNull
    public final SVGAImageView svgaivMinorGiftSuperAnim;

    /**
     * An ObservableField, so the URL can be changed inside it without rebinding the field;
     * getGiftSuperAnimUrl returns it as it stands, null until assigned.
     */
    @Bindable
    protected ObservableField<String> mGiftSuperAnimUrl;

    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observed fields; the two views come
     * already resolved.
     */
    protected ShadowAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView svgaivMainGiftSuperAnim,
        SVGAImageView svgaivMinorGiftSuperAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaivMainGiftSuperAnim = svgaivMainGiftSuperAnim;
        this.svgaivMinorGiftSuperAnim = svgaivMinorGiftSuperAnim;
    }

    public abstract void setGiftSuperAnimUrl(@Nullable ObservableField<String> giftSuperAnimUrl);

    @Nullable
    public ObservableField<String> getGiftSuperAnimUrl() {
        return mGiftSuperAnimUrl;
    }

    @NonNull
    public static ShadowAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShadowAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends only layout parameters; with true, the inflated view
        // is added to it.
        return ViewDataBinding.<ShadowAnimViewBinding>inflateInternal(inflater, R.layout.layout_shadow_anim_view, root, attachToRoot, component);
    }

    @NonNull
    public static ShadowAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShadowAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is returned detached and without a container's
        // layout parameters.
        return ViewDataBinding.<ShadowAnimViewBinding>inflateInternal(inflater, R.layout.layout_shadow_anim_view, null, false, component);
    }

    public static ShadowAnimViewBinding bind(@NonNull View view) {
        // Wraps a view inflated by other means, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShadowAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.layout_shadow_anim_view.
        return (ShadowAnimViewBinding)bind(component, view, R.layout.layout_shadow_anim_view);
    }
}
