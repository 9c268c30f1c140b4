/*
 * Binds a live-room player card. User info held in a DataHandler, an observable avatar decoration
 * URL and a self flag drive the follow checkbox, avatar, gender icon, name text, SVGA decoration
 * and the visibility of two groups. Each setter stores its value, ORs a dirty bit (0x1 user info,
 * 0x2 decoration URL, 0x4 self flag) and requests a rebind. Changes inside the two observed values
 * arrive through onFieldChange and set bits too, and invalidateAll sets 0x10. executeBindings
 * snapshots and clears the bits, computes only the values whose masks they hit, then writes the
 * views grouped by the same masks.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.bean.DataHandler;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.commonuikit.DrawableTextView;
import com.qualanex.gardanix.live.bean.LiveRoomPlayerCardInfo;
import com.opensource.svgaplayer.SVGAImageView;

public class LivePlayerCardBinding extends PlayerCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 8 to 27; slots 1 to 7 are the expression-bound views
        // located by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.star_group, 8);
        sViewsWithIds.put(R.id.level_group, 9);
        sViewsWithIds.put(R.id.lock_guild, 10);
        sViewsWithIds.put(R.id.vip_group, 11);
        sViewsWithIds.put(R.id.tv_star, 12);
        sViewsWithIds.put(R.id.iv_star, 13);
        sViewsWithIds.put(R.id.tv_cc, 14);
        sViewsWithIds.put(R.id.iv_cc, 15);
        sViewsWithIds.put(R.id.tv_wealth, 16);
        sViewsWithIds.put(R.id.iv_wealth, 17);
        sViewsWithIds.put(R.id.tv_level, 18);
        sViewsWithIds.put(R.id.iv_level, 19);
        sViewsWithIds.put(R.id.tv_charm_vertical, 20);
        sViewsWithIds.put(R.id.iv_vip, 21);
        sViewsWithIds.put(R.id.btn_follow, 22);
        sViewsWithIds.put(R.id.bottom_holder, 23);
        sViewsWithIds.put(R.id.flower_icon, 24);
        sViewsWithIds.put(R.id.iv_badge, 25);
        sViewsWithIds.put(R.id.tv_vip, 26);
        sViewsWithIds.put(R.id.iv_right, 27);
    }
    // views
    private final ConstraintLayout rootLayout;
    // State fields.
    private long dirtyFlags = -1L;

    public LivePlayerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root, 7 tagged views and the 20 id-mapped views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private LivePlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the user-info holder and slot 1 the decoration URL
        // field, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[5]
                , (ConstraintLayout) bindings[22]
                , (View) bindings[14]
                , (View) bindings[16]
                , (View) bindings[20]
                , (View) bindings[12]
                , (View) bindings[18]
                , (Group) bindings[1]
                , (Group) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[24]
                , (ImageView) bindings[7]
                , (ImageView) bindings[23]
                , (SVGAImageView) bindings[4]
                , (TextView) bindings[13]
                , (DrawableTextView) bindings[17]
                , (DrawableTextView) bindings[15]
                , (DrawableTextView) bindings[21]
                , (DrawableTextView) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[6]
                , (TextView) bindings[27]
                );
        // Clears the binding tags on the expression-bound views now that mapping has found them.
        this.selfCheckBox.setTag(null);
        this.levelGroup.setTag(null);
        this.badgeGroup.setTag(null);
        this.avatarImage.setTag(null);
        this.genderIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarSvga.setTag(null);
        this.signatureText.setTag(null);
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
            // 0x10 lies in all three masks 0x19, 0x12 and 0x14, so a full invalidate rebinds every
            // bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 135, 60 and 17 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (135 == variableId) {
            setUserInfo((DataHandler<LiveRoomPlayerCardInfo>) value);
        } else if (60 == variableId) {
            setIsCurrentUserSelf((java.lang.Boolean) value);
        } else if (17 == variableId) {
            setAvatarAdornUrl((ObservableField<java.lang.String>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable DataHandler<LiveRoomPlayerCardInfo> UserInfo) {
        // Moves the slot-0 listener onto the new holder, so notifications from a previous holder
        // no longer reach onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentUserSelf(@Nullable java.lang.Boolean IsCurrentUserSelf) {
        // A plain Boolean isn't observed, so the self flag only changes through this setter.
        this.mIsCurrentUserSelf = IsCurrentUserSelf;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setAvatarAdornUrl(@Nullable ObservableField<java.lang.String> AvatarAdornUrl) {
        // Slot 1 now follows this field, so its change notifications reach onChangeAvatarAdornUrl.
        updateRegistration(1, AvatarAdornUrl);
        this.mAvatarAdornUrl = AvatarAdornUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the user-info holder and 1 the decoration
        // URL field. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((DataHandler<LiveRoomPlayerCardInfo>) object, fieldId);
            case 1:
                return onChangeAvatarAdornUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(DataHandler<LiveRoomPlayerCardInfo> UserInfo, int fieldId) {
        // fieldId 0 reports a whole-object change; 40 is a single property. Its bit 0x8 still
        // falls in mask 0x19, so both rerun the entire user-info block.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarAdornUrl(ObservableField<java.lang.String> AvatarAdornUrl, int fieldId) {
        // Only whole-object notifications, such as a set() on the field, mark the decoration URL
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter that runs during this pass re-marks
            // its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataHandler<LiveRoomPlayerCardInfo> userInfo = this.mUserInfo;
        LiveRoomPlayerCardInfo userInfoGet = null;
        java.lang.Boolean isCurrentUserSelf = this.mIsCurrentUserSelf;
        ObservableField<java.lang.String> avatarAdornUrl = this.mAvatarAdornUrl;
        java.lang.String userInfoGetAvatar = null;
        int userInfoGetSex1 = 0;
        java.lang.String userInfoGetName = null;
        boolean userInfoGetIsFollowed = false;
        boolean userInfoGetSexCommonConstantsSEX_MALEFlag = false;
        Drawable userInfoGetSexCommonConstantsSEX_MALEFlagGenderIconAndroidContentContextResHelpergetDrawableGenderIconGetContextR2165491R2165490 = null;
        java.lang.String avatarAdornUrlGet = null;
        int isCurrentUserSelfViewVISIBLEViewGONE = 0;
        int isCurrentUserSelfViewGONEViewVISIBLE = 0;
        boolean isCurrentUserSelfJavaLangBooleanFalse = false;

        // 0x19 covers a new holder (0x1), its property 40 (0x8) and a full invalidate (0x10).
        // Example: only setIsCurrentUserSelf(true) gives flags 0x4, so this block and the
        // decoration block are skipped and only the two group visibilities change.
        if ((dirtyFlags & 0x19L) != 0) {
            int maleFlag = CommonConstants.SEX.SEX_MALE.getFlag();

            // Re-registers slot 0 on the holder now in the field before reading its data.
            updateRegistration(0, userInfo);


            if (userInfo != null) {
                // read userInfo.getData()
                userInfoGet = userInfo.getData();
            }


            // With no holder or no data, avatar and name stay null, the follow flag stays false
            // and sex stays 0.
            if (userInfoGet != null) {
                // read userInfo.getData().avatar
                userInfoGetAvatar = userInfoGet.getAvatar();
                // read userInfo.getData().sex
                userInfoGetSex1 = userInfoGet.getSex();
                // read userInfo.getData().name
                userInfoGetName = userInfoGet.getName();
                // read userInfo.getData().isFollowed
                userInfoGetIsFollowed = userInfoGet.isIsFollowed();
            }

            // A sex of 0 from missing data is compared like any other value, so the icon then
            // depends only on whether 0 equals the male flag.
            userInfoGetSexCommonConstantsSEX_MALEFlag = (userInfoGetSex1) == (maleFlag);

            if ((dirtyFlags & 0x19L) != 0) {
                if (userInfoGetSexCommonConstantsSEX_MALEFlag) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // A true male flag picks the first resource id and false the second; the vipIcon view
            // only supplies the context for loading the drawable.
            userInfoGetSexCommonConstantsSEX_MALEFlagGenderIconAndroidContentContextResHelpergetDrawableGenderIconGetContextR2165491R2165490 = AppCompatResources.getDrawable(this.vipIcon.getContext(), userInfoGetSexCommonConstantsSEX_MALEFlag ? 2131165491 : 2131165490);
        }

        // 0x12 covers a new decoration field (0x2) or a full invalidate; a null field leaves the
        // URL null.
        if ((dirtyFlags & 0x12L) != 0) {

            if (avatarAdornUrl != null) {
                // read avatarAdornUrl.get()
                avatarAdornUrlGet = avatarAdornUrl.get();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // A null Boolean leaves the flag false, so the card is treated as not the current
            // user's own.
            if (isCurrentUserSelf != null) {
                // read isCurrentUserSelf.booleanValue()
                isCurrentUserSelfJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isCurrentUserSelf);
            }

            if ((dirtyFlags & 0x14L) != 0) {
                if (isCurrentUserSelfJavaLangBooleanFalse) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // The two visibilities are always opposite. For example, self gives badgeGroup VISIBLE
            // and levelGroup GONE.
            if (isCurrentUserSelfJavaLangBooleanFalse) {
                isCurrentUserSelfViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                isCurrentUserSelfViewVISIBLEViewGONE = View.GONE;
            }
            if (isCurrentUserSelfJavaLangBooleanFalse) {
                isCurrentUserSelfViewGONEViewVISIBLE = View.GONE;
            } else {
                isCurrentUserSelfViewGONEViewVISIBLE = View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Each view write sits under the same mask as the values it uses, so a view is touched
            // only when one of its inputs was marked.
            CompoundButtonBindingAdapter.setChecked(this.selfCheckBox, userInfoGetIsFollowed);
            ImageLoaderKt.loadImage(this.avatarImage, userInfoGetAvatar, false, null, false, false, false, false, null, null, null);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, userInfoGetSexCommonConstantsSEX_MALEFlagGenderIconAndroidContentContextResHelpergetDrawableGenderIconGetContextR2165491R2165490);
            // A null name still reaches setText, so the previous holder's name is replaced rather
            // than kept.
            TextViewBindingAdapter.setText(this.signatureText, userInfoGetName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.levelGroup.setVisibility(isCurrentUserSelfViewGONEViewVISIBLE);
            this.badgeGroup.setVisibility(isCurrentUserSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Reloads the decoration from the URL read above, which is null when the field or its
            // value is null.
            ImageLoaderKt.loadSVGAUrl(this.avatarSvga, avatarAdornUrlGet, true, 1, Boolean.TRUE);
        }
    }
}
