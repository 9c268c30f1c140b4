/*
 * Binds a join-room effect layout to one observable input: an ObservableField holding a
 * LiveUserJoinRoomEffect, whose name and desc fill two text views. Setting the field through
 * setNormalData or setVariable(96) registers a listener on it. After that, both swapping the field
 * and calling set on it mark bit 0x1 in mDirtyFlags, while invalidateAll marks 0x2.
 * executeBindings takes and clears those bits under the lock and, when either is set, reads the
 * effect and writes both texts.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass;

public class LiveJoinRoomEffectBinding extends UserJoinEffectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userIcon, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // state
    private long mDirtyFlags = -1L;

    public LiveJoinRoomEffectBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views into an array; sViewsWithIds puts userIcon at index 3, and
        // the private constructor casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveJoinRoomEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and both text views, then setRootTag stores this binding on
        // the root.
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts even before setNormalData is
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, so this reports pending work until the first executeBindings
        // clears it.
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
            // Assigns 0x2, which lies inside the 0x3 mask that executeBindings tests, so a full
            // invalidate rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered in setNormalData; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeNormalData((ObservableField<com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeNormalData(ObservableField<com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect> NormalData, int fieldId) {
        // An ObservableField reports a change of its whole value with field id 0; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect> normalData = this.mNormalData;
        java.lang.String normalDataEffectName = null;
        com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect normalDataEffect = null;
        java.lang.String normalDataEffectDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null field or a field holding null leaves both strings null, so both texts are
                // set to null.
                if (normalData != null) {
                    // read NormalData.effect
                    normalDataEffect = normalData.get();
                }

                if (normalDataEffect != null) {
                    // read NormalData.effect.name
                    normalDataEffectName = normalDataEffect.getName();
                    // read NormalData.effect.desc
                    normalDataEffectDesc = normalDataEffect.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L)  != 0) {
            // nameText shows the effect's name, and descText shows its desc.
            TextViewBindingAdapter.setText(this.nameText, normalDataEffectName);
            TextViewBindingAdapter.setText(this.descText, normalDataEffectDesc);
        }
    }

    @Override
    public void setNormalData(ObservableField<com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect> NormalData) {
        // Moves the change listener onto this field, so later set calls on it reach onFieldChange
        // with local id 0.
        updateRegistration(0, NormalData);
        this.mNormalData = NormalData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 96 is the same variable id that setVariable accepts for this field.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (96 == variableId) {
            setNormalData((ObservableField<com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
