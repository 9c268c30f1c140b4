/*
 * Gives typed access to the avatar and selection-mark images of
 * R.layout.item_giftdialog_sendto_list. It also carries two bindable variables for the layout's
 * expressions: a position and an observable list of PlayersBean. Bindings come from the inflate
 * overloads, all ending in ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from that layout. The variable setters are abstract, so a concrete subclass decides how
 * a new value reaches the views. The getters return the fields as they stand.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.PlayersBean;

/**
 * Binding for R.layout.item_giftdialog_sendto_list: one player to send a gift to: avatar and selection mark
 */
public abstract class BasePlayerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView checkboxLayout;

    /**
     * This is read back by getIndex. The only setter, setIndex, is left to a subclass, so this
     * class never changes the value itself.
     */
    @Bindable
    protected int index;

    /**
     * May be null. getPlayers hands back this same list reference, so callers see later changes
     * made to it.
     */
    @Bindable
    protected ObservableList<PlayersBean> players;

    /**
     * The two images are stored as passed. The local field count goes to ViewDataBinding
     * unchanged.
     */
    protected BasePlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView,
        ImageView checkboxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.checkboxLayout = checkboxLayout;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return index;
    }

    public abstract void setPlayers(@Nullable ObservableList<PlayersBean> players);

    @Nullable
    public ObservableList<PlayersBean> getPlayers() {
        return players;
    }

    /**
     * With a non-null root the row takes its layout parameters from that parent, for example a
     * list container. attachToRoot decides whether the row is also added to it.
     */
    @NonNull
    public static BasePlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasePlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BasePlayerItemBinding>inflateInternal(inflater, R.layout.item_giftdialog_sendto_list, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without parent layout parameters. The caller places the root view
     * itself.
     */
    @NonNull
    public static BasePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasePlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BasePlayerItemBinding>inflateInternal(inflater, R.layout.item_giftdialog_sendto_list, null, false, component);
    }

    /**
     * Returns the binding of a view already inflated from this layout, using the default
     * component.
     */
    public static BasePlayerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasePlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_giftdialog_sendto_list.
        return (BasePlayerItemBinding)bind(component, view, R.layout.item_giftdialog_sendto_list);
    }
}
