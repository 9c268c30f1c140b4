/*
 * Drives a loading overlay from one observable Boolean. setIsShowLoading registers the
 * ObservableField in slot 0, and any later change to it sets dirty bit 1 and schedules a rebind.
 * executeBindings then reads the value and shows or hides the loading animation and the cover
 * together. Bit 2 is set only by invalidateAll, so mask 3 means either the field changed or
 * everything must be refreshed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingListBindingImpl extends LoadingListBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 5. Slots 1 and 2 hold the bound views found by their binding tags,
        // and slot 0 is the root, six slots in all.
        sViewsWithIds.put(R.id.lav, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tvLoadFailText, 5);
    }

    public LoadingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoadingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single registration made by
        // setIsShowLoading.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[2], (RecyclerView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3], (View) bindings[1]);
        this.mDirtyFlags = -1;
        this.loadingAnimation.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.mRoot.setTag(null);
        this.loadingCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 1 so the next executeBindings
     * re-reads the flag; other field ids are ignored.
     */
    private boolean onChangeIsShowLoading(ObservableField<Boolean> observableField, int fieldId) {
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
            // The flags are replaced, not ORed, with bit 2; a pending bit 1 is dropped, but mask 3
            // still covers the refresh.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets new bits and gets its own rebind.
            this.mDirtyFlags = 0;
        }
        Boolean isShowLoadingBoolean = null;
        int valueOfIsShowLoadingViewVISIBLEAndPosition2 = 0;
        ObservableField<Boolean> isShowLoading = this.mIsShowLoading;
        if ((dirtyFlags & 3) != 0) {
            if (isShowLoading != null) {
                isShowLoadingBoolean = isShowLoading.get();
            }
            // safeUnbox turns a null observable or a null value into false, so the views stay
            // hidden until a true value arrives.
            boolean isShowLoadingBooleanBoolean = safeUnbox(isShowLoadingBoolean);
            if ((dirtyFlags & 3) != 0) {
                if (isShowLoadingBooleanBoolean) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (!isShowLoadingBooleanBoolean) {
                // 8 is View.GONE, and the default 0 is View.VISIBLE. A true value leaves 0 and
                // shows both views, while false or null gives 8 and removes them from layout.
                valueOfIsShowLoadingViewVISIBLEAndPosition2 = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.loadingAnimation.setVisibility(valueOfIsShowLoadingViewVISIBLEAndPosition2);
            this.loadingCover.setVisibility(valueOfIsShowLoadingViewVISIBLEAndPosition2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Only slot 0 is ever registered, so other slots report no change.
            return false;
        }
        return onChangeIsShowLoading((ObservableField<Boolean>) object,
                fieldId);
    }

    @Override
    public void setIsShowLoading(ObservableField<Boolean> isShowLoading) {
        updateRegistration(0, isShowLoading);
        this.mIsShowLoading = isShowLoading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable id 70 changed; setVariable accepts the
        // same id.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (70 != variableId) {
            return false;
        }
        setIsShowLoading((ObservableField<Boolean>) variable);
        return true;
    }
}
