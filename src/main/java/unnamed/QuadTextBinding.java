/*
 * Binding for a layout of text views found by id; it declares no variables and no observables.
 * Because of that, executeBindings has nothing to apply and only clears the pending state.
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

public class QuadTextBinding extends StatsTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Index 0 is not listed because it is the tagged outer ConstraintLayout; the root_layout
        // id maps to a separate view at index 1.
        sViewsWithIds.put(R.id.root_layout, 1);

        sViewsWithIds.put(R.id.tv_gift_tag, 2);

        sViewsWithIds.put(R.id.tv_tag_content_first, 3);

        sViewsWithIds.put(R.id.tv_tag_content_second, 4);
    }

    public QuadTextBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 5 slots cover index 0, the root, and the four mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5,
                sIncludes, sViewsWithIds));
    }

    private QuadTextBinding(DataBindingComponent component, View root, Object[]bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange is never
        // used for a real change.
        super(component, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 1 is the only dirty bit; hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no variables to copy into the views.
            mDirtyFlags = 0;
        }
    }


}
