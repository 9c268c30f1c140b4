/*
 * Wraps the sex selection layout: seven views found by id plus the root, and one selectedSex
 * variable that no binding pass reads. setSelectedSex stores the value, marks its bit, notifies
 * listeners of that property and schedules a rebind. executeBindings only clears the flags,
 * though, so this binding writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_preset_user_info. The layout binds no expressions, so a pass only clears the dirty
 * flags; each variable is kept for the getters.
 */
public class ActivityPresetUserInfoBinding extends SexSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 hold the views found by id, in the order the superclass constructor takes
        // them. Slot 0 is the root, so mapBindings fills eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.male_icon, 2);
        sViewsWithIds.put(R.id.female_icon, 3);
        sViewsWithIds.put(R.id.female_name, 4);
        sViewsWithIds.put(R.id.male_name, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.selected_mask, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ActivityPresetUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPresetUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the ObservableInt is stored but not observed, and a set()
        // on it triggers no rebind.
        super(bindingComponent, root, 0,
            (Button) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (View) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first pass runs.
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
        // selectedSex is the only variable known here; every other id returns false.
        if (123 == variableId) {
            // BR.selectedSex
            setSelectedSex((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedSex(@Nullable ObservableInt selectedSex) {
        this.mSelectedSex = selectedSex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Nothing is registered, so no field change can arrive here.
     */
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
}
