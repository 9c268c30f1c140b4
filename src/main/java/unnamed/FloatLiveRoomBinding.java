/*
 * Abstract binding for float_view_layout_liveroom. It exposes the content ConstraintLayout, the
 * avatar and close ImageViews, and the name and rid TextViews as public final fields.
 * FloatViewLayoutLiveroomBinding supplies these views from the inflated layout. The static inflate
 * and bind methods obtain a binding for this layout id through ViewDataBinding, with
 * DataBindingUtil's default component unless another is passed.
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
 * Binding for R.layout.float_view_layout_liveroom: the minimised room card: avatar, name, room id and close button
 */
public abstract class FloatLiveRoomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ridText;

    @NonNull
    public final ImageView closeButton;

    /**
     * The two ImageViews and the two TextViews are told apart only by position: closeButton is the
     * second ImageView argument.
     */
    protected FloatLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout,
        ImageView avatarImage,
        TextView nameText,
        TextView ridText,
        ImageView closeButton) {
        // Passes the observed-field count on unchanged; FloatViewLayoutLiveroomBinding gives zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ridText = ridText;
        this.closeButton = closeButton;
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FloatLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FloatLiveRoomBinding>inflateInternal(inflater, R.layout.float_view_layout_liveroom, root, attachToRoot, component);
    }

    @NonNull
    public static FloatLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FloatLiveRoomBinding>inflateInternal(inflater, R.layout.float_view_layout_liveroom, null, false, component);
    }

    /**
     * Wraps a view already inflated from float_view_layout_liveroom, using the default component.
     */
    public static FloatLiveRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloatLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.float_view_layout_liveroom.
        return (FloatLiveRoomBinding)bind(component, view, R.layout.float_view_layout_liveroom);
    }
}
