/*
 * Abstract binding holder that exposes one TextView as textViewTitle. Static bind wraps an
 * existing view, and the inflate overloads build a new tree. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding with the same numeric constant.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewTitle;

    /**
     * Stores the single TextView argument and hands the rest to ViewDataBinding.
     */
    protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textViewTitle = textView;
    }

    @NonNull
    public static TitleTextBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding ViewDataBinding builds for this constant is a
        // TitleTextBinding. The inflate overloads must keep the same constant.
        return (TitleTextBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427465);
    }

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the tree is added to root. With false, root is only used for
        // layout params.
        return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater,
                2131427465,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponent) {
        // Null parent and not attached, so the caller must add the returned root view itself.
        return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater,
                2131427465,
                null,
                false,
                bindingComponent);
    }
}
