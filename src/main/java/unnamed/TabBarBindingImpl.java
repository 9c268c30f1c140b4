/*
 * Binds a bottom tab bar to two observable integers. The selected tab index checks one of three
 * tab CheckBoxes, and the unread message count shows or hides a badge. Each setter registers its
 * ObservableInt in its own slot, 0 for the count and 1 for the index, and sets dirty bit 1 or 2;
 * onFieldChange routes later changes by slot to the same bits. invalidateAll sets bit 4, so
 * executeBindings uses mask 5 for the badge and mask 6 for the checkboxes, and a change to one
 * observable leaves the other views untouched.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class TabBarBindingImpl extends HomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 12. Slots 1 to 4 are the bound views found by their binding tags,
        // and slot 0 is the root, thirteen slots in all.
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.layoutHome, 6);
        sViewsWithIds.put(R.id.layoutMine, 7);
        sViewsWithIds.put(R.id.textRead, 8);
        sViewsWithIds.put(R.id.layoutMessage, 9);
        sViewsWithIds.put(R.id.textUnread, 10);
        sViewsWithIds.put(R.id.layoutDynamic, 11);
        sViewsWithIds.put(R.id.textDynamicTitle, 12);
    }

    public TabBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for each ObservableInt.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6], (CheckBox) bindings[1],
                (CheckBox) bindings[4], (CheckBox) bindings[2], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[9], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[3],
                (ViewPager) bindings[5]);
        // All bits set until invalidateAll replaces them with 4, so the first executeBindings
        // updates both the badge and the checkboxes.
        this.mDirtyFlags = -1;
        this.firstTabCheck.setTag(null);
        this.thirdTabCheck.setTag(null);
        this.secondTabCheck.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.unreadBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts; setting bit 2 reruns just the checkbox block.
     */
    private boolean onChangeCurrentBottomTabIndex(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Only fieldId 0 counts; setting bit 1 reruns just the badge block.
     */
    private boolean onChangeUnreadPrivateChatMsg(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean currentBottomTabIndex1Equals0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock lets updates that arrive during binding mark new
            // bits for the next pass.
            this.mDirtyFlags = 0;
        }
        int countUnreadPrivateChatMsg = 0;
        boolean countUnreadPrivateChatMsggt0 = false;
        boolean currentBottomTabIndex1Equals2 = false;
        ObservableInt unreadPrivateChatMsg = this.mUnreadPrivateChatMsg;
        int viewPlaceholerViewInteger = 0;
        ObservableInt currentBottomTabIndex = this.mCurrentBottomTabIndex;
        if ((dirtyFlags & 5) != 0) {
            if (unreadPrivateChatMsg != null) {
                countUnreadPrivateChatMsg = unreadPrivateChatMsg.get();
            }
            // The badge shows only for a count above 0, otherwise it is gone. A null observable
            // counts as 0.
            countUnreadPrivateChatMsggt0 = countUnreadPrivateChatMsg > 0;
            if ((dirtyFlags & 5) != 0) {
                if (countUnreadPrivateChatMsggt0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            viewPlaceholerViewInteger = countUnreadPrivateChatMsggt0 ? View.VISIBLE : View.GONE;
        }
        int currentBottomTabIndex1 = 0;
        boolean currentBottomTabIndex1Equals1 = false;
        if ((dirtyFlags & 6) != 0) {
            // A null observable counts as index 0, so the first tab is checked.
            currentBottomTabIndex1 = currentBottomTabIndex != null ? currentBottomTabIndex.get() : 0;
            currentBottomTabIndex1Equals2 = currentBottomTabIndex1 == 2;
            // Exactly one flag is true for index 0, 1 or 2. Index 2 checks only thirdTabCheck, and
            // any other value, such as 3, leaves all three tabs unchecked.
            currentBottomTabIndex1Equals0 = currentBottomTabIndex1 == 0;
            currentBottomTabIndex1Equals1 = currentBottomTabIndex1 == 1;
        } else {
            // This only gives the variable a definite value; it is read only under mask 6, where
            // the branch above sets it.
            currentBottomTabIndex1Equals0 = false;
        }
        if ((dirtyFlags & 6) != 0) {
            // All three boxes are set in the same pass, so the previous selection is cleared when
            // a new one is checked.
            CompoundButtonBindingAdapter.setChecked(this.firstTabCheck, currentBottomTabIndex1Equals0);
            CompoundButtonBindingAdapter.setChecked(this.thirdTabCheck, currentBottomTabIndex1Equals2);
            CompoundButtonBindingAdapter.setChecked(this.secondTabCheck, currentBottomTabIndex1Equals1);
        }
        if ((dirtyFlags & 5) != 0) {
            // A count of 3 makes the badge VISIBLE; 0 or a negative count makes it GONE.
            this.unreadBadge.setVisibility(viewPlaceholerViewInteger);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in the setters; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeUnreadPrivateChatMsg((ObservableInt) object,
                        fieldId);
            case 1:
                return onChangeCurrentBottomTabIndex((ObservableInt) object,
                        fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setCurrentBottomTabIndex(ObservableInt currentBottomTabIndex) {
        // Re-registering slot 1 moves the listener to the new observable, so its later changes
        // reach onChangeCurrentBottomTabIndex.
        updateRegistration(1, currentBottomTabIndex);
        this.mCurrentBottomTabIndex = currentBottomTabIndex;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setUnreadPrivateChatMsg(ObservableInt unreadPrivateChatMsg) {
        updateRegistration(0, unreadPrivateChatMsg);
        this.mUnreadPrivateChatMsg = unreadPrivateChatMsg;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 129 and 35 are the ones the two setters notify; any other id returns false and
        // changes nothing.
        if (129 == variableId) {
            setUnreadPrivateChatMsg((ObservableInt) variable);
            return true;
        } else if (35 != variableId) {
            return false;
        } else {
            setCurrentBottomTabIndex((ObservableInt) variable);
            return true;
        }
    }
}
