/*
 * Data-binding class for a banner layout that binds no variables: it only looks up the layout's
 * views and hands them to HomeBannerBinding. The constructor maps the views and then marks the
 * binding dirty. executeBindings just clears that mark, so no view is ever updated from data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBannerBinding2 extends HomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each listed id is put at that slot of the array that mapBindings returns, and slot 0
        // holds the root layout. The constructor reads the slots by number, so sli_point at slot 5
        // becomes the HomeBannerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.slider_banner, 2);
        sViewsWithIds.put(R.id.sa_gift_list_declare, 3);
        sViewsWithIds.put(R.id.banner_pager, 4);
        sViewsWithIds.put(R.id.sli_point, 5);
        sViewsWithIds.put(R.id.srl_banner, 6);
        sViewsWithIds.put(R.id.svpa_home, 7);
    }

    public HomeBannerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 must be above the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.qualanex.gardanix.other.home.view.HomeBannerView) bindings[5]
                , (com.qualanex.gardanix.commonuikit.tablayout.BYTabLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[7]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the binding be found later from
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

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
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
