/*
 * Binds one emoji list row through the Android data binding library: the label shows the name of
 * the bean found at the bound index of an observable emoji list. The setters and list mutations
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock, reads emojiList[index].name and writes it to the label. Every read or
 * write of dirtyFlags is synchronized on this.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EmojiListItemBinding extends EmojiItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the indicator view is looked up by id; it is placed in slot 2 of the three-slot
        // bindings array, which the constructor casts to an ImageView.
        VIEWS_WITH_IDS.put(R.id.indicator, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with the
     * full-rebind bit 0x4.
     */
    private long dirtyFlags = -1L;

    public EmojiListItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private EmojiListItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single local
        // field id 0 used for emojiList.
        super(bindingComponent, root, 1
                              , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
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
                // Bit 0x4 on its own forces the full recompute in executeBindings, because its 0x7
                // mask includes it.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the emojiList that setEmojiList registers through
                // updateRegistration.
                return onChangeEmojiList((androidx.databinding.ObservableList<com.qualanex.gardanix.live.bean.EmojiBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmojiList(androidx.databinding.ObservableList<com.qualanex.gardanix.live.bean.EmojiBean> emojiList, int fieldId) {
        // Only a fieldId of 0 marks the list dirty; any other id returns false and requests no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then resetting under the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.qualanex.gardanix.live.bean.EmojiBean> emojiList = this.mEmojiList;
        int indexInt = this.mIndex;
        java.lang.String emojiListIndexName = null;
        com.qualanex.gardanix.live.bean.EmojiBean emojiListIndex = null;

        // Any of the three bits triggers the recompute. For example, setIndex(3) leaves 0x2, which
        // passes the 0x7 mask, so the label is rewritten with emojiList[3].name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (emojiList != null) {
                    // read emojiList[index]
                    emojiListIndex = androidx.databinding.ViewDataBinding.getFromList(emojiList, indexInt);
                }


                // If the list is null or no bean comes back, the name stays null and null text is
                // written to the label.
                if (emojiListIndex != null) {
                    // read emojiList[index].name
                    emojiListIndexName = emojiListIndex.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.label, emojiListIndexName);
        }
    }

    @Override
    public void setEmojiList(androidx.databinding.ObservableList<com.qualanex.gardanix.live.bean.EmojiBean> EmojiList) {
        // Registering the list under local field 0 makes its mutations reach onFieldChange, which
        // then sets bit 0x1.
        updateRegistration(0, EmojiList);
        this.mEmojiList = EmojiList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 43 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setEmojiList((androidx.databinding.ObservableList<com.qualanex.gardanix.live.bean.EmojiBean>) variable);
        }
        else if (54 == variableId) {
            // The cast unboxes the value, so a null variable for id 54 throws
            // NullPointerException.
            setIndex((Integer) variable);
        }
        else {
            // Ids other than 43 and 54 are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): emojiList
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
