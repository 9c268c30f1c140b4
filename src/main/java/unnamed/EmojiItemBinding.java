/*
 * Abstract data binding exposing an icon image and a label text, with two bindable variables: an
 * ObservableList of EmojiBean and an int index. Its inflate and bind overloads share one fixed
 * integer, and the overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.qualanex.gardanix.live.bean.EmojiBean;

public abstract class EmojiItemBinding extends ViewDataBinding {



    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Abstract, so getEmojiList only returns mEmojiList, which is null until a subclass stores a
     * list.
     */
    public abstract void setEmojiList(@Nullable androidx.databinding.ObservableList<EmojiBean> emojiList);

    @Nullable
    public androidx.databinding.ObservableList<EmojiBean> getEmojiList() {
        return mEmojiList;
    }

    @Nullable
    protected androidx.databinding.ObservableList<EmojiBean> mEmojiList;

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    /**
     * Primitive field, so getIndex returns 0 until a subclass assigns it.
     */
    protected int mIndex;

    protected EmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.label = label;
    }


    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427454, root, attachToRoot, component);
    }

    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attach leave the view detached, with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131427454, null, false, component);
    }

    public static EmojiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmojiItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This integer must stay equal to the one in the inflateInternal calls above.
        return (EmojiItemBinding) ViewDataBinding.bind(component, view, 2131427454);
    }
}
