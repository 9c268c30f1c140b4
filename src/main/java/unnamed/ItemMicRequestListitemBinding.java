/*
 * Concrete binding for a microphone-request row. The constructor maps the avatar, the name text
 * and an agree view into the parent, then requests a pass. The request list and an index arrive
 * through setVariable or the setters, each of which raises its dirty bit and requests a rebind.
 * executeBindings shows the name of the request at index, or clears the name when there is no such
 * entry; the avatar and agree views are not set here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.RequestMicBean;

/**
 * Binding of R.layout.item_mic_request_listitem: a pass shows the name of the request at index.
 */
public class ItemMicRequestListitemBinding extends RequestMicItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.agree_view, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ItemMicRequestListitemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the avatar, name and agree views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMicRequestListitemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above the list bit 0x1 and the index bit 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A null value for the index id fails when it is unboxed to
        // int.
        if (113 == variableId) {
            // BR.requestMicList
            setRequestMicList((ObservableList<RequestMicBean>) variable);
        } else if (54 == variableId) {
            // BR.index
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequestMicList(@Nullable ObservableList<RequestMicBean> requestMicList) {
        // No listener is put on the list, so later edits to it redraw the row only after this
        // setter is called again.
        this.mRequestMicList = requestMicList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 113 so that observers of this binding see the new list.
        notifyPropertyChanged(113);
        // Schedules a pass instead of binding at once, so setting the list and the index together
        // leads to one pass.
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a setter that runs during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        // Example: with a list of 2, index 1 shows the second request's name; index 2 or a null
        // list sets null text, which clears the view.
        if (mRequestMicList != null && mIndex >= 0 && mIndex < mRequestMicList.size()) tvName.setText(mRequestMicList.get(mIndex).getName());
        else tvName.setText(null);
    }
}
