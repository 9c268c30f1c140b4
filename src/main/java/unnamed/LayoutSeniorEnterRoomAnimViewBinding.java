/*
 * Binds the senior enter-room animation layout: the root and three id-tagged views go to the base
 * binding, and one variable, an ObservableField of LiveUserJoinRoomEffect, can be set. Setting it
 * through setVariable or setSeniorData stores the value, marks bit 0x1 dirty, notifies listeners
 * and schedules a rebind. invalidateAll uses bit 0x2 instead. In every case executeBindings later
 * clears all bits, and hasPendingBindings stays true until it does.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of R.layout.layout_senior_enter_room_anim_view. The layout binds no expressions, so a pass only clears the dirty
 * flags; each variable is kept for the getters.
 */
public class LayoutSeniorEnterRoomAnimViewBinding extends SeniorEnterRoomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_senior_bg_area, 1);
        sViewsWithIds.put(R.id.iv_senior_bg, 2);
        sViewsWithIds.put(R.id.siv_senior, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public LayoutSeniorEnterRoomAnimViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutSeniorEnterRoomAnimViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (View) bindings[1],
            (ImageView) bindings[2],
            (SVGAImageView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with bit 0x2, so an earlier 0x1 is dropped rather than kept
            // beside it.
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
        // Only this id is accepted; any other id leaves the binding untouched and returns false. A
        // value that is not an ObservableField throws ClassCastException at the cast.
        if (125 == variableId) {
            // BR.seniorData
            setSeniorData((ObservableField<LiveUserJoinRoomEffect>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeniorData(@Nullable ObservableField<LiveUserJoinRoomEffect> seniorData) {
        this.mSeniorData = seniorData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered (the local field count is 0), so
        // changes inside the ObservableField given to setSeniorData never start a pass on their
        // own.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
