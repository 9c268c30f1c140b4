/*
 * Abstract binding holder for a layout whose plain View and ConstraintLayout are kept as
 * viewOverlay and containerLayout. Static bind wraps a view that is already inflated, while
 * inflate builds a new tree. In both cases, the overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that call
 * ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    @NonNull
    public final View viewOverlay;
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * The first two view arguments map to the two fields in order. The two TextView arguments are
     * accepted but not stored.
     */
    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
            , View view
            , ConstraintLayout constraintLayout
            , TextView textView
            , TextView textView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewOverlay = view;
        this.containerLayout = constraintLayout;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the ViewDataBinding result cast to this type. The constant must match the one
        // used by the inflate overloads.
        return (EmptyStateBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427560);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return (EmptyStateBinding) ViewDataBinding.inflateInternal(inflater,
                2131427560,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // This passes the same constant but no parent, so no layout params come from a container.
        return (EmptyStateBinding) ViewDataBinding.inflateInternal(inflater,
                2131427560,
                null,
                false,
                bindingComponent);
    }
}
