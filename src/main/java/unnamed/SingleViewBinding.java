/*
 * Binding for a layout whose only mapped view is its constraint-layout root, with no variables and
 * no observed fields. mDirtyFlags only records whether the first pass has run: it starts at -1,
 * invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.view.View;

public class SingleViewBinding extends SimpleLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, mapBindings fills only slot 0, the root, which is why the count passed
     * below is 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    private long mDirtyFlags = -1;

    public SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields and no child views are passed to the superclass.
        super(bindingComponent, root, 0
                );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

}
