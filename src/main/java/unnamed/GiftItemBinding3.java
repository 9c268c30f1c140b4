/*
 * Binds one gift row from a single GiftsBean variable. The icon gets the bean's url, one text view
 * gets the count formatted through a string resource, and another gets the bean's name.
 * setGiftItem sets a dirty bit and requests a rebind; executeBindings swaps the bits out under the
 * lock and redraws every view whenever any bit is set. No observable fields are watched, so only
 * setter calls cause updates.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GiftItemBinding3 extends GiftItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long dirtyFlags = -1L;
    public GiftItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private GiftItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // With zero observable fields, onFieldChange always returns false, so changes inside the
        // bean are not seen until setGiftItem is called again.
        super(bindingComponent, root, 0
                              , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 mask just as a new giftItem does.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting under the lock means a setter call during this pass leaves a bit set for
            // the next pass.
            this.dirtyFlags = 0;
        }
        int giftItemInt = 0;
        java.lang.String giftItemNameString = null;
        com.qualanex.gardanix.other.mine.bean.GiftsBean giftItem = this.mGiftItem;
        java.lang.String giftItemUrl = null;
        java.lang.String giftItemNumberString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (giftItem != null) {
                    // read giftItem.name
                    giftItemNameString = giftItem.getName();
                    // read giftItem.url
                    giftItemUrl = giftItem.getUrl();
                    // read giftItem.count
                    giftItemInt = giftItem.getCount();
                }
                // This runs even when giftItem is null, formatting a count of 0; a bean with count
                // 5 formats 5 into the string resource.
                giftItemNumberString = nameText.getResources().getString(2131755779, giftItemInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null giftItem passes a null url to the loader.
            ImageLoaderKt.loadImage(this.icon, giftItemUrl, false, null,false,false,false,false,null,null, null);
            TextViewBindingAdapter.setText(this.nameText, giftItemNumberString);
            TextViewBindingAdapter.setText(this.priceText, giftItemNameString);
        }
    }

    @Override
    public void setGiftItem(com.qualanex.gardanix.other.mine.bean.GiftsBean GiftItem) {
        this.mGiftItem = GiftItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // 47 is the variable id that setVariable routes to this setter.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setGiftItem((com.qualanex.gardanix.other.mine.bean.GiftsBean) variable);
        }
        else {
            // Any other id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): giftItem
        flag 1 (0x2L): null
    flag mapping end*/
}
