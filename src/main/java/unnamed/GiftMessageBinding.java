/*
 * Abstract data binding exposing two ConstraintLayouts, a divider view, left and right images and
 * three text views, with one bindable message variable. The constructor receives eleven views but
 * keeps only eight as public fields. Its static inflate and bind overloads reach ViewDataBinding
 * with one fixed integer, and the shorter forms supply DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass;

public abstract class GiftMessageBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout giftLayout;

    @NonNull
    public final ImageView giftLeftImage;

    @NonNull
    public final ImageView giftRightImage;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final TextView sendGiftText;

    @NonNull
    public final TextView userNamePrefixText;

    /**
     * contentLayout, giftLeftGuideline and messageText arrive here but get no field, so code
     * holding this binding cannot reach them through it.
     */
    protected GiftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container
            , ConstraintLayout contentLayout
            , View dividerView
            , ConstraintLayout giftLayout
            , Guideline giftLeftGuideline
            , ImageView giftLeftImage
            , ImageView giftRightImage
            , TextView giftNameText
            , TextView messageText
            , TextView sendGiftText
            , TextView userNamePrefixText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.dividerView = dividerView;
        this.giftLayout = giftLayout;
        this.giftLeftImage = giftLeftImage;
        this.giftRightImage = giftRightImage;
        this.giftNameText = giftNameText;
        this.sendGiftText = sendGiftText;
        this.userNamePrefixText = userNamePrefixText;
    }

    /**
     * Abstract setter; getMsg only returns mMsg, which stays null until a subclass assigns it.
     */
    public abstract void setMsg(@Nullable ConnectorOuterClass.LiveRoomGiftMsg msg);

    @Nullable
    public ConnectorOuterClass.LiveRoomGiftMsg getMsg() {
        return mMsg;
    }

    @Nullable
    protected ConnectorOuterClass.LiveRoomGiftMsg mMsg;


    @NonNull
    public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, only root's layout
        // parameters are used.
        return ViewDataBinding.inflateInternal(inflater, 2131427439, root, attachToRoot, component);
    }

    @NonNull
    public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attach give a detached view without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427439, null, false, component);
    }

    public static GiftMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for an existing view; this integer must match the one passed to
        // inflateInternal above.
        return (GiftMessageBinding) ViewDataBinding.bind(component, view, 2131427439);
    }
}
