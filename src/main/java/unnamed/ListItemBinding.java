/*
 * Binds a list item layout whose views are looked up and handed to the base binding. It declares
 * no variables and no observed fields, so a rebind only clears the dirty flag. mapBindings fills
 * an array of 11 view slots: slot 0 is the root ConstraintLayout and slots 1 to 10 come from the
 * id table. The private constructor casts each slot to the view type the base constructor expects
 * at that position.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBinding extends BaseListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to the array slot that the private constructor reads from, so the
        // numbers on the right must match the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231151, 1);
        sViewsWithIds.put(2131231148, 2);
        sViewsWithIds.put(2131231157, 3);
        sViewsWithIds.put(2131231158, 4);
        sViewsWithIds.put(2131231150, 5);
        sViewsWithIds.put(2131231993, 6);
        sViewsWithIds.put(2131231991, 7);
        sViewsWithIds.put(2131231068, 8);
        sViewsWithIds.put(2131231853, 9);
        sViewsWithIds.put(2131231943, 10);
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses. It marks everything for rebind, and
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The third argument, 0, is the observed-field count. Slot order matters: slot 8 is passed
        // first as a View, and slot 2 is passed as the first Guideline.
        super(bindingComponent, root, 0, (View) objects[8], (Guideline) objects[2], (View) objects[5], (Guideline) objects[1], (Guideline) objects[3], (Guideline) objects[4], (TextView) objects[9], (TextView) objects[10], (TextView) objects[7], (TextView) objects[6]);
        this.mRootView = (ConstraintLayout) objects[0];
        this.mRootView.setTag(null);
        // setRootTag ties this binding to root after the root's own tag has been cleared.
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is ignored and no rebind is requested.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
