/*
 * Binds R.layout.dialog_common_view. The constructor collects the root ConstraintLayout and
 * sixteen views by id into a seventeen-slot array. It hands slots 1 to 13, in that order, to the
 * parent binding: a background, two Groups, guidelines, a divider and five TextViews. It then sets
 * the dirty flag and schedules a pass. There are no variables and no watched fields, so the pass
 * only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.dialog_common_view. The layout binds no expressions, so a pass only clears the dirty
 * flags; there are no variables.
 */
public class DialogCommonViewBindingImpl extends DialogCommonViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings, 1 to 16 in put order. The root takes slot 0. Changing a
        // number here shifts which view each cast below receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.content_group, 2);
        sViewsWithIds.put(R.id.footer_group, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.cancel_text, 9);
        sViewsWithIds.put(R.id.confirm_text, 10);
        sViewsWithIds.put(R.id.extra_text, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.tv_ok_btn, 14);
        sViewsWithIds.put(R.id.tv_cancel_btn, 15);
        sViewsWithIds.put(R.id.tv_confirm_btn, 16);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public DialogCommonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids above. The count must cover the highest
        // slot number, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogCommonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: 1 View, 2 and 3 Group, 4 Guideline, 5 View, 6 to 8
        // Guideline, 9 to 13 TextView. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0,
            (View) bindings[1],
            (Group) bindings[2],
            (Group) bindings[3],
            (Guideline) bindings[4],
            (View) bindings[5],
            (Guideline) bindings[6],
            (Guideline) bindings[7],
            (Guideline) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[13]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's binding-layout tag, which is used only to locate views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings stays true until executeBindings sets the
        // flag to 0.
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
        // False for every id, because this layout has no variables to set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
