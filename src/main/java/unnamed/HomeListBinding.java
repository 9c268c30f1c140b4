/*
 * Data-binding class for a list layout with two radio buttons, filter views, recycler views and
 * refresh layouts. It binds no variables and only passes the mapped views to RefreshListBinding.
 * The constructor maps the views and marks the binding dirty, and executeBindings only clears that
 * mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeListBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings. The constructor picks its
        // arguments by these slot numbers, so the argument order differs from the order listed
        // here; for example, rv_weekly at slot 7 is the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vPlaceHolder, 1);
        sViewsWithIds.put(R.id.rb_all, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.rb_weekly, 4);
        sViewsWithIds.put(R.id.rv_all, 5);
        sViewsWithIds.put(R.id.tv_selected_filter, 6);
        sViewsWithIds.put(R.id.rv_weekly, 7);
        sViewsWithIds.put(R.id.rl_filter_view, 8);
        sViewsWithIds.put(R.id.tv_apple, 9);
        sViewsWithIds.put(R.id.rl_filter, 10);
        sViewsWithIds.put(R.id.srlWeekly, 11);
        sViewsWithIds.put(R.id.slider_weekly, 12);
        sViewsWithIds.put(2131231226, 13);
    }

    public HomeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root at 0 plus the thirteen mapped ids in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]);
        // refreshRootLayout comes from the superclass constructor. Its tag is cleared before
        // setRootTag ties this binding to root.
        this.refreshRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set at the start; invalidateAll replaces this with 1, and executeBindings
     * replaces it with 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable local fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
