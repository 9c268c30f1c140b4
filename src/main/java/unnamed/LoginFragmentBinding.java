/*
 * Two-way binds the model's verifyCode and phoneNumber ObservableFields to editText and
 * phoneNumEditText. Model changes reach the views through dirty bits: 0x1 means verifyCode
 * changed, 0x2 means phoneNumber changed, 0x4 means the model was replaced and 0x8 means a full
 * invalidate. executeBindings tests those bits and pushes the text. Edits flow back through two
 * inverse listeners that write into the same fields, which then mark the binding dirty again
 * through onFieldChange. setModel or setVariable must supply the model; until then the views get
 * null text and edits are dropped.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class LoginFragmentBinding extends LoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private androidx.databinding.InverseBindingListener verifyCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into model.verifyCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // model != null
            boolean modelVerifyCodeJavaLangObjectNull = false;
            // model.verifyCode
            androidx.databinding.ObservableField<java.lang.String> modelVerifyCode = null;
            // model
            com.qualanex.gardanix.registlogin.model.LoginModel model = LoginFragmentBinding.this.mModel;
            // model.verifyCode != null
            boolean modelVerifyCodeSet = false;

            // Skips the write when no model is set or its verifyCode field is null, so text typed
            // before setModel is not stored.
            modelVerifyCodeJavaLangObjectNull = (model) != (null);
            if (modelVerifyCodeJavaLangObjectNull) {


                modelVerifyCode = model.getVerifyCode();

                modelVerifyCodeSet = (modelVerifyCode) != (null);
                if (modelVerifyCodeSet) {




                    // Setting the field notifies the binding through slot 0, which sets bit 0x1
                    // and schedules a rebind.
                    modelVerifyCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into model.phoneNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumEditText);
            // model.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
            // model
            com.qualanex.gardanix.registlogin.model.LoginModel model = LoginFragmentBinding.this.mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;

            // Skips the write when no model is set or its phoneNumber field is null.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNumber = model.getPhoneNumber();

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {


                    modelPhoneNumber.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * -1 sets every bit, so the first pass runs every block of executeBindings.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent here because mapBindings finds the two bound edit texts by
        // their layout tags. These entries place the unbound views at slots 3 to 5.
        sViewsWithIds.put(R.id.input_password, 3);
        sViewsWithIds.put(2131231975, 4);
        sViewsWithIds.put(R.id.button_get_verify_code, 5);
    }

    public LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside both masks 0xd and 0xe, and it alone selects the watcher block.
            // One invalidate therefore re-reads both fields and installs the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 89 is routed to setModel. Any other id reports false.
        if (89 == variableId) {
            setModel((com.qualanex.gardanix.registlogin.model.LoginModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.qualanex.gardanix.registlogin.model.LoginModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x4 falls inside both masks, so both fields are re-read and their observers
            // moved to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the model variable changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for verifyCode, 1 for
        // phoneNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ModelVerifyCode, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id is
        // ignored and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVerifyCodeGet = null;
        java.lang.String modelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> modelVerifyCode = null;
        // model
        com.qualanex.gardanix.registlogin.model.LoginModel model = this.mModel;

        // 0xd is 0x1|0x4|0x8. For example, after setModel the flags are 0x4, which matches both
        // 0xd and 0xe, so both fields are read. A phoneNumber change alone gives 0x2, which
        // matches only 0xe.
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                }
            // Moves the slot-0 observer to the current field, or drops it when the field is null,
            // so later set calls arrive in onFieldChange.
            updateRegistration(0, modelVerifyCode);


            if (modelVerifyCode != null) {
                // read model.verifyCode.get()
                modelVerifyCodeGet = modelVerifyCode.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                }
            updateRegistration(1, modelPhoneNumber);


            if (modelPhoneNumber != null) {
                // read model.phoneNumber.get()
                modelPhoneNumberGet = modelPhoneNumber.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.editText, modelVerifyCodeGet);
        }
        // The watchers are attached only on a full invalidate, which happens from the constructor,
        // not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null
                , null
                , verifyCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumEditText, null, null
                , null
                , phoneNumberWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumEditText, modelPhoneNumberGet);
        }
    }

    private LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, slots 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (com.qualanex.gardanix.commonuikit.PhoneNumEditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.editText.setTag(null);
        this.phoneNumEditText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

}
