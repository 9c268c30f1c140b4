/*
 * Concrete binding for a continuous-click button. The constructor maps a background frame and a
 * circular progress bar into the parent, then requests a pass. It declares no variables, so
 * setVariable refuses every id and a pass only resets the dirty bit. The progress bar and the
 * frame are never set by this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.view.CircleTextProgressbar;

/**
 * Binding of R.layout.layout_continuous_click_button. The layout binds no expressions, so a pass only clears the dirty
 * flags; there are no variables.
 */
public class LayoutContinuousClickButtonBinding extends ContinuousClickBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 the frame, 2 the
        // progress bar.
        sViewsWithIds.put(R.id.bg_layout, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public LayoutContinuousClickButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutContinuousClickButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[1],
            (CircleTextProgressbar) bindings[2]);
        // The root is cast to ConstraintLayout; a layout whose root is another type fails here
        // with ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the lone flag bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, since there are no variables.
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
        boolean variableSet = true;
        // Every id is refused, so a generic setVariable call has no effect.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
