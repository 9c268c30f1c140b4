/*
 * Concrete banner binding. Each setter stores its value, sets its dirty bit, notifies property
 * listeners and requests a rebind. executeBindings only clears the bits, and hasPendingBindings
 * reads those bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.other.home.bean.AdvertiseBean;

/**
 * Binding of R.layout.item_advertise_home_tab. The layout binds no expressions, so a pass only clears the dirty
 * flags; each variable is kept for the getters.
 */
public class AdvertiseHomeTabBinding extends AdvertiseBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the bindings array is iv_advertise and index 0 is the layout root, hence a
        // size of 2 for mapBindings.
        sViewsWithIds.put(R.id.iv_advertise, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public AdvertiseHomeTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdvertiseHomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that inflation left on the root; setRootTag then stores this
        // binding there, where a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x4 alone, so a first pass is pending before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (9 == variableId) {
            // BR.advertiseList
            setAdvertiseList((ObservableArrayList<AdvertiseBean>) variable);
        } else if (54 == variableId) {
            // BR.index
            setIndex((Integer) variable);
        } else {
            // Any other id gives false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvertiseList(@Nullable ObservableArrayList<AdvertiseBean> advertiseList) {
        this.mAdvertiseList = advertiseList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks observing this binding; requestRebind schedules
        // the pass for the next frame rather than running it now.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            // Bit 0x2 is for index; after both setters the flags read 0x3, or 0x7 if the first
            // pass has not run yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
