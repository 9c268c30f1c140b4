/*
 * Concrete binding for an audience row. The constructor maps six id-tagged views (three avatars
 * and three name texts) into the parent, then requests a pass. The audience list, an index and an
 * empty-state string arrive through setVariable or their setters, and each setter stores the
 * value, raises its own dirty bit, notifies observers and requests a rebind. executeBindings
 * clears the flags and fills the first avatar and the second name text from the list entry at
 * index, leaving every view as it was when there is no such entry.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.AudiencesBean;

/**
 * Binding of R.layout.item_liveroom_audience_listitem: a pass shows the avatar and name of audienceList[index].
 */
public class ItemLiveroomAudienceListitemBinding extends AudienceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_avatar, 1);
        sViewsWithIds.put(R.id.second_avatar, 2);
        sViewsWithIds.put(R.id.third_avatar, 3);
        sViewsWithIds.put(R.id.first_name_text, 4);
        sViewsWithIds.put(R.id.second_name_text, 5);
        sViewsWithIds.put(R.id.third_name_text, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ItemLiveroomAudienceListitemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLiveroomAudienceListitemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit above the three variable bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id makes the method return false. A null value for the index id fails when it
        // is unboxed to int.
        if (14 == variableId) {
            // BR.audienceList
            setAudienceList((ObservableList<AudiencesBean>) variable);
        } else if (54 == variableId) {
            // BR.index
            setIndex((Integer) variable);
        } else if (44 == variableId) {
            // BR.emptyStr
            setEmptyStr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudienceList(@Nullable ObservableList<AudiencesBean> audienceList) {
        // No listener is registered on the list, so edits to its contents do not by themselves
        // request a rebind; only calling this setter again does.
        this.mAudienceList = audienceList;
        synchronized (this) {
            // Bit 0x1 marks the list; the OR keeps bits already raised by the other setters.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 14 so that observers of this binding learn of the change.
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setEmptyStr(@Nullable String emptyStr) {
        // The string is stored and flagged, but executeBindings never reads it.
        this.mEmptyStr = emptyStr;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the fields are read, so a setter that runs during the
            // pass raises a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The row of audienceList[index]: its avatar and name.
        AudiencesBean bean = mAudienceList != null && mIndex >= 0 && mIndex < mAudienceList.size() ? mAudienceList.get(mIndex) : null;
        // Example: with a list of 3 and index 3 the bounds check fails and bean is null, so the
        // avatar and name keep whatever an earlier pass set.
        if (bean != null) {
            // Loads the bean's avatar into the first avatar view; the other arguments are passed
            // as false or null.
            ImageLoaderKt.loadImage(firstAvatar, bean.getAvatar(), false, null, false, false, false, false, null, null, null);
            // The name goes to the second name text view, not the first.
            secondNameText.setText(bean.getName());
        }
    }
}
