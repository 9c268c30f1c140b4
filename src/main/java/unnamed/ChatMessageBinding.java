/*
 * Keeps the image and text views of R.layout.item_private_chat_msg_list and three bindable values:
 * an IMMessage, a time string and a Boolean named isCurrentUser. Instances come from the inflate
 * overloads or from bind on an existing view. The overloads without a component fall back to
 * DataBindingUtil's default. Each value has a getter that reads its protected field and an
 * abstract setter that a subclass implements.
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

import com.qualanex.gardanix.base.im.bean.IMMessage;

/**
 * Binds R.layout.item_private_chat_msg_list with both left and right avatar views plus three bindable values.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgLeftAvatar;

    @NonNull
    public final ImageView imgRightAvatar;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ImageView imgContent;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtTime;

    /**
     * Boxed, so it is null until set; unboxing it while null would throw.
     */
    @Bindable
    protected Boolean mIsCurrentUser;

    /**
     * Read by getMsg; nothing here assigns it, so it starts as null.
     */
    @Bindable
    protected IMMessage mMsg;

    @Bindable
    protected String mMsgTime;

    /**
     * Stores all eight view arguments, but the parameter order (avatars and status before imgIcon)
     * differs from the field order, so arguments must follow this list.
     */
    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLeftAvatar, ImageView imgRightAvatar, ImageView imgStatus, ImageView imgIcon,
        ImageView imgContent, TextView txtMsg, TextView txtName, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeftAvatar = imgLeftAvatar;
        this.imgRightAvatar = imgRightAvatar;
        this.imgStatus = imgStatus;
        this.imgIcon = imgIcon;
        this.imgContent = imgContent;
        this.txtMsg = txtMsg;
        this.txtName = txtName;
        this.txtTime = txtTime;
    }

    /**
     * root gives layout parameters; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageBinding>inflateInternal(inflater, R.layout.item_private_chat_msg_list, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without a parent, so the root view gets no container layout
     * parameters.
     */
    @NonNull
    public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ChatMessageBinding>inflateInternal(inflater, R.layout.item_private_chat_msg_list, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static ChatMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_private_chat_msg_list.
        return (ChatMessageBinding)bind(component, view, R.layout.item_private_chat_msg_list);
    }

    /**
     * May return null before setIsCurrentUser has run.
     */
    @Nullable
    public Boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    public abstract void setIsCurrentUser(@Nullable Boolean isCurrentUser);

    @Nullable
    public IMMessage getMsg() {
        return mMsg;
    }

    public abstract void setMsg(@Nullable IMMessage msg);

    @Nullable
    public String getMsgTime() {
        return mMsgTime;
    }

    public abstract void setMsgTime(@Nullable String msgTime);
}
