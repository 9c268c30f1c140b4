/*
 * Binds a loading list layout (refresh layout as root, a loading status view and a RecyclerView)
 * and keeps the status view's status type in step with an ObservableInt. The int arrives through
 * setVariable with id 82 or through setLoadingStatus, which registers it as observed field 0.
 * Later changes to it come back through onFieldChange to onChangeLoadingStatus, which sets dirty
 * bit 1. executeBindings then pushes the int to setStatusType. Bit 2 means a full rebind and is
 * set by invalidateAll.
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

public class LoadingListBinding extends MessageSubTabAttentionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 2, the RecyclerView, comes from the id table. The constructor also reads slots
        // 0 and 1.
        sViewsWithIds.put(2131231516, 2);
    }

    public LoadingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLoadingStatus(ObservableInt observableInt, int fieldId) {
        // Field id 0 means the observable's value itself changed. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Together with bit 1 it forms the mask 3 that
            // executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable was not taken here.
        if (82 == variableId) {
            setLoadingStatus((ObservableInt) variable);
        } else {
            return false;
        }
        return true;
    }

    private LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The observed-field count of 1 matches the single registration slot used by
        // setLoadingStatus.
        super(bindingComponent, root, 1, (LoadingStatusView) objects[1], (RecyclerView) objects[2], (SmartRefreshLayout) objects[0]);
        this.loadingStatusView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoadingStatus(ObservableInt loadingStatus) {
        // Registering slot 0 first moves the listener from any previous ObservableInt to this one,
        // so only the current object triggers rebinds.
        updateRegistration(0, loadingStatus);
        this.loadingStatus = loadingStatus;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableInt loadingStatus = this.loadingStatus;
        int loadingStatusVar = 0;
        // With no ObservableInt set, the status stays 0. For example, right after invalidateAll
        // the flags are 2, 2 & 3 is nonzero, and setStatusType(0) is applied.
        if ((dirtyFlags & 3) != 0 && loadingStatus != null) {
            loadingStatusVar = loadingStatus.get();
        }
        if ((dirtyFlags & 3) != 0) {
            this.loadingStatusView.setStatusType(loadingStatusVar);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists in this binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingStatus((ObservableInt) object, fieldId);
    }
}
