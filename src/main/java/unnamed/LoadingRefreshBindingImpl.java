/*
 * Feeds an observable integer status into the LoadingStatusView inside a SmartRefreshLayout root.
 * setLoadingStatus registers the ObservableInt in slot 0 and marks dirty bit 1, and later changes
 * do the same through onFieldChange. invalidateAll sets bit 2. On the next executeBindings, either
 * bit causes the current value to be passed to setStatusType.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.commonuikit.LoadingStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoadingRefreshBindingImpl extends LoadingRefreshBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is mapped by id. Slot 1 is the bound status view and slot 0 the
        // root refresh layout, three slots in all.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public LoadingRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LoadingStatusView) bindings[1], (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.loadingStatusView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 1 and asks for a rebind.
     */
    private boolean onChangeLoadingStatus(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null observable leaves the status at 0, so setStatusType still receives a value on
        // every refresh.
        int loadingStatusGet = 0;
        ObservableInt loadingStatus = this.mLoadingStatus;
        if ((dirtyFlags & 3) != 0 && loadingStatus != null) {
            loadingStatusGet = loadingStatus.get();
        }
        if ((dirtyFlags & 3) != 0) {
            this.loadingStatusView.setStatusType(loadingStatusGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingStatus((ObservableInt) object,
                fieldId);
    }

    @Override
    public void setLoadingStatus(ObservableInt loadingStatus) {
        // Registering first moves the change listener from any previous observable to the new one,
        // so later set calls on it trigger a rebind of this view.
        updateRegistration(0, loadingStatus);
        this.mLoadingStatus = loadingStatus;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 82 is the one setLoadingStatus notifies; any other id is refused with false.
        if (82 != variableId) {
            return false;
        }
        setLoadingStatus((ObservableInt) variable);
        return true;
    }
}
