/*
 * Concrete binding for a layout with nine mapped child views and no data variables. The static
 * block maps nine view ids to slots 1 to 9, and the public constructor has
 * ViewDataBinding.mapBindings fill a ten-slot array, with the root ConstraintLayout in slot 0. The
 * private constructor then casts each slot to the type the parent constructor expects. The
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears the
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qualanex.gardanix.commonuikit.R;

public class LoadingStateBindingImpl extends LoadingStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll sets it to 1. Only
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_ll_loading, 1);
        sViewsWithIds.put(R.id.loading_ll_failure, 2);
        sViewsWithIds.put(R.id.loading_ll_emptydata, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.loading_iv_failure, 5);
        sViewsWithIds.put(R.id.loading_tv_failure, 6);
        sViewsWithIds.put(R.id.loading_btn_loading_again, 7);
        sViewsWithIds.put(R.id.loading_iv_emptydata, 8);
        sViewsWithIds.put(R.id.loading_tv_emptydata, 9);
    }

    public LoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above. Adding an id to sViewsWithIds
        // requires raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds. For example, slot 4 is animation_view, cast to
        // LottieAnimationView. The arguments follow the parent's order, not the slot order.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (Group) bindings[3]
                , (Group) bindings[2]
                , (Group) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so DataBindingUtil
        // can find the binding from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and calls requestRebind(), so a new binding starts pending.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
