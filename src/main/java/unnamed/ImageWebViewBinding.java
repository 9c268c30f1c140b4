/*
 * Binds a layout holding a web view and an image view, and loads the bound URL into the image
 * view. setUrl, or setVariable with id 133, stores the URL, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object lock and reloads the image when either bit is set. Because the constructor ends with
 * invalidateAll, the first pass loads whatever URL is present, even null.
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

import com.qualanex.gardanix.R;
import com.tencent.smtt.sdk.WebView;

public class ImageWebViewBinding extends WebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the web view is found by id, at slot 2; slot 0 is the root and slot 1 the image
        // view, located through their binding tags.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final ImageView imageView;
    // State fields.
    private long dirtyFlags = -1L;

    public ImageWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills: root, image view and web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (WebView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags once mapping has used them to find these views.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x2 alone marks a full rebind; it lies inside
            // executeBindings' mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (133 == variableId) {
            setUrl((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setUrl that runs during binding sets its
            // bit again for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String currentUrl = this.mUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadImage(this.imageView, currentUrl, false, null, false, false, false, false, null, null, null);
        }
    }
}
