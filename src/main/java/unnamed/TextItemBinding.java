/*
 * Binds a layout whose root ConstraintLayout holds a header tag and an item title, both found by
 * id rather than by expressions. It takes no variables and observes no fields. A binding pass only
 * clears the pending flag set at construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.FocusedTextView;

public class TextItemBinding extends BaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the two id-only views in slots 1 and 2 of a three-slot array, with slot 0 for the
        // root.
        sViewsWithIds.put(R.id.header_tag, 1);
        sViewsWithIds.put(R.id.item_title, 2);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Slot 2 is passed as the ImageView and slot 1 as the
        // FocusedTextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FocusedTextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if this binding has pending, unexecuted data changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it marks the binding as pending until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false and no view
            // is changed.
            mDirtyFlags = 0;
        }
    }
}
