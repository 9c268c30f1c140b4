/*
 * Typed view holder for the item_live_room_player_list layout plus one bindable PlayersBean, built
 * on ViewDataBinding. Instances come from the static factories. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which look the
 * layout up by id and cast the result to this class. A concrete subclass supplies setPlayer.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.PlayersBean;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class PlayerCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final SVGAImageView crownEffect;
    @NonNull
    public final SVGAImageView effectFrame;
    @NonNull
    public final SVGAImageView giftEffect;
    /**
     * Starts null and this class never assigns it, so getPlayer returns null until subclass code
     * does; being protected lets that subclass write it.
     */
    @Bindable
    protected PlayersBean player;
    @NonNull
    public final TextView seatNumber;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View border;
    @NonNull
    public final View background;
    @NonNull
    public final TextView nameText;

    /**
     * Called by the concrete subclass with views already found in the inflated layout; component,
     * root and local field count go straight to ViewDataBinding, and each view lands in the field
     * of the same name.
     */
    protected PlayerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, ImageView avatar, ImageView frame, TextView nameText,
        SVGAImageView effectFrame, SVGAImageView giftEffect, SVGAImageView crownEffect,
        TextView seatNumber, View background, View border) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.effectFrame = effectFrame;
        this.giftEffect = giftEffect;
        this.crownEffect = crownEffect;
        this.seatNumber = seatNumber;
        this.background = background;
        this.border = border;
    }

    @NonNull
    public static PlayerCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag handed to inflateInternal together with viewGroup, which also
     * supplies layout params for the inflated root.
     */
    @NonNull
    public static PlayerCardBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both bind paths end here: ViewDataBinding.bind builds the binding for this layout id on an
     * already inflated view, using obj as the component.
     */
    @Deprecated
    public static PlayerCardBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PlayerCardBinding) ViewDataBinding.bind(obj, view, R.layout.item_live_room_player_list);
    }

    /**
     * The three-argument inflate lands here; inflateInternal inflates the layout id under the
     * given parent and returns its binding, cast to this type.
     */
    @Deprecated
    public static PlayerCardBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PlayerCardBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.item_live_room_player_list, viewGroup, z, obj);
    }

    public abstract void setPlayer(@Nullable PlayersBean playersBean);

    /**
     * Behaves like the four-argument overload with a null parent and attaching off, so the caller
     * must add the root view itself.
     */
    @Deprecated
    public static PlayerCardBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object obj) {
        return (PlayerCardBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.item_live_room_player_list, null, false, obj);
    }

    @Nullable
    public PlayersBean getPlayer() {
        return player;
    }
}
