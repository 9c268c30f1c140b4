/*
 * Concrete binding with no variables, whose root ConstraintLayout and one text view come from
 * mapBindings. Construction maps the views, clears the root's tag, stores the binding on root and
 * requests a first rebind; each later rebind only clears the dirty flags.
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

import com.qualanex.gardanix.commonuikit.R;

public class ManageItemBinding extends BottomMenuListItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bindings[1] will be the view with this id, which is handed to the superclass
        // constructor; index 0 is the root.
        sViewsWithIds.put(R.id.tv_manage_item, 1);
    }


    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ManageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 2 slots: one for the root and one for the mapped text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ManageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
