/*
 * Abstract data binding exposing an icon image and name and price text views, with one bindable
 * GiftsBean variable. Its inflate and bind overloads share one fixed integer, and the shorter
 * forms pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.other.mine.bean.GiftsBean;

public abstract class GiftItemBinding2 extends ViewDataBinding {


    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;


    /**
     * Abstract, so storing the bean in mGiftItem is left to a subclass; until then getGiftItem
     * returns null.
     */
    public abstract void setGiftItem(@Nullable GiftsBean giftItem);

    @Nullable
    public GiftsBean getGiftItem() {
        return mGiftItem;
    }

    @Nullable
    protected GiftsBean mGiftItem;

    protected GiftItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView nameText
            , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.priceText = priceText;
    }


    @NonNull
    public static GiftItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form, the same as the four-argument overload with DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427467, root, attachToRoot, component);
    }

    @NonNull
    public static GiftItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach leave the view detached, with no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427467, null, false, component);
    }

    public static GiftItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; this integer must stay equal to the one in the inflate
        // overloads.
        return (GiftItemBinding2) ViewDataBinding.bind(component, view, 2131427467);
    }
}
