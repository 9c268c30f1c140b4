/*
 * Concrete binding for the master manage list. The constructor maps nine slots, passes slots 1 to
 * 8 to UserRoleBinding in the order its constructor expects, and keeps slot 0 as the root. Three
 * variables arrive through setVariable or their setters. Each setter stores the value, sets its
 * dirty bit, notifies its property id and requests a rebind. executeBindings clears the flags and
 * recomputes the visibility of four text views from mIsCurrentUser and mCURRENTUSERROLE.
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

/**
 * Binding of R.layout.popup_master_manage_list: a pass shows the actions the current user may take on the target.
 */
public class PopupMasterManageListBinding extends UserRoleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.avatar_frame, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.role_text, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.action_text, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private int mCURRENTUSERROLE;

    @Nullable
    private Boolean mIsCurrentUser;

    @Nullable
    private int mTARGETUSERROLE;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PopupMasterManageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PopupMasterManageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (View) bindings[1],
            (View) bindings[2],
            (View) bindings[3],
            (ConstraintLayout) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass so the text views get their visibility before any variable is
        // set. With the defaults, mIsCurrentUser null and role 0, roleText is GONE and the other
        // three are VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 sits above the three variable bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            // BR.CURRENT_USER_ROLE
            setCURRENTUSERROLE((Integer) variable);
        } else if (59 == variableId) {
            // BR.isCurrentUser
            setIsCurrentUser((Boolean) variable);
        } else if (8 == variableId) {
            // BR.TARGET_USER_ROLE
            setTARGETUSERROLE((Integer) variable);
        } else {
            // An id that matches none of the three branches leaves variableSet false, which tells
            // the caller the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCURRENTUSERROLE(int cURRENTUSERROLE) {
        this.mCURRENTUSERROLE = cURRENTUSERROLE;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable checks for this variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUser(@Nullable Boolean isCurrentUser) {
        this.mIsCurrentUser = isCurrentUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setTARGETUSERROLE(int tARGETUSERROLE) {
        this.mTARGETUSERROLE = tARGETUSERROLE;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass ignores which bits were set and recomputes every view, so clearing the
            // flags first is enough.
            mDirtyFlags = 0;
        }
        // No actions on oneself; only the owner (role 1) makes or removes managers.
        boolean self = Boolean.TRUE.equals(mIsCurrentUser);
        // TRUE.equals treats null like false, so an unset flag still shows the rows. For example,
        // self false with role 1 shows roleText, self false with role 2 hides only roleText, and
        // self true hides all four.
        int others = self ? View.GONE : View.VISIBLE;
        roleText.setVisibility(!self && mCURRENTUSERROLE == 1 ? View.VISIBLE : View.GONE);
        actionText.setVisibility(others);
        statusText.setVisibility(others);
        nameText.setVisibility(others);
    }
}
