/*
 * Data-binding class for a message item layout, with groups and views named for system, text and
 * voice messages. It has one observable slot for the message list and also holds a plain index.
 * Views are mapped once in the constructor. A whole-list change on the observed list marks the
 * binding dirty, but executeBindings only clears the flags and pushes nothing into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageListBinding extends MsgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 to 9, and slot 0 is the root. The constructor reads the slots by
        // number, so group_voice at slot 3 is the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_system, 1);
        sViewsWithIds.put(R.id.group_text, 2);
        sViewsWithIds.put(R.id.group_voice, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.tv_text_content, 5);
        sViewsWithIds.put(R.id.tv_system_content, 6);
        sViewsWithIds.put(R.id.tv_system_time, 7);
        sViewsWithIds.put(R.id.tv_text_time, 8);
        sViewsWithIds.put(R.id.tv_voice_time, 9);
    }

    public MessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as id 0 for the
        // message list.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ScrollView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set. invalidateAll sets 4 and onChangeMsgList ors in 1; either keeps
     * hasPendingBindings true until executeBindings resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMsgList((androidx.databinding.ObservableList<com.gardanix.im.ConnectorOuterClass.IMPackage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgList(androidx.databinding.ObservableList<com.gardanix.im.ConnectorOuterClass.IMPackage> MsgList, int fieldId) {
        // fieldId 0: the whole list changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported with any other field id are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * setIndex and setMsgList only store the value; they neither set dirty flags nor request a
     * rebind.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setMsgList(@Nullable androidx.databinding.ObservableList<com.gardanix.im.ConnectorOuterClass.IMPackage> MsgList) {
        this.mMsgList = MsgList;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 93 goes to setMsgList and id 54 to setIndex; any other id returns false, so the
        // caller knows it was not handled.
        if (93 == variableId) {
            setMsgList((androidx.databinding.ObservableList<com.gardanix.im.ConnectorOuterClass.IMPackage>) variable);
        }
        else if (54 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
