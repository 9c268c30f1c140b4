/*
 * Binds one chat message row from three inputs: the message, its time text and whether it belongs
 * to the current user. Each setter marks a dirty bit and requests a rebind. executeBindings reads
 * and clears those bits under the lock and updates only the views whose inputs changed. The
 * message is the only observable input; its whole-object change and its field 87 change arrive
 * through onFieldChange. The time text drives the time view, the message drives the avatars and
 * two text views, and ownership plus the message status decide whether the status icon shows.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.im.bean.IMMessage;

public class MessageItemBinding3 extends ChatMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231275, 7);
        viewsWithIds.put(2131231273, 8);
    }

    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1L msg, 0x2L msgTime, 0x4L isCurrentUser, 0x8L msg field 87, 0x10L invalidate all
    private long mDirtyFlags;

    public MessageItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 9 slots: bindings[0] is the root layout kept as mboundView0, slots 7 and 8 are found by
        // view id, and the rest go to the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        this.mDirtyFlags = -1L;
        this.imgLeftAvatar.setTag(null);
        this.imgIcon.setTag(null);
        this.imgRightAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtMsg.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (94 == variableId) {
            setMsgTime((String) variable);
        }
        else if (59 == variableId) {
            // A null Boolean is accepted here; executeBindings unboxes it with safeUnbox, which
            // treats null as false.
            setIsCurrentUser((Boolean) variable);
        }
        else if (90 == variableId) {
            setMsg((IMMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsgTime(String MsgTime) {
        this.mMsgTime = MsgTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setMsg(IMMessage Msg) {
        // Only the message is registered for change events, under local id 0; the time and
        // ownership inputs change only through their setters.
        updateRegistration(0, Msg);
        this.mMsg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsg((IMMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsg(IMMessage Msg, int fieldId) {
        // field id 0: the whole message changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits above 0x10 are added only to this local copy to record which branch was taken;
            // they never reach mDirtyFlags.
            mDirtyFlags = 0;
        }
        String msgTime = mMsgTime;
        Boolean isCurrentUser = mIsCurrentUser;
        IMMessage msg = mMsg;
        int timeTextVisibility = 0;
        boolean value = false;
        String msgMessageContent = null;
        String msgFromAvatar = null;
        int msgStatusVisibility = 0;
        int statusIconVisibility = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // A null or zero-length time counts as empty and hides the time view with GONE; a time
            // string of length 5 gives VISIBLE.
            boolean msgTimeNotEmpty = ((msgTime != null) ? (msgTime.length()) : (0)) > 0;
            if ((dirtyFlags & 0x12L) != 0) {
                if (msgTimeNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            timeTextVisibility = msgTimeNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            value = ViewDataBinding.safeUnbox(isCurrentUser);
            if ((dirtyFlags & 0x1dL) != 0) {
                if (value) {
                        // 0x400 marks the current-user branch, and only that branch reads the
                        // message status below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (msg != null) {
                msgMessageContent = msg.getContent();
                msgFromAvatar = msg.getFromAvatar();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Worked example: the current user with status 13 gets VISIBLE, so the icon shows.
            // Status 13 from another user, or any other status, leaves the icon GONE. A null
            // message reads as status 0.
            boolean msgMessageStatusIs13 = ((msg != null) ? (msg.getMessageStatus()) : (0)) == 13;
            if ((dirtyFlags & 0x400L) != 0) {
                if (msgMessageStatusIs13) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            msgStatusVisibility = msgMessageStatusIs13 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the status icon is only shown for the current user's messages
            statusIconVisibility = value ? msgStatusVisibility : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null message, these four views receive a null URL or null text.
            ImageLoaderKt.loadImage(this.imgLeftAvatar, msgFromAvatar, false, null, true, false, false, false, null, null, null);
            ImageLoaderKt.loadImage(this.imgRightAvatar, msgFromAvatar, false, null, true, false, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.txtName, msgMessageContent);
            TextViewBindingAdapter.setText(this.txtMsg, msgMessageContent);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.imgIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Changing only the message leaves the time view alone, because masks 0x11 and 0x12
            // share only the invalidate-all bit.
            this.txtTime.setVisibility(timeTextVisibility);
            TextViewBindingAdapter.setText(this.txtTime, msgTime);
        }
    }
}
