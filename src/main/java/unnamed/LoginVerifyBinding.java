/*
 * Binds a layout with no data variables: mapBindings finds the root and four child views by id,
 * and the private constructor hands the children to the base class. mDirtyFlags is the only state;
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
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

public class LoginVerifyBinding extends LoginVerifyBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds
        // the root, which the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231982, 1);
        sViewsWithIds.put(2131232065, 2);
        sViewsWithIds.put(2131231848, 3);
        sViewsWithIds.put(2131231829, 4);
    }

    public LoginVerifyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks mapBindings for a five-slot array with no included layouts and passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (LoginVerifyBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (LoginVerifyBinding.this) {
            // Any nonzero value marks a pending pass; requestRebind schedules executeBindings,
            // which resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super call registers zero observed fields, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (LoginVerifyBinding.this) {
            // With no expressions to evaluate, a pass only clears the pending bit.
            mDirtyFlags = 0x0L;
        }
    }

    private LoginVerifyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects) {
        // Children reach the base class in slot order 4, 3, 1, 2; the 0 is the observed field
        // count.
        super(bindingComponent, view, 0, (TextView) objects[4], (TextView) objects[3], (TextView) objects[1], (VerifyCodeView) objects[2]);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll queues the first pass.
        setRootTag(view);
        invalidateAll();
    }
}
