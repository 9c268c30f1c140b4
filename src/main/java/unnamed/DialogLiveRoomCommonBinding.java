/*
 * Concrete data binding for the dialog_liveroom_common layout. It maps the root ConstraintLayout
 * and six id-tagged child views, then passes the children to the TwoViewBinding constructor. The
 * constructor also clears the root tag, records itself on the root and marks itself dirty. With no
 * variables and no observed fields, each later binding pass only resets the dirty flags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.dialog_liveroom_common. The layout binds no expressions, so a pass only clears the dirty
 * flags; there are no variables.
 */
public class DialogLiveRoomCommonBinding extends TwoViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are slots in the bindings array. Slot 0 is kept for the root, so ids start at 1
        // and mapBindings is asked for seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_view, 1);
        sViewsWithIds.put(R.id.second_view, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.name1, 4);
        sViewsWithIds.put(R.id.name2, 5);
        sViewsWithIds.put(R.id.name3, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public DialogLiveRoomCommonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogLiveRoomCommonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects. A layout whose view at that
        // id has another type fails here with ClassCastException.
        super(bindingComponent, root, 0,
            (View) bindings[1],
            (View) bindings[2],
            (RelativeLayout) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Always returns false: no variable id is accepted, so any variable set on this binding is
        // reported as unknown.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
