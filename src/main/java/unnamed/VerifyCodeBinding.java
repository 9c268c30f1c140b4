/*
 * Binds a layout with no data variables: the root plus five child views found by id, four
 * TextViews and a VerifyCodeView, are handed to the base class. mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings, which has no view updates to make.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.VerifyCodeView;

public class VerifyCodeBinding extends VerifyCodeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps five view ids to slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(2131232000, 1);
        sViewsWithIds.put(2131232065, 2);
        sViewsWithIds.put(2131231994, 3);
        sViewsWithIds.put(2131231835, 4);
        sViewsWithIds.put(2131231862, 5);
    }

    public VerifyCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (VerifyCodeBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (VerifyCodeBinding.this) {
            // A nonzero value keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Accepts any variable id without storing a value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (VerifyCodeBinding.this) {
            mDirtyFlags = 0x0L;
        }
    }

    private VerifyCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects) {
        // Slots reach the base class in the order 4, 5, 3, 1, 2, matching its parameters; the 0 is
        // the observed field count.
        super(bindingComponent, view, 0, (TextView) objects[4], (TextView) objects[5], (TextView) objects[3], (TextView) objects[1], (VerifyCodeView) objects[2]);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        setRootTag(view);
        // Sets bit 0x1 and schedules the first pass.
        invalidateAll();
    }
}
