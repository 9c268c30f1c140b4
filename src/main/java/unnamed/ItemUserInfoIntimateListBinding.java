/*
 * Concrete binding for a rank cell. The constructor maps one image view into the parent and
 * requests a pass. Its one variable, a rank URL string, arrives through setVariable or setRankUrl,
 * which stores it, raises bit 0x1, notifies observers and requests a rebind. executeBindings only
 * clears the flags, so the image is never loaded from the URL in this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_user_info_intimate_list. The layout binds no expressions, so a pass only clears the dirty
 * flags; each variable is kept for the getters.
 */
public class ItemUserInfoIntimateListBinding extends RankItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_image, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ItemUserInfoIntimateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the rank image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUserInfoIntimateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the URL's 0x1.
            mDirtyFlags = 0x2L;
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
        // Only id 112 is accepted; any other id returns false, and a non-String value fails the
        // cast.
        if (112 == variableId) {
            // BR.rankUrl
            setRankUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRankUrl(@Nullable String rankUrl) {
        // Nothing in executeBindings reads the stored URL.
        this.mRankUrl = rankUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 112 so that observers of this binding see the new URL.
        notifyPropertyChanged(112);
        // Schedules a pass instead of binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
