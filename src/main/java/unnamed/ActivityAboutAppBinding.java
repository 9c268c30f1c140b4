/*
 * Maps the about layout's views into an array at construction, then turns variable updates into
 * dirty bits that a later pass consumes. Each setter stores its value, sets its bit, notifies
 * listeners and asks for a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites the version text when the version name changed or everything was invalidated. Only the
 * version name reaches a view: a new updateHintText sets bit 0x2, but no branch reads that bit.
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
import androidx.lifecycle.MutableLiveData;

import com.qualanex.gardanix.basestructure.view.BYHeaderView;

/**
 * Binding of R.layout.activity_about_app. A pass shows the version name (the view tagged binding_4); each
 * variable is kept for the getters.
 */
public class ActivityAboutAppBinding extends AboutAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views found by id. Slot 0 is the root and slot 4 the tagged text view,
     * which makes the five slots that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.byhv_about_header, 1);
        sViewsWithIds.put(R.id.cl_about_version_update_container, 2);
        sViewsWithIds.put(R.id.tv_about_notice_option_label, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ActivityAboutAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (BYHeaderView) bindings[1],
            (ConstraintLayout) bindings[2],
            (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers, so once mapped these look like plain
        // views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit, so the first pass writes the version text even before any
        // setter is called.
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
        // Any id other than these two returns false, which tells the caller this layout has no
        // such variable.
        if (137 == variableId) {
            // BR.versionName
            setVersionName((String) variable);
        } else if (130 == variableId) {
            // BR.updateHintText
            setUpdateHintText((MutableLiveData<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVersionName(@Nullable String versionName) {
        this.mVersionName = versionName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setUpdateHintText(@Nullable MutableLiveData<String> updateHintText) {
        this.mUpdateHintText = updateHintText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * setUpdateHintText registers no observer, so no value changes arrive here and the method
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers versionName (0x1) and invalidateAll (0x4). For example, after only
        // setUpdateHintText the flags are 0x2, 0x2 & 0x5 is 0, and the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4,
                    mboundView4.getResources().getString(R.string.about_version, mVersionName));
        }
    }
}
