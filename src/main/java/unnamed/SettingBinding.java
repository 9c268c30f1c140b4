/*
 * Binds a layout with no data variables: mapBindings finds the root and thirteen child views by
 * id, and the private constructor casts them into the base class fields, among them three
 * guidelines, two radio buttons and two RecyclerViews. The only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SettingBinding extends HomeSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, 1 through 13; slot 0 is the root.
        sViewsWithIds.put(2131231151, 1);
        sViewsWithIds.put(2131231157, 2);
        sViewsWithIds.put(2131231158, 3);
        sViewsWithIds.put(2131231095, 4);
        sViewsWithIds.put(2131231328, 5);
        sViewsWithIds.put(2131232021, 6);
        sViewsWithIds.put(2131230991, 7);
        sViewsWithIds.put(2131231514, 8);
        sViewsWithIds.put(2131232082, 9);
        sViewsWithIds.put(2131231515, 10);
        sViewsWithIds.put(2131232083, 11);
        sViewsWithIds.put(2131231531, 12);
        sViewsWithIds.put(2131231532, 13);
    }

    public SettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Fourteen slots and no included layouts, so every child must be listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (SettingBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (SettingBinding.this) {
            // Any nonzero value marks a pending pass until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable id is reported as set, but no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (SettingBinding.this) {
            // With no expressions to evaluate, clearing the bits ends the pending state.
            mDirtyFlags = 0x0L;
        }
    }

    private SettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects) {
        // Slots reach the base class in its parameter order rather than slot order: slot 7 first
        // as a ConstraintLayout, then slot 4 as the EditText, then slots 1 to 3 as guidelines.
        super(bindingComponent, view, 0, (ConstraintLayout) objects[7], (EditText) objects[4], (Guideline) objects[1], (Guideline) objects[2], (Guideline) objects[3], (ImageView) objects[5], (RadioButton) objects[8], (RadioButton) objects[10], (RecyclerView) objects[12], (RecyclerView) objects[13], (TextView) objects[6], (View) objects[9], (View) objects[11]);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        // Links the root to this binding and queues the first pass.
        setRootTag(view);
        invalidateAll();
    }
}
