/*
 * Binds a layout with no data variables, holding the root and three child views found by id: a
 * BYTabLayout, a TextView and a ViewPager. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, which changes no view.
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
import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.commonuikit.tablayout.BYTabLayout;

public class TabPagerBinding extends ViewPagerTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are filled by view id; slot 0 is the root.
        sViewsWithIds.put(2131230932, 1);
        sViewsWithIds.put(2131231945, 2);
        sViewsWithIds.put(2131232099, 3);
    }

    public TabPagerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (TabPagerBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (TabPagerBinding.this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Every id reads as accepted though nothing is kept.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (TabPagerBinding.this) {
            mDirtyFlags = 0x0L;
        }
    }

    private TabPagerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects) {
        // Zero observed fields; slots are passed in order 1, 2, 3.
        super(bindingComponent, view, 0, (BYTabLayout) objects[1], (TextView) objects[2], (ViewPager) objects[3]);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        setRootTag(view);
        // Queues the first pass, which only clears the pending bit.
        invalidateAll();
    }
}
