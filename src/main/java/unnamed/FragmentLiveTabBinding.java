/*
 * Abstract binding for fragment_home_subtab_live with a single public RecyclerView field. A
 * concrete subclass finds the view and passes it to the protected constructor. The static inflate
 * overloads and bind obtain a binding for this layout id through ViewDataBinding, defaulting to
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_home_subtab_live: the room grid of one home category
 */
public abstract class FragmentLiveTabBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor and never replaced.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentLiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveTabBinding>inflateInternal(inflater, R.layout.fragment_home_subtab_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout parameters from a parent are not applied
        // and the caller attaches the root view.
        return ViewDataBinding.<FragmentLiveTabBinding>inflateInternal(inflater, R.layout.fragment_home_subtab_live, null, false, component);
    }

    public static FragmentLiveTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed unchanged to ViewDataBinding.bind along with this layout id.
     */
    @Deprecated
    public static FragmentLiveTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_home_subtab_live.
        return (FragmentLiveTabBinding)bind(component, view, R.layout.fragment_home_subtab_live);
    }
}
