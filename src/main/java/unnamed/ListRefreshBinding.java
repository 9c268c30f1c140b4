/*
 * Abstract data binding exposing a RecyclerView, a ConstraintLayout and a SmartRefreshLayout, with
 * no bindable variables. Seven views come into the constructor, but only three are kept as fields.
 * Its inflate and bind overloads share one fixed integer, and the overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SmartRefreshLayout refreshLayout;


    /**
     * emptyIconImage, emptyContainer, emptyDescText and emptyTitleText are accepted but get no
     * field, so code holding this binding cannot reach them from it.
     */
    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView emptyIconImage
            , RecyclerView recyclerView
            , RelativeLayout emptyContainer
            , ConstraintLayout container
            , SmartRefreshLayout refreshLayout
            , TextView emptyDescText
            , TextView emptyTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, like the one-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used as given: attachToRoot true adds the view to it, while false only takes its
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427412, root, attachToRoot, component);
    }

    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the view stays detached and gets no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427412, null, false, component);
    }

    public static ListRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // This integer must stay equal to the one in the inflate overloads.
        return (ListRefreshBinding) ViewDataBinding.bind(component, view, 2131427412);
    }
}
