/*
 * Binds R.layout.by_dialog_loading. It finds the root LinearLayout, a LottieAnimationView and a
 * second LinearLayout by id, and passes the last two to the parent binding. The constructor then
 * sets the single dirty flag and schedules a pass, which does nothing but clear it. There are no
 * variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of R.layout.by_dialog_loading. The layout binds no expressions, so a pass only clears the dirty
 * flags; there are no variables.
 */
public class ByDialogLoadingBindingImpl extends ByDialogLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots in the mapBindings array: lav goes to 1 and ll_root to 2. Slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ByDialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ByDialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order above. A layout that puts another view type under either
        // id fails here with ClassCastException.
        super(bindingComponent, root, 0,
            (LottieAnimationView) bindings[1],
            (LinearLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding-layout tag, which is needed only while mapBindings runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings reports true.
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
        // The outcome is always false: no variable id is known to this layout.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
