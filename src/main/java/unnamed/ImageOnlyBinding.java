/*
 * Typed access to the single ImageView of R.layout.item_preview_room_background_player_list. It
 * has no variables, so whoever holds the binding loads the picture into ivLiveBg itself. The
 * inflate overloads end in ViewDataBinding.inflateInternal with that fixed layout id. bind wraps a
 * view already inflated from it, and its cast relies on the binding mapper returning this type for
 * the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_preview_room_background_player_list: one picture
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLiveBg;

    /**
     * Called by the concrete binding with the view it found; the view is stored unchanged.
     */
    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLiveBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLiveBg = ivLiveBg;
    }

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing root with attachToRoot false lets a list item take root's layout params without
        // being added to root, as RecyclerView adapters require.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageOnlyBinding>inflateInternal(inflater, R.layout.item_preview_room_background_player_list, root, attachToRoot, component);
    }

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: layout_ attributes on the item's root element have nothing to resolve
        // against.
        return ViewDataBinding.<ImageOnlyBinding>inflateInternal(inflater, R.layout.item_preview_room_background_player_list, null, false, component);
    }

    public static ImageOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_preview_room_background_player_list.
        return (ImageOnlyBinding)bind(component, view, R.layout.item_preview_room_background_player_list);
    }
}
