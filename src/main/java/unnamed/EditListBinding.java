/*
 * Fills the view fields of SearchListBinding from a layout with thirteen view slots, using a
 * static table from view ids to slot indices. It declares no variables and observes nothing, so
 * each binding pass only clears the pending flag. The constructor maps the views, clears the
 * root's tag, tags the root with this binding and requests the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.commonuikit.MaxLengthEditText;

public class EditListBinding extends SearchListBinding {

    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a binding is pending from creation.
     */
    private long dirtyFlags = -1L;

    public EditListBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings fills a 13-slot array; slot 0 holds the root and slots 1 to 12 are placed
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EditListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index and cast must match the table below, for example slot 10 must hold a
        // MaxLengthEditText; changing the layout means changing both.
        super(bindingComponent, root, 0, (Guideline) bindings[3], (Guideline) bindings[1],
                (Guideline) bindings[2], (MaxLengthEditText) bindings[10], (RecyclerView) bindings[6],
                (RecyclerView) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[12],
                (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[4]);

        // Clears the tag that marked this view for mapBindings, leaving it free for other use.
        this.emptyLayout.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first executeBindings, which clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            // Stays true from construction or invalidateAll until executeBindings resets the flag.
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

        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {

            // With no expressions to evaluate, a pass only marks the binding as up to date.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing it.
        return true;
    }

    static {

        // Keys are view ids in the layout, values are slot indices in the array the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231157, 1);
        sViewsWithIds.put(2131231158, 2);
        sViewsWithIds.put(2131231151, 3);
        sViewsWithIds.put(2131231999, 4);
        sViewsWithIds.put(2131231997, 5);
        sViewsWithIds.put(2131231535, 6);
        sViewsWithIds.put(2131231998, 7);
        sViewsWithIds.put(2131231536, 8);
        sViewsWithIds.put(2131231995, 9);
        sViewsWithIds.put(2131231411, 10);
        sViewsWithIds.put(2131231996, 11);
        sViewsWithIds.put(2131231828, 12);
    }
}
