/*
 * Shows one image, picked by an index from an observable list of strings, in a single ImageView.
 * rankList is observed in slot 0, so a new list or a content change sets bit 0x1; a new index sets
 * 0x2; invalidateAll sets 0x4. executeBindings reloads the image whenever any of those three bits
 * is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

public class RankItemBinding2 extends RankItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id map, mapBindings finds the image only through its tag in the layout, which gives
     * two slots: the root and the image.
     */
    private static final SparseIntArray viewIdMap = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RankItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private RankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[1]
        );
        this.imageViewIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0, the rank list, is observed; the index is a plain int and needs no
                // registration.
                return onChangeRankList((ObservableList<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRankList(ObservableList<String> RankListj, int fieldId) {
        // Field id 0 covers any change to the list's contents; every other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long daraFlags;
        String rankListItem = null;
        // Takes and clears the bits under the lock, so updates that arrive mid-pass set fresh bits
        // and schedule another pass.
        synchronized (this) {
            daraFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableList<String> RankListj = this.rankList;
        int index = this.index;
        // 7 is 0x1, 0x2 and 0x4, so a change to either variable or a full invalidation refreshes
        // the image.
        if ((daraFlags & 7) != 0) {

            if (RankListj != null) {
                // getFromList returns null for an index outside the list, so an index of 5 on a
                // three-item list loads a null URL instead of throwing.
                rankListItem = getFromList(RankListj, index);
            }
        }
        if ((daraFlags & 7) != 0) {
            ImageLoaderKt.loadImage(imageViewIcon, rankListItem, false, 2131165421, true, true, false, false, null, getColorFromResource(imageViewIcon, 2131034229), 1);
        }
    }

    @Override
    public void setRankList(ObservableList<String> RankList) {
        // Moves the slot 0 observation to the new list so the old one no longer triggers rebinds.
        updateRegistration(0, RankList);
        this.rankList = RankList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (111 == variableId) {
            setRankList((ObservableList<String>) object);
        } else if (54 == variableId) {
            setIndex((int) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
