/*
 * Declares the binding for the loading-state layout, holding nine views as final fields set once
 * by the constructor: the animation view, text views, images and three Groups. A Group is a
 * ConstraintLayout helper whose visibility applies to every view it references, so one
 * setVisibility call on a Group shows or hides a whole set of views. The binding has no variables.
 * inflate creates it from the layout, and bind finds it for a view inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.by_layout_loading: the loading, failure and empty states of LoadingStatusView
 */
public abstract class LoadingStateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView loadingBtnLoadingAgain;

    @NonNull
    public final ImageView loadingIvEmptydata;

    @NonNull
    public final ImageView loadingIvFailure;

    /**
     * A Group's visibility overrides that of each view it references, so visibility is set on the
     * Group rather than on its member views.
     */
    @NonNull
    public final Group loadingLlEmptydata;

    @NonNull
    public final Group loadingLlFailure;

    @NonNull
    public final Group loadingLlLoading;

    @NonNull
    public final TextView loadingTvEmptydata;

    @NonNull
    public final TextView loadingTvFailure;

    protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView,
        TextView loadingBtnLoadingAgain,
        ImageView loadingIvEmptydata,
        ImageView loadingIvFailure,
        Group loadingLlEmptydata,
        Group loadingLlFailure,
        Group loadingLlLoading,
        TextView loadingTvEmptydata,
        TextView loadingTvFailure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.loadingBtnLoadingAgain = loadingBtnLoadingAgain;
        this.loadingIvEmptydata = loadingIvEmptydata;
        this.loadingIvFailure = loadingIvFailure;
        this.loadingLlEmptydata = loadingLlEmptydata;
        this.loadingLlFailure = loadingLlFailure;
        this.loadingLlLoading = loadingLlLoading;
        this.loadingTvEmptydata = loadingTvEmptydata;
        this.loadingTvFailure = loadingTvFailure;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Returns the binding made for R.layout.by_layout_loading. With attachToRoot false, a
        // non-null root only gives layout parameters.
        return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.by_layout_loading, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the root view wherever it is needed.
        return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.by_layout_loading, null, false, component);
    }

    public static LoadingStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.by_layout_loading.
        return (LoadingStateBinding)bind(component, view, R.layout.by_layout_loading);
    }
}
