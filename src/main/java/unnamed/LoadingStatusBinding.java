/*
 * Keeps a status view in step with an observable integer. Setting the observable, or a change
 * inside it, marks a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the object's lock and copies the current integer into the status view. A change that
 * arrives during a pass marks a fresh bit and leads to another pass. The constructor marks
 * everything dirty, so the first pass always pushes a value.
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

public class LoadingStatusBinding extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 2 is located by view id; slots 0 and 1 are the views whose tags the
        // constructor clears.
        viewsWithIds.put(2131231521, 2);
    }

    // dirty flags: 0x1L loadingStatus, 0x2L invalidate all
    private long mDirtyFlags;

    public LoadingStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of binding slots, so bindings holds entries 0 to 2, which the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LoadingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LoadingStatusView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[0]
                );
        // -1 sets every bit for the moment; invalidateAll narrows it to the invalidate-all bit,
        // which every mask in executeBindings includes.
        this.mDirtyFlags = -1L;
        this.statusView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell this variable does not belong to
        // the layout.
        if (82 == variableId) {
            setLoadingStatus((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingStatus(ObservableInt LoadingStatus) {
        // Registering under local id 0 routes later changes of this observable to onFieldChange
        // with localFieldId 0, in place of the previous observable.
        updateRegistration(0, LoadingStatus);
        this.mLoadingStatus = LoadingStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingStatus(ObservableInt LoadingStatus, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt loadingStatus = mLoadingStatus;
        int loadingStatusGet = 0;

        // Mask 0x3 covers a new observable and invalidate-all; a null observable yields 0, so the
        // view gets setStatusType(0).
        if ((dirtyFlags & 0x3L) != 0) {
            if (loadingStatus != null) {
                loadingStatusGet = loadingStatus.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusView.setStatusType(loadingStatusGet);
        }
    }
}
