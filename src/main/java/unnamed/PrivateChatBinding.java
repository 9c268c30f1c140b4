/*
 * Abstract data binding for the private chat screen. It holds eight view references fixed at
 * construction and one bindable variable, mSessionName, an ObservableField<String>. setSessionName
 * is abstract, and getSessionName returns whatever mSessionName holds, which is null until a value
 * is stored there. The inflate overloads reach inflateInternal with
 * R.layout.activity_private_chat, and bind casts the binding of an already inflated view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_private_chat: the private chat page: title bar, message list and input row
 */
public abstract class PrivateChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitlebarLeftButton;

    @NonNull
    public final ImageView ivTitlebarRightButton;

    /**
     * A SmartRefreshLayout from com.scwang.smart.refresh.layout, kept with its own type so callers
     * use its refresh methods directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rcvPrivateMsgList;

    @NonNull
    public final LinearLayout llInput;

    /**
     * Typed as EditText so its text can be edited through this field without a cast.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivSelectPicture;

    @NonNull
    public final TextView tvSend;

    /**
     * Holds the ObservableField itself. Changing the value inside it is separate from replacing
     * the field, which goes through setSessionName.
     */
    @Bindable
    protected ObservableField<String> mSessionName;

    protected PrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTitlebarLeftButton,
        ImageView ivTitlebarRightButton,
        SmartRefreshLayout refreshLayout,
        RecyclerView rcvPrivateMsgList,
        LinearLayout llInput,
        EditText etInput,
        ImageView ivSelectPicture,
        TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitlebarLeftButton = ivTitlebarLeftButton;
        this.ivTitlebarRightButton = ivTitlebarRightButton;
        this.refreshLayout = refreshLayout;
        this.rcvPrivateMsgList = rcvPrivateMsgList;
        this.llInput = llInput;
        this.etInput = etInput;
        this.ivSelectPicture = ivSelectPicture;
        this.tvSend = tvSend;
    }

    /**
     * Abstract: how a new field is stored and observed is left to the subclass, and getSessionName
     * reads mSessionName.
     */
    public abstract void setSessionName(@Nullable ObservableField<String> sessionName);

    @Nullable
    public ObservableField<String> getSessionName() {
        return mSessionName;
    }

    @NonNull
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and it receives the inflated view only when attachToRoot is
        // true.
        return ViewDataBinding.<PrivateChatBinding>inflateInternal(inflater, R.layout.activity_private_chat, root, attachToRoot, component);
    }

    @NonNull
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivateChatBinding>inflateInternal(inflater, R.layout.activity_private_chat, null, false, component);
    }

    public static PrivateChatBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from activity_private_chat.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivateChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_private_chat.
        return (PrivateChatBinding)bind(component, view, R.layout.activity_private_chat);
    }
}
