/*
 * Declares the binding for the seat count setting dialog. Its views are final fields, and one
 * bindable ObservableField of Boolean holds whether loading is shown. A concrete subclass supplies
 * the views through the constructor and implements setIsShowLoading, while the getter returns only
 * what has been stored in mIsShowLoading. The static inflate and bind overloads create or look up
 * the binding for this layout, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.dialog_seat_count_setting_liveroom: the seat count dialog: seat grid, cancel button and loading cover
 */
public abstract class LoadingListBinding2 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final RecyclerView rcvSeatList;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View loadingCover;

    @Bindable
    protected ObservableField<Boolean> mIsShowLoading;

    protected LoadingListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView loadingAnimation,
        RecyclerView rcvSeatList,
        TextView btnCancel,
        TextView titleText,
        View loadingCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.rcvSeatList = rcvSeatList;
        this.btnCancel = btnCancel;
        this.titleText = titleText;
        this.loadingCover = loadingCover;
    }

    public abstract void setIsShowLoading(@Nullable ObservableField<Boolean> isShowLoading);

    /**
     * Returns the stored reference as is, or null if no value was ever set.
     */
    @Nullable
    public ObservableField<Boolean> getIsShowLoading() {
        return mIsShowLoading;
    }

    @NonNull
    public static LoadingListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout must yield this binding type. With attachToRoot false, a non-null root only
        // lends layout parameters.
        return ViewDataBinding.<LoadingListBinding2>inflateInternal(inflater, R.layout.dialog_seat_count_setting_liveroom, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<LoadingListBinding2>inflateInternal(inflater, R.layout.dialog_seat_count_setting_liveroom, null, false, component);
    }

    public static LoadingListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_seat_count_setting_liveroom.
        return (LoadingListBinding2)bind(component, view, R.layout.dialog_seat_count_setting_liveroom);
    }
}
