/*
 * Keeps eight views from R.layout.dialog_report_tips_off: the MaxLengthEditText input, two
 * RecyclerViews, the empty layout and four texts. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component argument use DataBindingUtil's default component. The class has no bindable
 * variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.commonuikit.MaxLengthEditText;

/**
 * Exposes the views of R.layout.dialog_report_tips_off that callers use: the input, both lists and the empty
 * layout.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * MaxLengthEditText is the app's own edit text, and txtInputMaxLength sits beside it in the
     * layout.
     */
    @NonNull
    public final MaxLengthEditText inputEdit;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView txtHint;

    @NonNull
    public final TextView txtInputMaxLength;

    @NonNull
    public final TextView txtSearch;

    @NonNull
    public final TextView txtTitle;

    /**
     * Declared last but passed to the constructor right after listView.
     */
    @NonNull
    public final RecyclerView secondListView;

    /**
     * Receives three guidelines plus txtInputCount and txtLabel but does not keep them. The
     * parameter order differs from the field order, so arguments must follow this list.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline glLandmarkFirst, Guideline glLandmarkSecond, Guideline glLandmarkThird,
        MaxLengthEditText inputEdit, RecyclerView listView, RecyclerView secondListView,
        ConstraintLayout emptyLayout, TextView txtHint, TextView txtInputCount,
        TextView txtInputMaxLength, TextView txtSearch, TextView txtLabel, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.listView = listView;
        this.secondListView = secondListView;
        this.emptyLayout = emptyLayout;
        this.txtHint = txtHint;
        this.txtInputMaxLength = txtInputMaxLength;
        this.txtSearch = txtSearch;
        this.txtTitle = txtTitle;
    }

    /**
     * root gives layout parameters; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.dialog_report_tips_off, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no container layout
     * parameters.
     */
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.dialog_report_tips_off, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static SearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from R.layout.dialog_report_tips_off; the result is cast to this
        // type.
        return (SearchListBinding)bind(component, view, R.layout.dialog_report_tips_off);
    }
}
