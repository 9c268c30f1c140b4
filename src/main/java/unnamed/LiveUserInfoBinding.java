/*
 * Binds a user row from three independent string variables: an avatar URL, a label description and
 * a name. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings swaps the bits out under the lock and rewrites only the views whose own bit, or
 * the full-rebind bit 0x8, is set, so the avatar is not reloaded when only text changes.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class LiveUserInfoBinding extends UserItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.arrow, 4);
        // Two views are found by id and placed in slots 4 and 5 of the six-slot bindings array.
        VIEWS_WITH_IDS.put(R.id.left_icon, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x8.
     */
    private long dirtyFlags = -1L;

    public LiveUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private LiveUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // With zero observable fields, onFieldChange always returns false, so only the setters
        // trigger a rebind.
        super(bindingComponent, root, 0
                              , (Guideline) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.avatar.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.badge.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so it rewrites every view.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting under the lock means a setter running during this pass leaves its bit set
            // for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String labelDescString = mLabelDesc;
        java.lang.String avatarUrlString = mAvatarUrl;
        java.lang.String nameString = mName;

        // 0xa is avatarUrl (0x2) or full rebind (0x8). For example, setName alone leaves 0x4,
        // which fails this mask and 0x9 but passes 0xc, so only descText is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null avatarUrl is passed to the loader unchanged.
            ImageLoaderKt.loadImage(this.avatar, avatarUrlString, false, 2131165421, true, false,false,false,null,null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // badge shows labelDesc, while descText below shows name.
            TextViewBindingAdapter.setText(this.badge, labelDescString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.descText, nameString);
        }
    }

    @Override
    public void setAvatarUrl(java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The ids 18, 77 and 95 used by the three setters match the ids that setVariable routes to
        // each of them.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLabelDesc(java.lang.String LabelDesc) {
        this.mLabelDesc = LabelDesc;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each of the ids 77, 18 and 95 maps to one setter; any other id returns false and changes
        // nothing.
        if (77 == variableId) {
            setLabelDesc((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): labelDesc
        flag 1 (0x2L): avatarUrl
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
