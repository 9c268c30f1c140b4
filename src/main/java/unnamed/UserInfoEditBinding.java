/*
 * Binds an observable holder of BasicUserInfo to an edit form: avatar image, name and description
 * edits, birthday and sex texts. Two local slots are observed, slot 0 for the ObservableField and
 * slot 1 for the BasicUserInfo inside it; their property changes set bits in dirtyFlags.
 * executeBindings takes and clears those bits and refreshes only the views whose masks match. Two
 * inverse listeners copy typed name and description text back into the current user info.
 * setBasicUserInfo, or setVariable with id 20, installs the holder and requests a rebind.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.other.mine.bean.BasicUserInfo;

public class UserInfoEditBinding extends BasicUserInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views in slots 0 to 5 are kept here rather than passed to the parent because these are the
     * ones this class writes to.
     */
    private final ConstraintLayout rootLayout;

    private final ImageView avatarImage2;

    private final EditText nameEdit;

    private final TextView birthdayText;

    private final TextView sexText;

    private final EditText descEdit;

    // Writes the edited name back into the bound user info.
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            // The holder and its value are read on every change, so text goes to whatever user
            // info is current; with no holder or an empty holder nothing is written.
            String textString = TextViewBindingAdapter.getTextString(UserInfoEditBinding.this.nameEdit);
            ObservableField<BasicUserInfo> userInfoField = UserInfoEditBinding.this.mBasicUserInfo;

            if (userInfoField != null) {

                BasicUserInfo userInfo = userInfoField.get();

                if (userInfo != null) {

                    userInfo.setName(textString);
                }
            }
        }
    };

    // Writes the edited description back into the bound user info.
    private InverseBindingListener descWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same path as the name listener, writing the description through setDescText.
            String textString = TextViewBindingAdapter.getTextString(UserInfoEditBinding.this.descEdit);
            ObservableField<BasicUserInfo> userInfoField = UserInfoEditBinding.this.mBasicUserInfo;

            if (userInfoField != null) {

                BasicUserInfo userInfo = userInfoField.get();

                if (userInfo != null) {

                    userInfo.setDescText(textString);
                }
            }
        }
    };

    /**
     * Bits: 1 holder changed, 2 whole user info changed, 4/8/16/32/64 single properties, 128 full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public UserInfoEditBinding(DataBindingComponent bindingComponent, View root) {

        // Slots 1 to 5 are absent from sViewsWithIds and are located by mapBindings through their
        // binding tags; slots 6 to 25 come from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private UserInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 2 is the count of observed local slots handled in onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[21],
                (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[8],
                (Guideline) bindings[9], (ImageView) bindings[15], (ImageView) bindings[20],
                (ImageView) bindings[25], (ImageView) bindings[18], (ImageView) bindings[22],
                (ImageView) bindings[11], (RelativeLayout) bindings[10], (TextView) bindings[24],
                (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[12]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each setTag(null) clears the marker mapBindings used, so these views end up untagged.
        this.rootLayout.setTag(null);
        this.avatarImage2 = (ImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.nameEdit = (EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.birthdayText = (TextView) bindings[3];
        this.birthdayText.setTag(null);
        this.sexText = (TextView) bindings[4];
        this.sexText.setTag(null);
        this.descEdit = (EditText) bindings[5];
        this.descEdit.setTag(null);
        setRootTag(root);
        // Sets bit 128, which every mask includes, so the first pass fills every view and installs
        // both listeners.
        invalidateAll();
    }

    /**
     * Only field id 0 on the holder marks bit 1; other ids return false and cause no rebind.
     */
    private boolean onChangeBasicUserInfo(ObservableField<BasicUserInfo> param1, int param2) {

        if (param2 == 0) {

            synchronized(this) {

                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Maps property ids to bits: 0 to 2, 15 to 4, 95 to 8, 28 to 16, 127 to 32, 42 to 64. For
     * example id 95 sets 8, which only the name mask 139 contains, so only the name edit is
     * refreshed.
     */
    private boolean onChangeBasicUserInfoGet(BasicUserInfo param1, int param2) {

        if (param2 == 0) {

            synchronized(this) {

                this.dirtyFlags |= 2L;
            }

            return true;

        } else {

            if (param2 == 15) {

                synchronized(this) {

                    this.dirtyFlags |= 4L;
                }

                return true;

            } else {

                if (param2 == 95) {

                    synchronized(this) {

                        this.dirtyFlags |= 8L;
                    }

                    return true;

                } else {

                    if (param2 == 28) {

                        synchronized(this) {

                            this.dirtyFlags |= 16L;
                        }

                        return true;

                    } else {

                        if (param2 == 127) {

                            synchronized(this) {

                                this.dirtyFlags |= 32L;
                            }

                            return true;

                        } else {

                            if (param2 == 42) {

                                synchronized(this) {

                                    this.dirtyFlags |= 64L;
                                }

                                return true;

                            } else {

                                return false;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {

            // Bit 128 alone; it is the only bit that installs the text listeners.
            this.dirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch(localFieldId) {

            case 0:
                // Slot numbers match the updateRegistration calls: 0 in setBasicUserInfo and 1 in
                // executeBindings.
                return this.onChangeBasicUserInfo((ObservableField)object, fieldId);
            case 1:
                return this.onChangeBasicUserInfoGet((BasicUserInfo)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        int sex = 0;

        synchronized(this) {

            // Bits are taken and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableField<BasicUserInfo> userInfoField = this.mBasicUserInfo;
        long birthDay = 0L;

        String sexString = null;
        String desc = null;
        String name = null;
        String avatar = null;

        // 255 covers bits 1 through 128, so any pending change rereads the user info.
        if ((255L & dirtyFlags) != 0L) {

            BasicUserInfo userInfo = userInfoField != null ? userInfoField.get() : null;
            // Moves slot 1's observation onto the holder's current value on every pass, so a
            // replaced value is the one watched afterwards.
            this.updateRegistration(1, userInfo);

            // Each mask is 128 + 2 + 1 plus one property bit: 147 adds 16 for birthday, 195 adds
            // 64 for description, 139 adds 8 for name, 135 adds 4 for avatar, 163 adds 32 for sex.
            if ((dirtyFlags & 147L) != 0L && userInfo != null) {

                birthDay = userInfo.getBirthday();
            }

            if ((dirtyFlags & 195L) != 0L && userInfo != null) {

                desc = userInfo.getDescText();
            }

            if ((dirtyFlags & 139L) != 0L && userInfo != null) {

                name = userInfo.getName();
            }

            if ((dirtyFlags & 135L) != 0L && userInfo != null) {

                avatar = userInfo.getAvatar();
            }

            if ((dirtyFlags & 163L) != 0L && userInfo != null) {

                // With no user info sex stays 0 and the other values stay 0 or null.
                sex = userInfo.getSex();
            }
        }

        boolean isMale = false;

        if ((dirtyFlags & 163L) != 0L) {

            // A user info value of null leaves sex at 0, so the outcome then depends only on how 0
            // compares with the male flag.
            isMale = sex == CommonConstants.SEX.SEX_MALE.getFlag();

            if ((dirtyFlags & 163L) != 0L) {

                if (isMale) {

                    dirtyFlags |= 512L;

                } else {

                    dirtyFlags |= 256L;
                }
            }

            // isMale picks one of two string resources for the sex text.
            sexString = this.sexText.getResources().getString(isMale ? 2131755367 : 2131755225);
        }

        if ((dirtyFlags & 135L) != 0L) {

            // avatar is null when there is no user info; the other arguments are fixed loader
            // options.
            ImageLoaderKt.loadImage(this.avatarImage2, avatar, false, null, true, false, false, false, null, null, null);
        }

        if ((dirtyFlags & 139L) != 0L) {

            TextViewBindingAdapter.setText(this.nameEdit, name);
        }

        // Listeners are attached only on full invalidation, normally the first pass, not on each
        // property change.
        if ((dirtyFlags & 128L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descEdit, null, null, null, this.descWatcher);
        }

        if ((dirtyFlags & 147L) != 0L) {

            // Receives 0 when no user info is bound.
            ImageLoaderKt.transformToFormatDate(this.birthdayText, birthDay);
        }

        if ((dirtyFlags & 163L) != 0L) {

            TextViewBindingAdapter.setText(this.sexText, sexString);
        }

        if ((dirtyFlags & 195L) != 0L) {

            // TextViewBindingAdapter.setText skips text equal to what the view shows, which stops
            // the description listener from writing the same value back again.
            TextViewBindingAdapter.setText(this.descEdit, desc);
        }
    }

    @Override
    public void setBasicUserInfo(ObservableField<BasicUserInfo> basicUserInfo) {

        // Registers the new holder in slot 0 before storing it, so changes on it mark bit 1.
        this.updateRegistration(0, basicUserInfo);
        this.mBasicUserInfo = basicUserInfo;

        synchronized(this) {

            // Bit 1 is in every mask, so the next pass refreshes all views from the new holder.
            this.dirtyFlags |= 1L;
        }

        // Announces variable id 20, the same id setVariable accepts.
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean handled = true;

        // Only id 20 is accepted, and its value must be an ObservableField; any other id returns
        // false.
        if (20 == variableId) {

            this.setBasicUserInfo((ObservableField)variable);

        } else {

            handled = false;
        }

        return handled;
    }

    static {

        // Maps view ids to slots 6 to 25, which are passed on to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231151, 6);
        sViewsWithIds.put(2131231148, 7);
        sViewsWithIds.put(2131231157, 8);
        sViewsWithIds.put(2131231158, 9);
        sViewsWithIds.put(2131231579, 10);
        sViewsWithIds.put(2131231329, 11);
        sViewsWithIds.put(2131232022, 12);
        sViewsWithIds.put(2131232020, 13);
        sViewsWithIds.put(2131230978, 14);
        sViewsWithIds.put(2131231207, 15);
        sViewsWithIds.put(2131230981, 16);
        sViewsWithIds.put(2131231887, 17);
        sViewsWithIds.put(2131231276, 18);
        sViewsWithIds.put(2131230979, 19);
        sViewsWithIds.put(2131231211, 20);
        sViewsWithIds.put(2131230982, 21);
        sViewsWithIds.put(2131231317, 22);
        sViewsWithIds.put(2131230980, 23);
        sViewsWithIds.put(2131231885, 24);
        sViewsWithIds.put(2131231223, 25);
    }
}
