/*
 * Data-binding class for a layout of image, text and relative-layout views. Its 25 view slots are
 * mapped once and handed to UserVerifyBinding, and a single observable String field drives the
 * title text. setUserVerifyName registers the field, sets dirty bit 0 and requests a rebind. Later
 * set() calls on the field come back through onFieldChange and set the same bit. executeBindings
 * then copies the field's value to titleText whenever bit 0, or bit 1 from invalidateAll, is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the observable userVerifyName to titleText. All other views are only collected into fields.
 */
public class UserVerifyBinding2 extends UserVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and titleText, are
        // not listed here. Every slot must stay below the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.iv_citizen_craft, 3);
        sViewsWithIds.put(2131232008, 4);
        sViewsWithIds.put(R.id.iv_passport_scanning, 5);
        sViewsWithIds.put(R.id.rl_ins_pass, 6);
        sViewsWithIds.put(R.id.tv_ins_pass, 7);
        sViewsWithIds.put(R.id.rl_aadhar, 8);
        sViewsWithIds.put(R.id.tv_aadhar, 9);
        sViewsWithIds.put(R.id.rl_driving, 10);
        sViewsWithIds.put(R.id.tv_driving, 11);
        sViewsWithIds.put(R.id.rl_passport, 12);
        sViewsWithIds.put(R.id.tv_passport, 13);
        sViewsWithIds.put(R.id.rl_pan, 14);
        sViewsWithIds.put(R.id.tv_pan, 15);
        sViewsWithIds.put(R.id.tv_upload_photo, 16);
        sViewsWithIds.put(R.id.iv_lead, 17);
        sViewsWithIds.put(R.id.rl_passport2, 18);
        sViewsWithIds.put(R.id.iv_passport, 19);
        sViewsWithIds.put(R.id.iv_bz, 20);
        sViewsWithIds.put(R.id.rl_pan2, 21);
        sViewsWithIds.put(R.id.iv_pan, 22);
        sViewsWithIds.put(R.id.aa, 23);
        sViewsWithIds.put(R.id.rl_aadhar2, 24);
    }

    public UserVerifyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UserVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0 for userVerifyName. Arguments are
        // picked by slot number; for example, iv_bz at slot 20 is the second view.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]);
        // Clearing these tags and calling setRootTag finish setup. invalidateAll then forces a
        // first pass that sets titleText even before any name is given.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set. invalidateAll then sets 2 (bit 1), and a field change or
     * setUserVerifyName ors in 1 (bit 0).
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind; executeBindings treats it like bit 0, so titleText is
            // refreshed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserVerifyName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVerifyName(androidx.databinding.ObservableField<String> UserVerifyName, int fieldId) {
        // fieldId 0: the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported with any other field id are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag mapping
        //   flag 0 (0x1L): userVerifyName.get()
        //   flag 1 (0x2L): null
        // field userVerifyName
        androidx.databinding.ObservableField<String> userVerifyName = this.mUserVerifyName;
        java.lang.String userVerifyNameGet = null;


        // Mask 0x3 covers both bits. For example, flags of 2 after invalidateAll give 2 & 3 = 2,
        // so the text is read and set; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null field leaves userVerifyNameGet null, so titleText is set to null text
                // rather than skipped.
                if (userVerifyName != null) {
                    // read userVerifyName.get()
                    userVerifyNameGet = userVerifyName.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, userVerifyNameGet);
        }
    }

    @Override
    public void setUserVerifyName(@Nullable ObservableField<String> UserVerifyName) {
        // updateRegistration drops any earlier field held at slot 0 and subscribes this one, so
        // set() on the new field reaches onFieldChange.
        updateRegistration(0, UserVerifyName);
        this.mUserVerifyName = UserVerifyName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 136 is the same id that setVariable accepts for this field, so observers of the binding
        // see the property change.
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 136 is handled; other ids return false.
        if (136 == variableId) {
            setUserVerifyName((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
