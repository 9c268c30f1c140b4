/*
 * Binds an observable string holding an SVGA url to one animation view, which is shown and loaded
 * when the url is non-empty and hidden otherwise. setGiftSuperAnimUrl and change callbacks on the
 * field set bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those bits
 * under a lock before updating the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public class SuperAnimBindingImpl extends ShadowAnimViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // bgView is found by id and placed in slot 2 of the three.
        sViewsWithIds.put(R.id.bgView, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public SuperAnimBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SuperAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SVGAImageView) bindings[1]
                , (SVGAImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svgaivMainGiftSuperAnim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setGiftSuperAnimUrl((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftSuperAnimUrl(ObservableField<String> GiftSuperAnimUrl) {
        // Moves the local field 0 listener to the new ObservableField, so set() calls on it mark
        // 0x1 through onChangeGiftSuperAnimUrl.
        updateRegistration(0, GiftSuperAnimUrl);
        this.mGiftSuperAnimUrl = GiftSuperAnimUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftSuperAnimUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftSuperAnimUrl(ObservableField<String> GiftSuperAnimUrl, int fieldId) {
        // Field 0 is the only change handled; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> giftSuperAnimUrl = mGiftSuperAnimUrl;
        String giftSuperAnimUrlGet;
        boolean giftSuperAnimUrlGetNull;

        // 0x3 means the field was replaced, its value changed, or everything was invalidated; only
        // then is the url read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (giftSuperAnimUrl != null) {
                giftSuperAnimUrlGet = giftSuperAnimUrl.get();
            } else {
                giftSuperAnimUrlGet = null;
            }
            giftSuperAnimUrlGetNull = giftSuperAnimUrlGet == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x10 is set only for a non-null url, and that bit gates the empty-string check
                // below.
                if (giftSuperAnimUrlGetNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            giftSuperAnimUrlGet = null;
            giftSuperAnimUrlGetNull = false;
        }

        // the view is hidden when the url is null or empty
        boolean hideAnimView = (dirtyFlags & 0x10L) != 0
                && (giftSuperAnimUrlGet != null ? giftSuperAnimUrlGet.length() : 0) == 0;
        int animViewVisibility;
        // For example, a null url or "" gives GONE, while "a.svga" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (giftSuperAnimUrlGetNull) {
                hideAnimView = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideAnimView ? 0x8L : 0x4L;
            }
            animViewVisibility = hideAnimView ? View.GONE : View.VISIBLE;
        } else {
            animViewVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.svgaivMainGiftSuperAnim.setVisibility(animViewVisibility);
            // The url is passed to the loader even when it is null or empty and the view is
            // hidden.
            ImageLoaderKt.loadSVGAUrl(this.svgaivMainGiftSuperAnim, giftSuperAnimUrlGet, true, 0, null);
        }
    }

}
