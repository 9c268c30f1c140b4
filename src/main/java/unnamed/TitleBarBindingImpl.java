/*
 * Concrete binding for a title bar with three mapped views and no data variables. The static block
 * assigns ids to slots 1 to 3, and mapBindings fills a four-slot array with the root
 * ConstraintLayout in slot 0. The private constructor passes the slots to the parent in the
 * parent's own order. The dirty flag only records that a rebind is pending, and executeBindings
 * clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.basestructure.R;

public class TitleBarBindingImpl extends ActivityTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_titleBar_left_button, 1);
        sViewsWithIds.put(R.id.tv_titleBar_title, 2);
        sViewsWithIds.put(R.id.iv_titleBar_right_button, 3);
    }

    public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, the root plus three ids, and it must grow along with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, from iv_titleBar_right_button, is passed before slot 2, from tv_titleBar_title,
        // because the parent's argument order puts the second ImageView ahead of the TextView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // titleBarLayout is a parent field set by the super call. Its tag is cleared before
        // setRootTag attaches this binding to root.
        this.titleBarLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and calls requestRebind(), so a new binding starts pending.
        invalidateAll();
    }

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
