/*
 * Fills the four text views of PlainTextBinding from a five-slot layout and keeps the root
 * constraint layout itself. It declares no variables and observes nothing, so a binding pass only
 * clears the pending flag. The constructor maps the views, clears the root's tag, tags the root
 * and requests the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextRowBinding extends PlainTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * All bits set at creation, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    public TextRowBinding(DataBindingComponent bindingComponent, View root) {

        // Slot 0 is the root; slots 1 to 4 are placed by view id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 2, 3, 1, matching the parameter order of the parent
        // constructor, not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {

            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {

            // No expressions to apply; the pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and none is stored.
        return true;
    }

    static {

        // Maps the four text view ids to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232000, 1);
        sViewsWithIds.put(2131231850, 2);
        sViewsWithIds.put(2131231942, 3);
        sViewsWithIds.put(2131231829, 4);
    }
}
