/*
 * Data binding for a one-key login layout: it places the views it looks up into the
 * LoginProtocolBinding base fields, and keeps confirmButton's visibility in step with an
 * observable flag that says whether one-key login is supported. mDirtyFlags records what has
 * changed. Setters and observable callbacks set bits and request a rebind, and executeBindings
 * takes those bits under the lock and applies them to the views. The isAgreeProtocol value is only
 * stored: it sets no dirty bit, and executeBindings does not read it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class OneKeyLoginBinding extends LoginProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indexes 0 and 1 are left out of this map because mapBindings finds those views through
        // their layout tags, which is why the constructor later clears the tags on confirmButton
        // and the root.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.button1, 2);

        sViewsWithIds.put(R.id.button2, 3);

        sViewsWithIds.put(R.id.checkbox, 4);

        sViewsWithIds.put(R.id.protocol_layout, 6);

        sViewsWithIds.put(R.id.protocol_text, 5);
    }

    public OneKeyLoginBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 7 is the length of the bindings array, one slot for each index from 0 through 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7,
                sIncludes, sViewsWithIds));
    }

    private OneKeyLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable, IsSupportOneKeyLogin, is tracked
        // as local field 0.
        super(component, root, 1
                , (Button) bindings[1]
                , (Button) bindings[3]
                , (CheckBox) bindings[4]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
        );
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything; executeBindings tests the mask 0x5, so either this
            // bit or the observable bit 0x1 refreshes the button.
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id not handled here returns false, which tells the caller the variable does not
        // belong to this layout.
        if (56 == variableId) {
            setIsAgreeProtocol((Boolean) variable);
        } else if (73 == variableId) {
            setIsSupportOneKeyLogin((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAgreeProtocol(@Nullable Boolean IsAgreeProtocol) {
        this.mIsAgreeProtocol = IsAgreeProtocol;
    }

    @Override
    public void setIsSupportOneKeyLogin(@Nullable ObservableBoolean IsSupportOneKeyLogin) {
        // Registering as local field 0 drops the listener on any earlier observable and routes
        // later changes to onFieldChange with localFieldId 0.
        updateRegistration(0, IsSupportOneKeyLogin);
        this.mIsSupportOneKeyLogin = IsSupportOneKeyLogin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsSupportOneKeyLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsSupportOneKeyLogin(ObservableBoolean IsSupportOneKeyLogin, int fieldId) {
        // 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing inside the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isSupportOneKeyLogin = this.mIsSupportOneKeyLogin;
        boolean isSupportOneKeyLoginGet = false;
        int isSupportOneKeyLoginConfirmButtonAndroidVisibility = 0;

        // Example: right after construction, dirty = 0x4 and 0x4 & 0x5 is nonzero, so the flag is
        // read; if no observable has been set, the value stays false and the button becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            if (isSupportOneKeyLogin != null) {
                isSupportOneKeyLoginGet = isSupportOneKeyLogin.get();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSupportOneKeyLoginGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // GONE, rather than INVISIBLE, also removes the button's space from the layout.
            isSupportOneKeyLoginConfirmButtonAndroidVisibility = isSupportOneKeyLoginGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.confirmButton.setVisibility(isSupportOneKeyLoginConfirmButtonAndroidVisibility);
        }
    }

}
