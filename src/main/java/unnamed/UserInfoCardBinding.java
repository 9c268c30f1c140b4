/*
 * Binds a user profile screen to four inputs: an ObservableField holding a UserProfile (variable
 * 135, observed in slot 0), the profile it currently holds (observed in slot 1 and re-registered
 * on each pass), an ObservableBoolean saying whether the viewer is that user (variable 75, slot
 * 2), and a plain Boolean for showing the one-key room entry (variable 71, never observed). Every
 * change ORs a bit into mDirtyFlags. executeBindings reads the inputs, derives texts, images and
 * visibilities, and writes only the view groups whose masks hit. Bit 0x100 is part of every view
 * mask, so invalidateAll refreshes all views.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.live.bean.ConsumeLevelBean;
import com.qualanex.gardanix.live.bean.HonourBean;
import com.qualanex.gardanix.other.mine.model.UserProfile;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserInfoCardBinding extends ActivityUserInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView decorView;
    /**
     * Bit meanings: 1 field holder replaced, 2 profile replaced, 4 self flag, 8 room flag, 16
     * profile field 42, 32 field 45, 64 field 95, 128 field 15, 256 full rebind. Bits from 512
     * upward only record which branch a pass took.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 19 to 33. The constructor also reads slot 0 and slots 1 to 18.
        sViewsWithIds.put(2131231460, 19);
        sViewsWithIds.put(2131230994, 20);
        sViewsWithIds.put(2131231150, 21);
        sViewsWithIds.put(2131231151, 22);
        sViewsWithIds.put(2131231148, 23);
        sViewsWithIds.put(2131231157, 24);
        sViewsWithIds.put(2131231158, 25);
        sViewsWithIds.put(2131231523, 26);
        sViewsWithIds.put(2131232084, 27);
        sViewsWithIds.put(2131231923, 28);
        sViewsWithIds.put(2131231538, 29);
        sViewsWithIds.put(2131231869, 30);
        sViewsWithIds.put(2131231537, 31);
        sViewsWithIds.put(2131232090, 32);
        sViewsWithIds.put(2131231759, 33);
    }

    public UserInfoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private boolean onChangeIsUserSelf(ObservableBoolean observableBoolean, int fieldId) {
        // Only field id 0, meaning the boolean's value changed, is handled. Anything else returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Field ids 42, 45 and 95 raised on the holder map to the same bits as on the profile, so
     * either source refreshes the same views.
     */
    private boolean onChangeUserInfo(ObservableField<UserProfile> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 95) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Field 15 alone sets bit 128, and among the view masks only the avatar mask 0x183 contains
     * it.
     */
    private boolean onChangeUserInfoGet(UserProfile userProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 45) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone is enough, because every mask tested in executeBindings includes it.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller knows the variable was not taken here.
        if (135 == variableId) {
            setUserInfo((ObservableField) variable);
        } else if (75 == variableId) {
            setIsUserSelf((ObservableBoolean) variable);
        } else if (71 == variableId) {
            // The Boolean may be null, since executeBindings unboxes it with safeUnbox.
            setIsShowOneKeyEnterRoom((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    private UserInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The observed-field count of 3 matches registration slots 0 to 2.
        super(bindingComponent, root, 3, (ConstraintLayout) objects[3], (ConstraintLayout) objects[20], (Guideline) objects[23], (Guideline) objects[21], (Guideline) objects[22], (Guideline) objects[24], (Guideline) objects[25], (ImageView) objects[9], (ImageView) objects[1], (ImageView) objects[15], (ImageView) objects[5], (NestedScrollView) objects[19], (RecyclerView) objects[26], (RecyclerView) objects[31], (RecyclerView) objects[29], (SmartRefreshLayout) objects[0], (ImageView) objects[33], (ImageView) objects[17], (TextView) objects[18], (TextView) objects[30], (TextView) objects[14], (TextView) objects[28], (TextView) objects[2], (TextView) objects[8], (TextView) objects[16], (TextView) objects[7], (TextView) objects[4], (TextView) objects[6], (TextView) objects[11], (TextView) objects[12], (TextView) objects[13], (View) objects[27], (View) objects[32]);
        this.intimacyLayout.setTag(null);
        this.enterRoomGif.setTag(null);
        this.avatarView.setTag(null);
        this.badgeImageView.setTag(null);
        this.levelBgView.setTag(null);
        // decorView is held by this class rather than the base binding, and it follows the room
        // entry's visibility.
        this.decorView = (ImageView) objects[10];
        this.decorView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titlebarNormalIvRightBtn.setTag(null);
        this.titlebarNormalTvRightBtn.setTag(null);
        this.giftCountView.setTag(null);
        this.roomIdView.setTag(null);
        this.tvOnekeyEnterLiveroom.setTag(null);
        this.nameView.setTag(null);
        this.tvUserBaoyinId.setTag(null);
        this.tvTitleBarName.setTag(null);
        this.tvUserLevel.setTag(null);
        this.descView.setTag(null);
        this.tvUserToAttention.setTag(null);
        this.tvUserToPrivateChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsShowOneKeyEnterRoom(Boolean isShowOneKeyEnterRoom) {
        // A plain Boolean that is never registered, so only this setter marks bit 8.
        this.showOneKeyEnter = isShowOneKeyEnterRoom;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setIsUserSelf(ObservableBoolean isUserSelf) {
        // Slot 2 listens to the self flag, and a new ObservableBoolean replaces the old listener.
        updateRegistration(2, isUserSelf);
        this.userSelf = isUserSelf;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(ObservableField<UserProfile> userInfo) {
        // Slot 0 observes the holder. The profile inside it is registered in slot 1 during
        // executeBindings.
        updateRegistration(0, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes arriving mid-pass are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<UserProfile> observableField = this.userInfo;
        ObservableBoolean observableBoolean = this.userSelf;
        Boolean showOneKeyEnterJava = this.showOneKeyEnter;
        String idString;
        String giftMedalsString;
        String formatIdString;
        String levelString;
        int intimacyVisibility;
        String descString;
        int descVisibility;
        String userInfoAvatarJava;
        String userProfileHonourUrl;
        String userInfoConsumeLevelLevelBgJava;
        String userInfoNameJava;
        String followString;
        Drawable followBackground;
        // 0x1f3 covers every bit that touches profile data. A pass dirtied only by bit 4 or bit 8
        // skips the profile block.
        if ((dirtyFlags & 0x1f3L) != 0L) {
            UserProfile userInfoGetJava;
            if (observableField != null) {
                userInfoGetJava = observableField.get();
            } else {
                userInfoGetJava = null;
            }
            // Re-registering slot 1 on each pass follows the profile currently in the holder. A
            // null profile leaves slot 1 unobserved.
            updateRegistration(1, userInfoGetJava);
            // 0x103 holds no per-field bit, so honour, ids, gift counts, level and intimacy
            // refresh only on a full rebind or when the holder or profile is replaced.
            long profileFlags = dirtyFlags & 0x103L;
            if (profileFlags != 0L) {
                HonourBean userProfileHonour;
                int userInfoUidJava;
                int userInfoGiftGetJava;
                int userInfoGiftTotalJava;
                ConsumeLevelBean userProfileConsumeLevel;
                int userInfoRidJava;
                UserProfile.IntimacyInfo userInfoIntimacyJava;
                if (userInfoGetJava != null) {
                    userProfileHonour = userInfoGetJava.getCurrentHonour();
                    userInfoUidJava = userInfoGetJava.getUid();
                    userInfoGiftGetJava = userInfoGetJava.getGiftGot();
                    userInfoGiftTotalJava = userInfoGetJava.getGiftTotal();
                    userProfileConsumeLevel = userInfoGetJava.getConsumeLevel();
                    userInfoRidJava = userInfoGetJava.getRid();
                    userInfoIntimacyJava = userInfoGetJava.getIntimacyInfo();
                } else {
                    userProfileHonour = null;
                    userProfileConsumeLevel = null;
                    userInfoIntimacyJava = null;
                    userInfoUidJava = 0;
                    userInfoGiftGetJava = 0;
                    userInfoGiftTotalJava = 0;
                    userInfoRidJava = 0;
                }
                userProfileHonourUrl = userProfileHonour != null ? userProfileHonour.getHonourUrl() : null;
                // With no profile every number is 0. For example, rid 0 becomes "0" and is
                // formatted into the room id text.
                idString = this.tvUserBaoyinId.getResources().getString(2131755766, Integer.valueOf(userInfoUidJava));
                giftMedalsString = this.giftCountView.getResources().getString(2131755257, Integer.valueOf(userInfoGiftGetJava), Integer.valueOf(userInfoGiftTotalJava));
                String ridString = String.valueOf(userInfoRidJava);
                int userInfoConsumeLevelLevelJava;
                if (userProfileConsumeLevel != null) {
                    userInfoConsumeLevelLevelBgJava = userProfileConsumeLevel.getLevelBg();
                    userInfoConsumeLevelLevelJava = userProfileConsumeLevel.getLevel();
                } else {
                    userInfoConsumeLevelLevelBgJava = null;
                    userInfoConsumeLevelLevelJava = 0;
                }
                String intimacyUrl;
                if (userInfoIntimacyJava != null) {
                    intimacyUrl = userInfoIntimacyJava.getUrl();
                } else {
                    intimacyUrl = null;
                }
                formatIdString = String.format(this.roomIdView.getResources().getString(2131755454), ridString);
                levelString = String.valueOf(userInfoConsumeLevelLevelJava);
                // A null or empty intimacy URL hides the intimacy layout (GONE).
                boolean intimacyIsEmpty = (intimacyUrl != null ? intimacyUrl.length() : 0) == 0;
                if (profileFlags != 0L) {
                    // Bits 16384 and 8192 only record which branch was taken and lie outside every
                    // later mask.
                    dirtyFlags |= intimacyIsEmpty ? 16384L : 8192L;
                }
                if (intimacyIsEmpty) {
                    intimacyVisibility = View.GONE;
                } else {
                    intimacyVisibility = View.VISIBLE;
                }
            } else {
                userProfileHonourUrl = null;
                idString = null;
                giftMedalsString = null;
                formatIdString = null;
                userInfoConsumeLevelLevelBgJava = null;
                levelString = null;
                intimacyVisibility = 0;
            }
            // 0x113 adds bit 16, so profile field 42 refreshes the description.
            long descFlags = dirtyFlags & 0x113L;
            if (descFlags != 0L) {
                String descTextJava;
                if (userInfoGetJava != null) {
                    descTextJava = userInfoGetJava.getDescText();
                } else {
                    descTextJava = null;
                }
                // Empty or null text hides the description with GONE, but the formatted string is
                // still built from the resource.
                boolean descTextIsEmpty = TextUtils.isEmpty(descTextJava);
                descString = this.descView.getResources().getString(2131755765, descTextJava);
                if (descFlags != 0L) {
                    dirtyFlags |= descTextIsEmpty ? 4096L : 2048L;
                }
                if (descTextIsEmpty) {
                    descVisibility = View.GONE;
                } else {
                    descVisibility = View.VISIBLE;
                }
            } else {
                descString = null;
                descVisibility = 0;
            }
            // 0x183 lets field 15 refresh the avatar. A null profile gives a null URL.
            userInfoAvatarJava = (dirtyFlags & 0x183L) != 0L && userInfoGetJava != null ? userInfoGetJava.getAvatar() : null;
            // 0x123 adds bit 32, so field 45 refreshes the follow button.
            long followFlags = dirtyFlags & 0x123L;
            if (followFlags != 0L) {
                boolean followed;
                if (userInfoGetJava != null) {
                    followed = userInfoGetJava.isFollowed();
                } else {
                    followed = false;
                }
                if (followFlags != 0L) {
                    if (followed) {
                        dirtyFlags |= 0x400L | 1048576L;
                    } else {
                        dirtyFlags |= 0x200L | 524288L;
                    }
                }
                // The followed state picks one drawable and one string. Both are applied together
                // under the same mask.
                followBackground = AppCompatResources.getDrawable(this.tvUserToAttention.getContext(), followed ? 2131165748 : 2131165750);
                if (followed) {
                    followString = this.tvUserToAttention.getResources().getString(2131755232);
                } else {
                    followString = this.tvUserToAttention.getResources().getString(2131755230);
                }
            } else {
                followString = null;
                followBackground = null;
            }
            // 0x143 adds bit 64, so field 95 refreshes the name, which feeds both the name view
            // and the title bar.
            userInfoNameJava = (dirtyFlags & 0x143L) != 0L && userInfoGetJava != null ? userInfoGetJava.getName() : null;
        } else {
            userInfoNameJava = null;
            descString = null;
            userInfoAvatarJava = null;
            followBackground = null;
            idString = null;
            giftMedalsString = null;
            formatIdString = null;
            followString = null;
            levelString = null;
            userInfoConsumeLevelLevelBgJava = null;
            userProfileHonourUrl = null;
            descVisibility = 0;
            intimacyVisibility = 0;
        }
        int selfVisibility;
        int guestVisibility;
        // 0x104 runs only on a full rebind or a self-flag change. A null ObservableBoolean counts
        // as not self.
        long userSelfFlags = dirtyFlags & 0x104L;
        if (userSelfFlags != 0L) {
            boolean isUserSelf;
            if (observableBoolean != null) {
                isUserSelf = observableBoolean.get();
            } else {
                isUserSelf = false;
            }
            if (userSelfFlags != 0L) {
                if (isUserSelf) {
                    dirtyFlags |= 0x40000L | 4194304L;
                } else {
                    dirtyFlags |= 0x20000L | 2097152L;
                }
            }
            // The viewer's own profile shows only the right text button. Anyone else sees the
            // right icon button, the follow button and the private chat button.
            selfVisibility = isUserSelf ? View.VISIBLE : View.GONE;
            guestVisibility = isUserSelf ? View.GONE : View.VISIBLE;
        } else {
            selfVisibility = 0;
            guestVisibility = 0;
        }
        int enterRoomVisibility;
        long enterRoomFlags = dirtyFlags & 0x108L;
        if (enterRoomFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a missing flag hides the room entry
            // views.
            boolean showOneKeyEnter = ViewDataBinding.safeUnbox(showOneKeyEnterJava);
            if (enterRoomFlags != 0L) {
                dirtyFlags |= showOneKeyEnter ? 65536L : 32768L;
            }
            enterRoomVisibility = showOneKeyEnter ? View.VISIBLE : View.GONE;
        } else {
            enterRoomVisibility = 0;
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            this.intimacyLayout.setVisibility(intimacyVisibility);
            // Badge and level background loads run even with a null URL when the profile has no
            // honour or consume level.
            ImageLoaderKt.loadImage(this.badgeImageView, userProfileHonourUrl, false, null, false, false, false, false, null, null, null);
            ImageLoaderKt.loadImage(this.levelBgView, userInfoConsumeLevelLevelBgJava, false, null, false, false, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.giftCountView, giftMedalsString);
            TextViewBindingAdapter.setText(this.roomIdView, formatIdString);
            TextViewBindingAdapter.setText(this.tvUserBaoyinId, idString);
            TextViewBindingAdapter.setText(this.tvUserLevel, levelString);
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // The GIF is loaded only when bit 256 is set, as after invalidateAll. Visibility
            // changes from bit 8 do not reload it.
            ImageLoaderKt.loadGifImage(this.enterRoomGif, Integer.valueOf(2131165453));
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            this.enterRoomGif.setVisibility(enterRoomVisibility);
            this.decorView.setVisibility(enterRoomVisibility);
            this.tvOnekeyEnterLiveroom.setVisibility(enterRoomVisibility);
        }
        if ((0x183L & dirtyFlags) != 0L) {
            ImageLoaderKt.loadImage(this.avatarView, userInfoAvatarJava, false, null, false, false, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            this.titlebarNormalIvRightBtn.setVisibility(guestVisibility);
            this.titlebarNormalTvRightBtn.setVisibility(selfVisibility);
            this.tvUserToAttention.setVisibility(guestVisibility);
            this.tvUserToPrivateChat.setVisibility(guestVisibility);
        }
        if ((0x143L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, userInfoNameJava);
            TextViewBindingAdapter.setText(this.tvTitleBarName, userInfoNameJava);
        }
        if ((dirtyFlags & 0x113L) != 0L) {
            TextViewBindingAdapter.setText(this.descView, descString);
            this.descView.setVisibility(descVisibility);
        }
        if ((dirtyFlags & 0x123L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvUserToAttention, followBackground);
            TextViewBindingAdapter.setText(this.tvUserToAttention, followString);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeUserInfo((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            // Slot 2 is the self flag. Any other unknown slot returns false.
            return localFieldId != 2 ? false : onChangeIsUserSelf((ObservableBoolean) object, fieldId);
        }
        // Slot 1 is the profile held by the field.
        return onChangeUserInfoGet((UserProfile) object, fieldId);
    }
}
