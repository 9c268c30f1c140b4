/*
 * Abstract data binding for the picture preview screen. It holds three view references fixed at
 * construction, one of them a PhotoView from com.luck.picture.lib, and no bindable variables. The
 * static inflate overloads all reach inflateInternal with R.layout.activity_preview_picture, and
 * bind casts the binding found for an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.luck.picture.lib.photoview.PhotoView;

/**
 * Binding for R.layout.activity_preview_picture: back button, the zoomable picture and the load-failed view
 */
public abstract class PreviewPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitlebarLeftButton;

    /**
     * Typed as PhotoView rather than ImageView, so callers reach its zoom methods without casting.
     */
    @NonNull
    public final PhotoView ivPreviewPicture;

    /**
     * Typed as a plain View, so code using it can rely only on View methods such as setVisibility.
     */
    @NonNull
    public final View loadFailedView;

    protected PreviewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTitlebarLeftButton,
        PhotoView ivPreviewPicture,
        View loadFailedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitlebarLeftButton = ivTitlebarLeftButton;
        this.ivPreviewPicture = ivPreviewPicture;
        this.loadFailedView = loadFailedView;
    }

    @NonNull
    public static PreviewPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreviewPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<PreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, root, attachToRoot, component);
    }

    @NonNull
    public static PreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreviewPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the layout's root comes back detached.
        return ViewDataBinding.<PreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, null, false, component);
    }

    public static PreviewPictureBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviewPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_preview_picture.
        return (PreviewPictureBinding)bind(component, view, R.layout.activity_preview_picture);
    }
}
