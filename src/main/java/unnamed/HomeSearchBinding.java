/*
 * Typed access to the thirteen views of R.layout.activity_home_search: an EditText, an ImageView
 * and a TextView, two RadioButtons each with an indicator View and a RecyclerView, the result
 * container and three guidelines. It declares no variables, so code that holds the binding drives
 * all of the content. The inflate overloads end in ViewDataBinding.inflateInternal with the fixed
 * layout id, and bind wraps a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_home_search: the search page: input, room and user tabs and their lists
 */
public abstract class HomeSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout resultContainer;

    @NonNull
    public final EditText etSearch;

    /**
     * Guidelines are invisible ConstraintLayout helpers; exposing them lets code move them, for
     * example with setGuidelineBegin, and so shift whatever the layout constrains to them.
     */
    @NonNull
    public final Guideline guideHorizontalTopBorder;

    @NonNull
    public final Guideline guideVerticalLeftBorder;

    @NonNull
    public final Guideline guideVerticalRightBorder;

    @NonNull
    public final ImageView ivTopbarClear;

    /**
     * These are RadioButtons despite the field names; whether checking one unchecks the other
     * depends on their sharing a RadioGroup in the layout.
     */
    @NonNull
    public final RadioButton roomTabCheckBox;

    @NonNull
    public final RadioButton userTabCheckBox;

    /**
     * Two separate RecyclerViews, each needing its own adapter and layout manager from the caller;
     * this class sets neither.
     */
    @NonNull
    public final RecyclerView roomRecyclerView;

    @NonNull
    public final RecyclerView userRecyclerView;

    @NonNull
    public final TextView tvTopbarRightCancel;

    @NonNull
    public final View roomTabIndicator;

    @NonNull
    public final View userTabIndicator;

    /**
     * Called by the concrete binding with the views in the order listed; the values are stored
     * unchanged.
     */
    protected HomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout resultContainer,
        EditText etSearch,
        Guideline guideHorizontalTopBorder,
        Guideline guideVerticalLeftBorder,
        Guideline guideVerticalRightBorder,
        ImageView ivTopbarClear,
        RadioButton roomTabCheckBox,
        RadioButton userTabCheckBox,
        RecyclerView roomRecyclerView,
        RecyclerView userRecyclerView,
        TextView tvTopbarRightCancel,
        View roomTabIndicator,
        View userTabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultContainer = resultContainer;
        this.etSearch = etSearch;
        this.guideHorizontalTopBorder = guideHorizontalTopBorder;
        this.guideVerticalLeftBorder = guideVerticalLeftBorder;
        this.guideVerticalRightBorder = guideVerticalRightBorder;
        this.ivTopbarClear = ivTopbarClear;
        this.roomTabCheckBox = roomTabCheckBox;
        this.userTabCheckBox = userTabCheckBox;
        this.roomRecyclerView = roomRecyclerView;
        this.userRecyclerView = userRecyclerView;
        this.tvTopbarRightCancel = tvTopbarRightCancel;
        this.roomTabIndicator = roomTabIndicator;
        this.userTabIndicator = userTabIndicator;
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the returned root.
        return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
    }

    public static HomeSearchBinding bind(@NonNull View view) {
        // For a view tree already inflated from R.layout.activity_home_search without data
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_home_search.
        return (HomeSearchBinding)bind(component, view, R.layout.activity_home_search);
    }
}
