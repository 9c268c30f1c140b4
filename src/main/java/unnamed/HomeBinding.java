/*
 * Typed access to the twelve views of R.layout.activity_home and to its two bindable ObservableInt
 * variables. The variables are read through getters and set through abstract setters that the
 * concrete binding for the layout implements. Holding an ObservableInt rather than an int lets a
 * caller change the value with set() on the same object while it stays bound. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_home, and bind wraps a
 * view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for R.layout.activity_home: the home page: the tab pager and the bottom bar
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rlHomeBottombarTabHome;

    @NonNull
    public final CheckBox firstTabCheck;

    @NonNull
    public final CheckBox secondTabCheck;

    @NonNull
    public final CheckBox thirdTabCheck;

    @NonNull
    public final ConstraintLayout rlHomeBottombarTabMine;

    @NonNull
    public final ConstraintLayout layoutDynamic;

    @NonNull
    public final ConstraintLayout rlHomeBottombarTabMsg;

    @NonNull
    public final TextView textRead;

    @NonNull
    public final TextView textDynamicTitle;

    @NonNull
    public final TextView textUnread;

    @NonNull
    public final TextView unreadBadge;

    /**
     * Only exposed here; this class sets no adapter or page listener on it.
     */
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ObservableInt mCurrentBottomTabIndex;

    /**
     * Same pattern as mCurrentBottomTabIndex; the getter returns the ObservableInt itself, not its
     * int, so callers read get() on it and may find it null.
     */
    @Bindable
    protected ObservableInt mUnreadPrivateChatMsg;

    /**
     * Only subclasses call this, after locating the views; the twelve view arguments are stored
     * unchanged in the final fields.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rlHomeBottombarTabHome,
        CheckBox firstTabCheck,
        CheckBox secondTabCheck,
        CheckBox thirdTabCheck,
        ConstraintLayout rlHomeBottombarTabMine,
        ConstraintLayout layoutDynamic,
        ConstraintLayout rlHomeBottombarTabMsg,
        TextView textRead,
        TextView textDynamicTitle,
        TextView textUnread,
        TextView unreadBadge,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHomeBottombarTabHome = rlHomeBottombarTabHome;
        this.firstTabCheck = firstTabCheck;
        this.secondTabCheck = secondTabCheck;
        this.thirdTabCheck = thirdTabCheck;
        this.rlHomeBottombarTabMine = rlHomeBottombarTabMine;
        this.layoutDynamic = layoutDynamic;
        this.rlHomeBottombarTabMsg = rlHomeBottombarTabMsg;
        this.textRead = textRead;
        this.textDynamicTitle = textDynamicTitle;
        this.textUnread = textUnread;
        this.unreadBadge = unreadBadge;
        this.viewPager = viewPager;
    }

    /**
     * Abstract: the concrete binding for activity_home decides how a new ObservableInt is stored
     * and observed.
     */
    public abstract void setCurrentBottomTabIndex(@Nullable ObservableInt currentBottomTabIndex);

    @Nullable
    public ObservableInt getCurrentBottomTabIndex() {
        return mCurrentBottomTabIndex;
    }

    public abstract void setUnreadPrivateChatMsg(@Nullable ObservableInt unreadPrivateChatMsg);

    @Nullable
    public ObservableInt getUnreadPrivateChatMsg() {
        return mUnreadPrivateChatMsg;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; it is null when the app set none,
        // which the @Nullable parameter allows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_home; with attachToRoot false, root only
        // supplies layout params.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the root view comes back alone, ready for the caller to place.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_home.
        return (HomeBinding)bind(component, view, R.layout.activity_home);
    }
}
