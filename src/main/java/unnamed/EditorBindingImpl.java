/*
 * Binds the editor layout's views without any binding expressions. The constructor maps the view
 * tree into an array and hands the typed views to the superclass. The dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears the flag, because no variable
 * or observable feeds any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.commonuikit.MaxLengthEditText;

public class EditorBindingImpl extends EditorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each view id gets its slot in the bindings array. Slot 0 is the root, so the eleven
        // slots passed to mapBindings cover the root plus these ten ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etTitle, 1);
        sViewsWithIds.put(R.id.tvCoverTip, 2);
        sViewsWithIds.put(R.id.tvCoverLoading, 3);
        sViewsWithIds.put(R.id.etIntroduction, 4);
        sViewsWithIds.put(R.id.tvDiscountTitle, 5);
        sViewsWithIds.put(R.id.tvOriginMoney, 6);
        sViewsWithIds.put(R.id.etDiscountPrice, 7);
        sViewsWithIds.put(R.id.tvChapters, 8);
        sViewsWithIds.put(R.id.tvFree, 9);
        sViewsWithIds.put(R.id.clChapters, 10);
    }

    public EditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow ascending order. Each one must stay matched to its superclass
        // parameter: slot 7 goes first and slot 0, the root, goes third.
        super(bindingComponent, root, 0, (MaxLengthEditText) bindings[7], (MaxLengthEditText) bindings[4],
                (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1]);
        // All bits set keeps hasPendingBindings true until invalidateAll below replaces them with
        // 1 and requests the first rebind.
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }
}
