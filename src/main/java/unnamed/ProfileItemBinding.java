/*
 * Binds a layout holding an ImageView and four TextViews to the fields of DualTextBinding; the
 * layout declares no variables, so a bind pass only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileItemBinding extends DualTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings puts each matched view into the slot paired with its key; slot 0 is the root
        // and slots 1 to 5 are the image and the texts handed to the superclass.
        viewIdMap.put(2131231241, 1);
        viewIdMap.put(2131232000, 2);
        viewIdMap.put(2131231850, 3);
        viewIdMap.put(2131231837, 4);
        viewIdMap.put(2131231827, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set so the first check reports pending work; invalidateAll narrows it
     * to 1 and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so no field is ever registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Reports every variable id as set without storing the object.
        return true;
    }

}
