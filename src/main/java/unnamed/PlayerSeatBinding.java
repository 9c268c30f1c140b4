/*
 * Abstract ViewDataBinding for the item_seat_setting_grid layout, holding its avatar, frame, name
 * and level views and a bindable PlayerSeatBean. Every static factory ends in a ViewDataBinding
 * call for that layout id and casts the returned binding to this type. The short forms first fill
 * in the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.PlayerSeatBean;

public abstract class PlayerSeatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ImageView frame;
    /**
     * Null at construction; getPlayerSeat returns it as stored, and only subclass or package code
     * can change it.
     */
    @Bindable
    protected PlayerSeatBean playerSeat;
    @NonNull
    public final TextView nameText;

    /**
     * Receives views already located in the inflated layout; the binding state goes up to
     * ViewDataBinding before the four views are kept in final fields.
     */
    protected PlayerSeatBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull ImageView avatar, @NonNull ImageView frame, @NonNull TextView nameText
            ,@NonNull TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.frame = frame;
        this.nameText = nameText;
        this.levelText = levelText;

    }

    @NonNull
    public static PlayerSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup and z travel unchanged to inflateInternal as the parent and the attach-to-parent
     * flag.
     */
    @NonNull
    public static PlayerSeatBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerSeatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view rather than inflating a new one, using obj as the binding
     * component.
     */
    @Deprecated
    public static PlayerSeatBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PlayerSeatBinding) ViewDataBinding.bind(obj, view, R.layout.item_seat_setting_grid);
    }

    @Deprecated
    public static PlayerSeatBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PlayerSeatBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.item_seat_setting_grid, viewGroup, z, obj);
    }

    /**
     * The concrete subclass implements this; the protected playerSeat field backs getPlayerSeat.
     */
    public abstract void setPlayerSeat(@Nullable PlayerSeatBean playerSeatBean);

    /**
     * Inflates with a null parent and attaching off, so the caller adds the returned root to a
     * parent itself.
     */
    @Deprecated
    public static PlayerSeatBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object obj) {
        return (PlayerSeatBinding) ViewDataBinding
            .inflateInternal(layoutInflater, R.layout.item_seat_setting_grid, null, false, obj);
    }

    @Nullable
    public PlayerSeatBean getPlayerSeat() {
        return playerSeat;
    }
}
