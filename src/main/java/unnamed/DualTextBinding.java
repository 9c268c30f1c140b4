/*
 * Abstract binding holder that exposes two TextViews from its layout as final fields. The
 * constructor receives five views but keeps only the second and third arguments, as textViewFirst
 * and textViewSecond. The static bind and inflate overloads either wrap an existing view or
 * inflate a new tree. The forms without a component fill in DataBindingUtil's default component
 * before delegating.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;

    /**
     * The textView and textView2 arguments become textViewFirst and textViewSecond. Because the
     * views are matched by position, swapping them in a caller swaps the fields.
     */
    protected DualTextBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
            , TextView textView2
            , TextView textView3
            , TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
    }

    @NonNull
    public static DualTextBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DualTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Every bind and inflate path uses this same constant, so a change here must be matched in
        // the three other places.
        return (DualTextBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427424);
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DualTextBinding) ViewDataBinding.inflateInternal(inflater,
                2131427424,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // A null parent with false yields a tree that is not attached to any container, so the
        // caller must add it.
        return (DualTextBinding) ViewDataBinding.inflateInternal(inflater,
                2131427424,
                null,
                false,
                bindingComponent);
    }
}
