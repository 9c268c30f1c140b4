package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ShowAllItemBinding extends ExpandableListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The list view is found by id and fills slot 3 of the 4-entry bindings array.
        viewsWithIds.put(2131231597, 3);
    }

    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1L isShowAllItem, 0x2L invalidate all
    private long mDirtyFlags;

    public ShowAllItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ShowAllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base class no observable slots, so nothing is ever registered for change
        // notices.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[2]
                );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtToggle.setTag(null);
        this.line.setTag(null);
        setRootTag(root);
        // Only 0x2 remains after this, and the 0x3 mask includes it, so the first pass sets both
        // visibilities.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setIsShowAllItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowAllItem(Boolean IsShowAllItem) {
        // Stored as a Boolean, so null is accepted here.
        this.mIsShowAllItem = IsShowAllItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered under any local id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowAllItem = mIsShowAllItem;
        boolean value = false;
        int value0Gone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null isShowAllItem unboxes to false, which hides both views.
            value = ViewDataBinding.safeUnbox(isShowAllItem);
            if ((dirtyFlags & 0x3L) != 0) {
                if (value) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // moreText and the view in slot 2 share one visibility: VISIBLE for true, GONE
            // otherwise.
            value0Gone = ((value) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtToggle.setVisibility(value0Gone);
            this.line.setVisibility(value0Gone);
        }
    }
}
