/*
 * Concrete data binding for dialog_write_invite_code. It maps the root ConstraintLayout and seven
 * id-tagged views (a container View, an EditText, an indicator View and four TextViews) into
 * ShowBindingUserBinding. Its one variable, an ObservableBoolean under id 5, is set through
 * setVariable or the setter. The setter stores it, sets bit 0x1, notifies listeners and requests a
 * rebind. No expression uses it and it is not observed, so executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.dialog_write_invite_code. The layout binds no expressions, so a pass only clears the dirty
 * flags; each variable is kept for the getters.
 */
public class DialogWriteInviteCodeBinding extends ShowBindingUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.text4, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public DialogWriteInviteCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogWriteInviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (View) bindings[1],
            (EditText) bindings[2],
            (View) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the single variable bit 0x1. Either one makes
            // hasPendingBindings return true.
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
        // Returns true only for id 5. The cast throws ClassCastException if another type is passed
        // for it, while null is stored as is.
        if (5 == variableId) {
            // BR.IS_SHOW_BINDING_USER
            setISSHOWBINDINGUSER((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setISSHOWBINDINGUSER(@Nullable ObservableBoolean iSSHOWBINDINGUSER) {
        this.mIsShowBindingUser = iSSHOWBINDINGUSER;
        synchronized (this) {
            // ORs rather than assigns, so a pending invalidateAll bit survives: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 5 to callbacks registered on this binding, before the rebind is
        // queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ObservableBoolean is never registered as an observed field. Flipping its value
        // therefore triggers no rebind; only a new setter call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
