/*
 * Wraps the private chat layout and keeps its title in step with an observable session name.
 * setSessionName registers the field in local slot 0, so a later set() on the field comes back
 * through onFieldChange, marks bit 0x1 and requests a rebind. executeBindings then copies the
 * field's value into the title view. The list, refresh layout, input row and send button are
 * exposed only as view references and get no bound values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of R.layout.activity_private_chat: the title (binding_9) shows the session name.
 */
public class ActivityPrivateChatBinding extends PrivateChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_titlebar_left_button, 1);
        sViewsWithIds.put(R.id.iv_titlebar_right_button, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rcv_private_msg_list, 4);
        sViewsWithIds.put(R.id.ll_input, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.iv_select_picture, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView9;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ActivityPrivateChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the eight views found by id at 1 to 8, and the tagged title at
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observation slot that setSessionName uses.
        super(bindingComponent, root, 1,
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (SmartRefreshLayout) bindings[3],
            (RecyclerView) bindings[4],
            (LinearLayout) bindings[5],
            (EditText) bindings[6],
            (ImageView) bindings[7],
            (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (126 == variableId) {
            // BR.sessionName
            setSessionName((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSessionName(@Nullable ObservableField<String> sessionName) {
        // Registering into slot 0 drops the observer on any earlier field, and passing null leaves
        // nothing observed, so only the current field drives the title.
        updateRegistration(0, sessionName);
        this.mSessionName = sessionName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what a set() on the whole ObservableField reports; any other id is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every pass clears all flags and writes the title, whichever bit was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null field leaves the title showing no text.
        mboundView9.setText(mSessionName != null ? mSessionName.get() : null);
    }
}
