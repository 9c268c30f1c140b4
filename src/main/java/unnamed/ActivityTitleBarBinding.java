/*
 * Gives typed access to the four views of the R.layout.titlebar_normal_black title bar. The static
 * inflate overloads create the views and the binding together, and bind attaches a binding to a
 * view tree already inflated from that layout. Both routes go through the ViewDataBinding lookup
 * for that layout id, which builds the concrete subclass. This class declares no bound variables,
 * so an instance only holds view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.titlebar_normal_black: the black title bar: back button, title and right button
 */
public abstract class ActivityTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final ImageView ivTitleBarLeftButton;

    @NonNull
    public final ImageView ivTitleBarRightButton;

    @NonNull
    public final TextView tvTitleBarTitle;

    /**
     * Called by the concrete binding with the views it found in the layout; each field is final,
     * so these references never change afterwards.
     */
    protected ActivityTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout titleBarLayout,
        ImageView ivTitleBarLeftButton,
        ImageView ivTitleBarRightButton,
        TextView tvTitleBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.ivTitleBarLeftButton = ivTitleBarLeftButton;
        this.ivTitleBarRightButton = ivTitleBarRightButton;
        this.tvTitleBarTitle = tvTitleBarTitle;
    }

    @NonNull
    public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called. With attachToRoot true the new bar is
        // added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTitleBarBinding>inflateInternal(inflater, R.layout.titlebar_normal_black, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root view gets no layout parameters from a container until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityTitleBarBinding>inflateInternal(inflater, R.layout.titlebar_normal_black, null, false, component);
    }

    public static ActivityTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.titlebar_normal_black.
        return (ActivityTitleBarBinding)bind(component, view, R.layout.titlebar_normal_black);
    }
}
