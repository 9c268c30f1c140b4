/*
 * Binds one player row. It takes the entry at mIndex from mPlayerList and shows its avatar, name
 * and a sex icon. A badge takes its image from isMute and its visibility from isOccupied. A score
 * text is chosen by occupancy and by whether the entry's uid equals mCurrentUserId. scoreView is
 * hidden when the role holder's value equals the MANAGER flag and the entry's role equals MASTER.
 * Setters and observer callbacks OR bits into mDirtyFlags; executeBindings takes them, computes
 * only the values whose masks overlap, then writes the views. Bits are 0x1 role holder, 0x2 list,
 * 0x4 entry, 0x8 index, 0x10 current user id, 0x20 to 0x800 entry properties and 0x1000 full
 * refresh.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.live.bean.PlayersBean;

public class PlayerItemBindingImpl extends PlayerListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at start; the constructor's invalidateAll then narrows this to 0x1000.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRootLayout;
    /**
     * The view in slot 3, kept here because the base constructor does not take it.
     */
    private final ImageView mSexIcon;

    public PlayerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects six views into slots 0 to 5, which the private constructor casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlayerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed locals: 0 is the role holder, 1 the list and 2 the current entry.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        avatarView.setTag(null);
        badgeView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mSexIcon = (ImageView) bindings[3];
        mSexIcon.setTag(null);
        nameView.setTag(null);
        scoreView.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass fills every view.
        invalidateAll();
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
            // 0x1000 is in every view mask, so this one bit refreshes all of them.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 role holder, 1 list, 2 list entry.
        switch (localFieldId) {
            case 0:
                return onChangeCURRENTUSERROLE((ObservableInt) object, fieldId);
            case 1:
                return onChangePlayerList((ObservableList<PlayersBean>) object, fieldId);
            case 2:
                return onChangePlayerListIndex((PlayersBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCURRENTUSERROLE(ObservableInt CurrentUserRole, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerList(ObservableList<PlayersBean> PlayerList, int fieldId) {
        // List listeners report every insert, removal or change as field 0, which marks the list
        // dirty so the entry at mIndex is fetched again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerListIndex(PlayersBean PlayerListIndex, int fieldId) {
        // 0x4 is in every entry mask, so a general change on the entry refreshes every view based
        // on the entry.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 15) { // avatar
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 95) { // name
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 127) { // sex
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 128) { // uid
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 66) { // isOccupied
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 115) { // role
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 65) { // isMute
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Other property ids are ignored and queue no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so bits set while binding run in a
            // later pass. Bits above 0x1000 are added only to this local copy to route later
            // steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt currentUserRole = mCURRENTUSERROLE;
        int PlayerListIndex = mIndex;
        ObservableList<PlayersBean> PlayerList = mPlayerList;
        boolean isOccupied = false;
        String name = null;
        int currentUserId = mCurrentUserId;
        Drawable muteBadge = null;
        int currentUserRoleGetCALLMANAGERGetFlag = 0;
        int currentUserRoleGetCALLMANAGERGetFlag1 = 0;
        PlayersBean PlayerListIndex1 = null;
        Drawable sexBadge = null;
        int uid = 0;
        String avatarIconImgUrl = null;
        String messageStrBeanIsOccupiedAandroidStringCancelR = null;
        int sex = 0;
        int isOccupiedViewVISIBLEViewGONE = 0;
        int roleTotalRole2 = 0;
        int roleTotalRoleViewGONEViewVISIBLE = 0;
        boolean isMuteBoolean3 = false;
        boolean role = false;
        boolean playerIsMaster = false;
        String messageStrBeanIsOccupiedAandroidStringBeCanCelR = null;
        String isSelfMessageStrBeanIsOccupiedAandroidStringCa = null;
        boolean sexSEXSMALEGetFlagSex2 = false;
        boolean uidCurrentUserId2 = false;

        // 0x140f covers the role holder, list, entry, index, entry role and full refresh, which
        // are all the inputs of the scoreView visibility rule.
        if ((dirtyFlags & 0x140fL) != 0) {


            // read CommonConstants.LIVEROOM_ROLE.MANAGER.getFlag()
            currentUserRoleGetCALLMANAGERGetFlag = CommonConstants.LIVEROOM_ROLE.MANAGER.getFlag();

            // Registers the current holder so changes to its int reach onChangeCURRENTUSERROLE as
            // field 0.
            updateRegistration(0, currentUserRole);

            // A null holder leaves 0 to compare against the MANAGER flag.
            if (currentUserRole != null) {
                // read currentUserRole.get()
                currentUserRoleGetCALLMANAGERGetFlag1 = currentUserRole.get();

            }
            // read currentUserRole.get() == CommonConstants.LIVEROOM_ROLE.MANAGER.getFlag()
            role = currentUserRoleGetCALLMANAGERGetFlag1 == currentUserRoleGetCALLMANAGERGetFlag;
            if ((dirtyFlags & 0x140fL) != 0) {
                if (role) {
                    // 0x100000 records that the current user is manager; it later gates reading
                    // the entry's role.
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x1bfe is every entry-based input except the entry role and the role holder, so the
        // entry is fetched only when a shown field could have changed.
        if ((dirtyFlags & 0x1bfeL) != 0) {



            if (PlayerList != null) {
                // read PlayerList.get(PlayerListIndex)
                PlayerListIndex1 = getFromList(PlayerList, PlayerListIndex);
            }

            // Observes whichever entry now sits at the index, moving the listener when the list or
            // index changes; a null entry removes it.
            updateRegistration(2, PlayerListIndex1);

            if ((dirtyFlags & 0x104eL) != 0) {


                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).name
                    name = PlayerListIndex1.getName();
                }
            }
            if ((dirtyFlags & 0x131eL) != 0) {


                // A missing entry leaves uid 0, which matches a current user id of 0 and selects
                // the own-entry message.
                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).uid
                    uid = PlayerListIndex1.getUid();
                }
            }
            if ((dirtyFlags & 0x108eL) != 0) {


                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).sex
                    sex = PlayerListIndex1.getSex();
                }
            }
            if ((dirtyFlags & 0x102eL) != 0) {


                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).avatar
                    avatarIconImgUrl = PlayerListIndex1.getAvatar();
                }
            }
            if ((dirtyFlags & 0x120eL) != 0) {


                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).isOccupied
                    isOccupied = PlayerListIndex1.isIsOccupied();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (isOccupied) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x120eL) != 0) {
                    if (isOccupied) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (isOccupied) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }


                // read PlayerList.get(PlayerListIndex).isOccupied ? View.VISIBLE : View.GONE
                isOccupiedViewVISIBLEViewGONE = isOccupied ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180eL) != 0) {



                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).isMute
                    isMuteBoolean3 = PlayerListIndex1.isIsMute();
                }
                if ((dirtyFlags & 0x180eL) != 0) {
                    if (isMuteBoolean3) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // The badge image takes one of two drawables by isMute, while its visibility, set
                // separately, follows isOccupied.
                muteBadge = AppCompatResources.getDrawable(badgeView.getContext(), isMuteBoolean3 ? 2131165449 : 2131165450);
            }
        }
        if ((dirtyFlags & 0x108eL) != 0) {


            // read PlayerList.get(PlayerListIndex).sex == CommonConstants.SEX.SEX_MALE.getFlag()
            sexSEXSMALEGetFlagSex2 = sex == CommonConstants.SEX.SEX_MALE.getFlag();
            if ((dirtyFlags & 0x108eL) != 0) {
                if (sexSEXSMALEGetFlagSex2) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }


            // sex equal to the SEX_MALE flag picks one drawable, and any other value picks the
            // other.
            sexBadge = AppCompatResources.getDrawable(mSexIcon.getContext(), sexSEXSMALEGetFlagSex2 ? 2131165491 : 2131165490);
        }
        // Decides whether this row is the current user's own entry. The result is recorded as
        // 0x10000 for own or 0x8000 for others, so the next block fetches only the matching
        // message.
        if ((dirtyFlags & 0x131eL) != 0) {
            // read currentUserId == PlayerList.get(PlayerListIndex).uid
            uidCurrentUserId2 = currentUserId == uid;
            if ((dirtyFlags & 0x131eL) != 0) {
                if (uidCurrentUserId2) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Runs when a message or the entry role is needed, and fetches the entry again because the
        // earlier block may have been skipped. For example, with only 0x1 set, 0x1 & 0x1bfe is 0,
        // so the entry is still null here.
        if ((dirtyFlags & 0x118000L) != 0) {


            if (PlayerList != null) {
                // read PlayerList.get(PlayerListIndex)
                PlayerListIndex1 = getFromList(PlayerList, PlayerListIndex);
            }

            // Same registration as above, needed when the earlier fetch was skipped.
            updateRegistration(2, PlayerListIndex1);

            // The entry role is read only when the current user is manager, since the hide rule
            // needs both.
            if ((dirtyFlags & 0x100000L) != 0) {


                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).role
                    roleTotalRole2 = PlayerListIndex1.getRole();
                }
            }
            if ((dirtyFlags & 0x18000L) != 0) {


                if (PlayerListIndex1 != null) {
                    // read PlayerList.get(PlayerListIndex).isOccupied
                    isOccupied = PlayerListIndex1.isIsOccupied();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (isOccupied) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x120eL) != 0) {
                    if (isOccupied) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (isOccupied) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }


                if ((dirtyFlags & 0x8000L) != 0) {
                    // Text for other players: one of two string resources, chosen by isOccupied.
                    messageStrBeanIsOccupiedAandroidStringCancelR = scoreView.getResources().getString(isOccupied ? 2131755281 : 2131755110);
                }


                if ((dirtyFlags & 0x10000L) != 0) {
                    // Text for the own entry: a different pair of string resources, also chosen by
                    // isOccupied.
                    messageStrBeanIsOccupiedAandroidStringBeCanCelR = scoreView.getResources().getString(isOccupied ? 2131755742 : 2131755743);
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // read PlayerList.get(PlayerListIndex).role == CommonConstants.LIVEROOM_ROLE.MASTER.getFlag()
            playerIsMaster = roleTotalRole2 == CommonConstants.LIVEROOM_ROLE.MASTER.getFlag();
        }

        if ((dirtyFlags & 0x131eL) != 0) {
            // own entry shows the second message, other players the first
            isSelfMessageStrBeanIsOccupiedAandroidStringCa = uidCurrentUserId2 ? messageStrBeanIsOccupiedAandroidStringBeCanCelR : messageStrBeanIsOccupiedAandroidStringCancelR;
        }
        // Combines both role checks. For example, a holder at MANAGER plus an entry role of MASTER
        // hides scoreView, while either mismatch shows it.
        if ((dirtyFlags & 0x140fL) != 0) {


            // read currentUserRole.get() == CommonConstants.LIVEROOM_ROLE.MANAGER.getFlag() && playerIsMaster
            playerIsMaster = role && playerIsMaster;
            if ((dirtyFlags & 0x140fL) != 0) {
                if (playerIsMaster) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read currentUserRole.get() == CommonConstants.LIVEROOM_ROLE.MANAGER.getFlag() && playerIsMaster ? View.GONE : View.VISIBLE
            roleTotalRoleViewGONEViewVISIBLE = playerIsMaster ? View.GONE : View.VISIBLE;
        }




        if ((dirtyFlags & 0x102eL) != 0) {

            // Passes the avatar URL, possibly null, to the image loader whenever the avatar,
            // entry, list, index or full-refresh bits are set.
            ImageLoaderKt.loadImage(this.avatarView, avatarIconImgUrl, false, null, true, false, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x120eL) != 0) {

            // badgeView shows only for occupied entries.
            this.badgeView.setVisibility(isOccupiedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180eL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.badgeView, muteBadge);
        }
        if ((dirtyFlags & 0x108eL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mSexIcon, sexBadge);
        }
        if ((dirtyFlags & 0x104eL) != 0) {

            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x131eL) != 0) {

            // For example, a uid-only change gives 0x100, which hits 0x131e for this text but
            // misses 0x140f, so the visibility below stays as it was.
            TextViewBindingAdapter.setText(this.scoreView, isSelfMessageStrBeanIsOccupiedAandroidStringCa);
        }
        if ((dirtyFlags & 0x140fL) != 0) {

            this.scoreView.setVisibility(roleTotalRoleViewGONEViewVISIBLE);
        }
    }

    @Override
    public void setCURRENTUSERROLE(ObservableInt CurrentUserRole) {
        // Moves observation to the new holder; a null holder drops it.
        updateRegistration(0, CurrentUserRole);

        this.mCURRENTUSERROLE = CurrentUserRole;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {

        // A plain int, so nothing is observed; 0x8 is in every entry mask and triggers a new
        // lookup.
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPlayerList(ObservableList<PlayersBean> PlayerList) {
        updateRegistration(1, PlayerList);

        this.mPlayerList = PlayerList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setCurrentUserId(int currentUserId) {

        // 0x10 is only in the score-text mask 0x131e, since only the own-entry check uses it.
        this.mCurrentUserId = currentUserId;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCURRENTUSERROLE((ObservableInt) value);
        } else if (54 == variableId) {
            setIndex((Integer) value);
        } else if (106 == variableId) {
            setPlayerList((ObservableList<PlayersBean>) value);
        } else if (38 == variableId) {
            setCurrentUserId((Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
