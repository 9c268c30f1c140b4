/*
 * Typed access to the five views of R.layout.gift_item, plus one bindable GiftBean variable.
 * setGiftItem is abstract, so the concrete binding for this layout implements it, and getGiftItem
 * returns mGiftItem as that implementation leaves it. Instances come from the inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with R.layout.gift_item, or from bind on a view
 * already inflated from that layout.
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

import com.qualanex.gardanix.live.bean.GiftBean;

/**
 * Binding for R.layout.gift_item: one gift of the gift panel: icon, angle mark, name and price
 */
public abstract class GiftItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView angleMarkGif;

    @NonNull
    public final ImageView angleMarkImage;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected GiftBean mGiftItem;

    protected GiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView angleMarkGif,
        ImageView angleMarkImage,
        ImageView giftIcon,
        TextView nameText,
        TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleMarkGif = angleMarkGif;
        this.angleMarkImage = angleMarkImage;
        this.giftIcon = giftIcon;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setGiftItem(@Nullable GiftBean giftItem);

    @Nullable
    public GiftBean getGiftItem() {
        return mGiftItem;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so any app-wide DataBindingComponent reaches
        // the binding adapters of this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftItemBinding>inflateInternal(inflater, R.layout.gift_item, root, attachToRoot, component);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<GiftItemBinding>inflateInternal(inflater, R.layout.gift_item, null, false, component);
    }

    /**
     * For a view inflated without data binding, for example by a plain LayoutInflater from
     * R.layout.gift_item.
     */
    public static GiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.gift_item.
        return (GiftItemBinding)bind(component, view, R.layout.gift_item);
    }
}
