/*
 * Binding for a layout built around a refreshable list: a close icon, a RecyclerView inside a
 * SmartRefreshLayout, a container, and two text views, all found by id. It declares no variables
 * or observables, so its only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding3 extends ListRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Index 0 is not listed because the root ConstraintLayout is found through its layout tag
        // and passed to the base class as bindings[0].
        sViewsWithIds.put(R.id.tv_enter_quantity, 1);

        sViewsWithIds.put(R.id.tv_enter_time, 2);

        sViewsWithIds.put(R.id.refresh, 3);

        sViewsWithIds.put(R.id.rcv, 4);

        sViewsWithIds.put(R.id.container, 5);

        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public RefreshListBinding3(@NonNull DataBindingComponent component, @NonNull View view) {
        // 7 slots cover the root at index 0 and the six mapped views at indexes 1 through 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7,
                sIncludes, sViewsWithIds));
    }

    private RefreshListBinding3(DataBindingComponent component, View root, Object[]bindings) {
        // The base constructor takes its views in its own parameter order, not in index order: for
        // example bindings[6], the close icon, comes first and bindings[1] comes last.
        super(component, root, 0
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The layout tag is cleared once the view has been captured, before the root tag is set.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 1 is the only dirty bit this binding uses; invalidateAll sets it, and
                // requestRebind schedules a pass that clears it.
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
            // Nothing is read or applied here, so resetting the flag is enough for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }


}
