/*
 * Binds a live-room screen's views to ten variables: observable mic, role, gift-animation and
 * unread values, plus two data holders for the room response and the room owner. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears both dirty words under the object lock, works out every text, image,
 * drawable and visibility from the current values, and writes only the views whose inputs were
 * dirty. Bits 0x1 to 0x10000000 mark inputs and 0x20000000 means rebind everything. Higher bits in
 * both words are set during a pass to record which branch a condition took, so dependent steps run
 * only when needed.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.base.bean.DataHandler;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.commonuikit.FadeVerticalRecyclerView;
import com.qualanex.gardanix.live.R;
import com.qualanex.gardanix.live.bean.AvatarAdornBean;
import com.qualanex.gardanix.live.bean.JoinLiveRoomResponse;
import com.qualanex.gardanix.live.bean.PlayersBean;
import com.qualanex.gardanix.live.bean.RoomBackgroundBean;
import com.qualanex.gardanix.live.view.BarrageView;
import com.qualanex.gardanix.live.view.ContinuousClickButton;
import com.qualanex.gardanix.live.view.ShadowAnimView;
import com.opensource.svgaplayer.SVGAImageView;

public class LiveRoomBinding2 extends LiveRoomBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expression to their slot in the bindings array. Slots 27
     * to 44 follow the expression-bound views in slots 0 to 26, and the private constructor casts
     * each slot to the type of the matching parent field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, the view with id ib_close lands in slot 27, which the constructor passes as
        // its first view argument, cast to Button.
        sViewsWithIds.put(R.id.ib_close, 27);
        sViewsWithIds.put(R.id.iv_giftEffect, 28);
        sViewsWithIds.put(R.id.iv_rank, 29);
        sViewsWithIds.put(R.id.leftRecyclerView, 30);
        sViewsWithIds.put(R.id.rightRecyclerView, 31);
        sViewsWithIds.put(R.id.tabRecyclerView, 32);
        sViewsWithIds.put(R.id.scrollBtn, 33);
        sViewsWithIds.put(R.id.richView, 34);
        sViewsWithIds.put(R.id.messageRecyclerView, 35);
        sViewsWithIds.put(R.id.barrageView, 36);
        sViewsWithIds.put(R.id.btn_pkCloseLivePlay, 37);
        sViewsWithIds.put(R.id.busFl, 38);
        sViewsWithIds.put(R.id.localVideo, 39);
        sViewsWithIds.put(R.id.remoteVideoOne, 40);
        sViewsWithIds.put(R.id.remoteVideoTwo, 41);
        sViewsWithIds.put(R.id.honestButton, 42);
        sViewsWithIds.put(R.id.heartbeatLayout, 43);
        sViewsWithIds.put(R.id.btn_sendMessage, 44);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to the single
     * rebind-everything bit before any pass runs. Only bits up to 0x20000000 are ever set on this
     * field; the higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. The shown code sets bits in it only on the local copy in executeBindings,
     * and invalidateAll and every pass reset it to 0.
     */
    private long mDirtyFlagsOne = -1L;
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows the owner's headwear image. Like svgaRoomMasterBgAnim, it is visible only while the
     * owner data reports occupied.
     */
    @NonNull
    private final ImageView mboundView11;
    /**
     * Owner gender icon. Its drawable depends on whether the owner's sex equals the male flag, and
     * it is hidden together with the likes count when there is no owner data.
     */
    @NonNull
    private final ImageView mboundView14;
    /**
     * Visible only when the owner data reports both occupied and muted; otherwise it is GONE.
     */
    @NonNull
    private final ImageView mboundView15;
    /**
     * Background view used for the GIF format, with mboundView1 as the static-image counterpart.
     * Both load the same bgImageUrl, and the image format decides which one is VISIBLE, so a
     * format matching neither flag hides both.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Plays the room background effect as an SVGA URL. It is hidden when that URL is null or
     * empty.
     */
    @NonNull
    private final SVGAImageView mboundView3;

    public LiveRoomBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree for 45 views (slots 0 to 44) and returns them as an
        // array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 5. Only a whole-value change (fieldId 0) marks 0x20,
     * which feeds the mic drawable logic. Any other field id returns false, so no rebind follows.
     */
    private boolean onChangeCURRENTUSERMICISENABLED(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 marks 0x10, the mic seat bit. That bit drives both the emoji visibility and the mic
     * drawable.
     */
    private boolean onChangeCURRENTUSERMICSEAT(ObservableInt value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 marks 0x100, the role bit. The role decides the collect checkbox visibility, the
     * mic-request dot, the emoji visibility and which mic drawable is shown.
     */
    private boolean onChangeCURRENTUSERROLE(ObservableInt value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7. fieldId 0 marks the holder bit 0x80, and fieldId 40 on the holder marks 0x1, the
     * same bit a change inside the response sets. Every room mask below tests 0x1 and 0x80
     * together, so either bit refreshes all room-derived views.
     */
    private boolean onChangeJoinLiveRoomResHandler(DataHandler<JoinLiveRoomResponse> handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, registered on the response read from the handler. fieldId 0 marks 0x1 and so
     * refreshes every room-derived view. Each listed id marks one narrower bit: 23 the background
     * bean (0x400), 117 the room name (0x2000), 114 the room id text (0x4000), 99 the online count
     * (0x8000) and 64 the collect checkbox state (0x10000).
     */
    private boolean onChangeJoinLiveRoomResHandlerData(JoinLiveRoomResponse response, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, registered on the background bean. fieldId 0 marks 0x400, refreshing all background
     * views. 53 marks 0x4000000 (the format that picks the static or GIF view), 26 marks 0x8000000
     * (the image URL both views load) and 22 marks 0x10000000 (the SVGA effect and its
     * visibility).
     */
    private boolean onChangeJoinLiveRoomResHandlerDataBgImage(RoomBackgroundBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 marks 0x2, which refreshes shadowAnimViewMine's visibility and URL.
     */
    private boolean onChangeMineGiftSuperAnimUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 marks 0x4, which only affects the mic-request dot.
     */
    private boolean onChangeOnlineMicRequestNum(ObservableInt value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 marks 0x200, which refreshes shadowAnimViewOther.
     */
    private boolean onChangeOtherGiftSuperAnimUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, handled like the room handler. fieldId 0 marks the holder bit 0x8 and fieldId 40
     * marks 0x40, the owner-data bit. Every owner mask tests 0x8 and 0x40 together.
     */
    private boolean onChangeOwnerHandler(DataHandler<PlayersBean> handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, on the owner bean. fieldId 0 marks 0x40, which covers everything about the owner.
     * Other ids mark single properties: 15 avatar, 16 adornment, 66 occupied, 21 background
     * animation, 51 headwear, 95 name, 78 likes, 127 sex and 65 mute. For example, a name change
     * (95) sets 0x400000, and the only view written for it is tvRoomMasterName.
     */
    private boolean onChangeOwnerHandlerData(PlayersBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 marks 0x800, which refreshes the unread-message badge.
     */
    private boolean onChangeUnreadPrivateChatMsg(ObservableInt value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bindings stay pending while either dirty word has any bit set; executeBindings clears both
     * together at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsOne != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // marks every binding as dirty
        synchronized (this) {
            // The input masks in executeBindings include 0x20000000, so this single bit makes
            // every input-driven view recompute. The second word is reset because its bits are
            // only worked out during a pass.
            mDirtyFlags = 536870912L;
            mDirtyFlagsOne = 0L;
        }
        // requestRebind schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsOne;
        long dirtyFlags;
        // The snapshot and clear happen under the same lock the setters use. A change that lands
        // during the pass sets fresh bits in the fields and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsOne = mDirtyFlagsOne;
            mDirtyFlagsOne = 0L;
        }
        // Fields are copied to locals once, so one pass works on one set of holders even if a
        // setter replaces one meanwhile.
        ObservableField<String> mineGiftSuperAnimUrl = this.mMineGiftSuperAnimUrl;
        ObservableInt onlineMicRequestNum = this.mOnlineMicRequestNum;
        DataHandler<PlayersBean> ownerHandler = this.mOwnerHandler;
        ObservableInt currentUserMicSeat = this.mCURRENTUSERMICSEAT;
        ObservableBoolean currentUserMicIsEnabled = this.mCURRENTUSERMICISENABLED;
        boolean isShowCallFansHintIcon = this.mIsShowCallFansHintIcon;
        DataHandler<JoinLiveRoomResponse> joinLiveRoomResHandler = this.mJoinLiveRoomResHandler;
        ObservableInt currentUserRole = this.mCURRENTUSERROLE;
        ObservableField<String> otherGiftSuperAnimUrl = this.mOtherGiftSuperAnimUrl;
        ObservableInt unreadPrivateChatMsg = this.mUnreadPrivateChatMsg;

        // 0x2 is the mine-gift input; 0x20000000 is paired with it so that invalidateAll also
        // reaches this block.
        long mineGiftDirty = dirtyFlags & 0x20000002L;
        int mineGiftUrlIsNull;
        String mineGiftUrl;
        if (mineGiftDirty != 0L) {
            if (mineGiftSuperAnimUrl != null) {
                mineGiftUrl = mineGiftSuperAnimUrl.get();
            } else {
                mineGiftUrl = null;
            }
            if (mineGiftUrl == null) {
                mineGiftUrlIsNull = 1;
            } else {
                mineGiftUrlIsNull = 0;
            }
            if (mineGiftDirty != 0L) {
                // Second-word bit 2 records a null URL and bit 1 a non-null one. Only bit 1 lets
                // the emptiness test further down run, because length is read only on a non-null
                // string.
                dirtyFlagsOne |= mineGiftUrlIsNull != 0 ? 2L : 1L;
            }
        } else {
            mineGiftUrl = null;
            mineGiftUrlIsNull = 0;
        }

        int roleValue;
        int roleNotAudience;
        int roleIsAudience;
        // The role is read when the role (0x100), mic seat (0x10), mic enabled (0x20) or request
        // count (0x4) changed, because each of those outputs also depends on the role.
        if ((dirtyFlags & 0x20000134L) != 0L) {
            int audienceFlag = CommonConstants.LIVEROOM_ROLE.AUDIENCE.getFlag();
            // Re-registers slot 8 on the role observable held now.
            updateRegistration(8, currentUserRole);
            if (currentUserRole != null) {
                roleValue = currentUserRole.get();
            } else {
                roleValue = 0;
            }
            long roleDirty = dirtyFlags & 0x20000104L;
            if (roleDirty != 0L) {
                if (roleValue != audienceFlag) {
                    roleNotAudience = 1;
                } else {
                    roleNotAudience = 0;
                }
                if (roleDirty != 0L) {
                    // For non-audience roles, 0x800000 in the second word enables the
                    // request-count check; for audience, 0x400000 leaves it off. As a result an
                    // audience user never gets the mic-request dot.
                    dirtyFlagsOne |= roleNotAudience != 0 ? 8388608L : 4194304L;
                }
            } else {
                roleNotAudience = 0;
            }
            if ((dirtyFlags & 0x20000130L) != 0L) {
                if (roleValue == audienceFlag) {
                    roleIsAudience = 1;
                } else {
                    roleIsAudience = 0;
                }
                if ((dirtyFlags & 0x20000110L) != 0L) {
                    // Bit 51 is set for audience and bit 50 otherwise. Bit 50 is what allows the
                    // manager comparison further down, so that check runs only for non-audience
                    // roles.
                    dirtyFlags |= roleIsAudience != 0 ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x20000130L) != 0L) {
                    if (roleIsAudience != 0) {
                        // Second-word 0x200000 marks the audience path: the mic seat read and the
                        // audience mic drawable. 0x100000 marks all other roles: the master check
                        // and the drawable chain.
                        dirtyFlagsOne |= 0x200000L;
                    } else {
                        dirtyFlagsOne |= 0x100000L;
                    }
                }
            } else {
                roleIsAudience = 0;
            }
        } else {
            roleIsAudience = 0;
            roleValue = 0;
            roleNotAudience = 0;
        }

        int ownerSex;
        String headwear;
        String avatar;
        boolean isOccupied;
        String name;
        String bgAnimation;
        int avatarAdornVisibility;
        String avatarAdornUrl;
        String likesText;
        PlayersBean ownerData;
        int ownerDataIsNull;
        int ownerDataVisibility;
        int occupiedVisibility;
        // 0x23fe0048 covers the owner holder, the owner data and every owner property bit, so any
        // owner change enters here.
        if ((dirtyFlags & 0x23fe0048L) != 0L) {
            if (ownerHandler != null) {
                ownerData = ownerHandler.getData();
            } else {
                ownerData = null;
            }
            // Re-registers slot 6 on whatever bean the handler holds now, so property changes on a
            // newly supplied owner are heard.
            updateRegistration(6, ownerData);
            long ownerNullDirty = dirtyFlags & 0x20080048L;
            if (ownerNullDirty != 0L) {
                if (ownerData == null) {
                    ownerDataIsNull = 1;
                } else {
                    ownerDataIsNull = 0;
                }
                if (ownerNullDirty != 0L) {
                    dirtyFlags |= ownerDataIsNull != 0 ? 2305843009213693952L : 1152921504606846976L;
                }
                long ownerVisibilityDirty = dirtyFlags & 0x20000048L;
                if (ownerVisibilityDirty != 0L) {
                    dirtyFlagsOne |= ownerDataIsNull != 0 ? 134217728L : 67108864L;
                }
                // A null owner hides the gender icon and the likes count.
                if (ownerVisibilityDirty != 0L && ownerDataIsNull != 0) {
                    ownerDataVisibility = View.GONE;
                } else {
                    ownerDataVisibility = View.VISIBLE;
                }
            } else {
                ownerDataIsNull = 0;
                ownerDataVisibility = 0;
            }
            // Each owner property is read only when its own bit, or an owner or rebind bit, is
            // dirty. A skipped property stays null or 0, and its view write below uses the same
            // mask, so it is not written.
            if ((dirtyFlags & 0x20200048L) != 0L && ownerData != null) {
                headwear = ownerData.getHeadwear();
            } else {
                headwear = null;
            }
            if ((dirtyFlags & 0x20400048L) != 0L && ownerData != null) {
                name = ownerData.getName();
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x20020048L) != 0L && ownerData != null) {
                avatar = ownerData.getAvatar();
            } else {
                avatar = null;
            }
            if ((dirtyFlags & 0x20100048L) != 0L && ownerData != null) {
                bgAnimation = ownerData.getBgAnimation();
            } else {
                bgAnimation = null;
            }
            // The sex is read under the same rule. Without owner data it is 0, and 0 is then
            // compared with the male flag.
            ownerSex = (dirtyFlags & 0x21000048L) != 0L && ownerData != null ? ownerData.getSex() : 0;
            long avatarAdornDirty = dirtyFlags & 0x20040048L;
            if (avatarAdornDirty != 0L) {
                AvatarAdornBean avatarAdorn;
                if (ownerData != null) {
                    avatarAdorn = ownerData.getAvatarAdorn();
                } else {
                    avatarAdorn = null;
                }
                if (avatarAdorn != null) {
                    avatarAdornUrl = avatarAdorn.getUrl();
                } else {
                    avatarAdornUrl = null;
                }
                int hasAvatarAdorn;
                // A null URL and an empty one both give length 0. For example, "" hides
                // svgaRoomMasterHeadAdorn just as null does.
                if ((avatarAdornUrl != null ? avatarAdornUrl.length() : 0) != 0) {
                    hasAvatarAdorn = 1;
                } else {
                    hasAvatarAdorn = 0;
                }
                if (avatarAdornDirty != 0L) {
                    dirtyFlags |= hasAvatarAdorn != 0 ? 144115188075855872L : 72057594037927936L;
                }
                if (hasAvatarAdorn != 0) {
                    avatarAdornVisibility = View.VISIBLE;
                } else {
                    avatarAdornVisibility = View.GONE;
                }
            } else {
                avatarAdornVisibility = 0;
                avatarAdornUrl = null;
            }
            long occupiedDirty = dirtyFlags & 0x22080048L;
            if (occupiedDirty != 0L) {
                if (ownerData != null) {
                    // A missing owner counts as not occupied. This value drives the headwear view,
                    // the background animation, the vacant label and the mute view.
                    isOccupied = ownerData.isIsOccupied();
                } else {
                    isOccupied = false;
                }
                if (occupiedDirty != 0L) {
                    if (isOccupied) {
                        // 0x80000000, set only when occupied, is the only bit that enables the
                        // mute read further down. So the mute flag is never read for an unoccupied
                        // owner.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                long occupiedVisibilityDirty = dirtyFlags & 0x20080048L;
                if (occupiedVisibilityDirty != 0L) {
                    dirtyFlagsOne |= isOccupied ? 34359738368L : 17179869184L;
                }
                // Example: occupied true gives VISIBLE for mboundView11 and svgaRoomMasterBgAnim,
                // and occupied false gives GONE.
                if (occupiedVisibilityDirty != 0L && !isOccupied) {
                    occupiedVisibility = View.GONE;
                } else {
                    occupiedVisibility = View.VISIBLE;
                }
            } else {
                isOccupied = false;
                occupiedVisibility = 0;
            }
            if ((dirtyFlags & 0x20800048L) != 0L) {
                // String.valueOf turns, for example, 1234 into "1234". A missing owner gives "0",
                // though the likes view is GONE in that case.
                likesText = String.valueOf(ownerData != null ? ownerData.getLikes() : 0);
            } else {
                likesText = null;
            }
        } else {
            ownerDataIsNull = 0;
            ownerData = null;
            ownerSex = 0;
            headwear = null;
            avatar = null;
            isOccupied = false;
            ownerDataVisibility = 0;
            name = null;
            bgAnimation = null;
            avatarAdornVisibility = 0;
            avatarAdornUrl = null;
            occupiedVisibility = 0;
            likesText = null;
        }

        long sexDirty = dirtyFlags & 0x21000048L;
        Drawable genderDrawable;
        if (sexDirty != 0L) {
            int isMale;
            // Only an exact match with the male flag selects the first drawable. Any other value,
            // including 0 for a missing owner, selects the second.
            if (ownerSex == CommonConstants.SEX.SEX_MALE.getFlag()) {
                isMale = 1;
            } else {
                isMale = 0;
            }
            if (sexDirty != 0L) {
                dirtyFlagsOne |= isMale != 0 ? 512L : 256L;
            }
            Context context;
            int genderDrawableId;
            if (isMale != 0) {
                context = mboundView14.getContext();
                genderDrawableId = 2131165444;
            } else {
                context = mboundView14.getContext();
                genderDrawableId = 2131165445;
            }
            genderDrawable = AppCompatResources.getDrawable(context, genderDrawableId);
        } else {
            genderDrawable = null;
        }

        int callFansNotInProcess;
        int callFansVisibility;
        String giftCompoundUrl;
        String onlineNumText;
        String roomIdText;
        String callFansUrl;
        int bgEffectIsNull;
        int giftCompoundVisibility;
        String luckyStarUrl;
        String roomName;
        int luckyStarVisibility;
        boolean isMarked;
        String bgEffect;
        String bgImageUrl;
        int imageFormat;
        // 0x3c01f481 gathers the room holder, the room data, the background bean, the call-fans
        // hint flag and every room property bit.
        if ((dirtyFlags & 0x3c01f481L) != 0L) {
            JoinLiveRoomResponse roomData;
            if (joinLiveRoomResHandler != null) {
                roomData = joinLiveRoomResHandler.getData();
            } else {
                roomData = null;
            }
            // Slot 0 follows the response currently in the handler, so property changes on a newly
            // set response are heard.
            updateRegistration(0, roomData);
            if ((dirtyFlags & 0x20010081L) != 0L && roomData != null) {
                isMarked = roomData.isIsMarked();
            } else {
                isMarked = false;
            }
            if ((dirtyFlags & 0x20002081L) != 0L && roomData != null) {
                roomName = roomData.getRoomName();
            } else {
                roomName = null;
            }
            if ((dirtyFlags & 0x20008081L) != 0L) {
                int onlineNum;
                if (roomData != null) {
                    onlineNum = roomData.getOnlineNum();
                } else {
                    onlineNum = 0;
                }
                // The online count is passed as the argument to a string resource, for example 37.
                // Missing room data formats 0.
                onlineNumText = tvLiveRoomOnlinenumber.getResources().getString(2131755476, Integer.valueOf(onlineNum));
            } else {
                onlineNumText = null;
            }
            if ((dirtyFlags & 0x20004081L) != 0L) {
                // The room id is turned into text first and passed as a string argument, so a
                // missing response shows "0" in the template.
                String rid = String.valueOf(roomData != null ? roomData.getRid() : 0);
                roomIdText = tvLiveRoomId.getResources().getString(2131755627, rid);
            } else {
                roomIdText = null;
            }
            long roomDataDirty = dirtyFlags & 0x20000081L;
            if (roomDataDirty != 0L) {
                JoinLiveRoomResponse.GiftCompoundBean giftCompound;
                JoinLiveRoomResponse.LuckyStarBean luckyStar;
                if (roomData != null) {
                    giftCompound = roomData.getGiftCompound();
                    luckyStar = roomData.getLuckyStar();
                } else {
                    giftCompound = null;
                    luckyStar = null;
                }
                int giftCompoundStatus;
                if (giftCompound != null) {
                    giftCompoundStatus = giftCompound.getStatus();
                    giftCompoundUrl = giftCompound.getUrl();
                } else {
                    giftCompoundUrl = null;
                    giftCompoundStatus = 0;
                }
                int luckyStarStatus;
                if (luckyStar != null) {
                    luckyStarStatus = luckyStar.getStatus();
                    luckyStarUrl = luckyStar.getUrl();
                } else {
                    luckyStarUrl = null;
                    luckyStarStatus = 0;
                }
                int giftCompoundOff;
                // Status 0 means off for both the gift-compound and lucky-star icons. Any other
                // value, for example 2, leaves the icon VISIBLE.
                if (giftCompoundStatus == 0) {
                    giftCompoundOff = 1;
                } else {
                    giftCompoundOff = 0;
                }
                int luckyStarOff;
                if (luckyStarStatus == 0) {
                    luckyStarOff = 1;
                } else {
                    luckyStarOff = 0;
                }
                if (roomDataDirty != 0L) {
                    dirtyFlags |= giftCompoundOff != 0 ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x20000081L) != 0L) {
                    dirtyFlags |= luckyStarOff != 0 ? 8589934592L : 4294967296L;
                }
                giftCompoundVisibility = giftCompoundOff != 0 ? View.GONE : View.VISIBLE;
                luckyStarVisibility = luckyStarOff != 0 ? View.GONE : View.VISIBLE;
            } else {
                giftCompoundVisibility = 0;
                giftCompoundUrl = null;
                luckyStarVisibility = 0;
                luckyStarUrl = null;
            }
            if ((dirtyFlags & 0x3c000481L) != 0L) {
                RoomBackgroundBean bgImage;
                if (roomData != null) {
                    bgImage = roomData.getBgImage();
                } else {
                    bgImage = null;
                }
                // Slot 10 tracks the background bean of the current response.
                updateRegistration(10, bgImage);
                long bgEffectDirty = dirtyFlags & 0x30000481L;
                if (bgEffectDirty != 0L) {
                    if (bgImage != null) {
                        bgEffect = bgImage.getBgEffect();
                    } else {
                        bgEffect = null;
                    }
                    if (bgEffect == null) {
                        bgEffectIsNull = 1;
                    } else {
                        bgEffectIsNull = 0;
                    }
                    if (bgEffectDirty != 0L) {
                        // Second-word 0x40 records a non-null effect URL, which lets the emptiness
                        // check further down call length on it.
                        dirtyFlagsOne |= bgEffectIsNull != 0 ? 128L : 64L;
                    }
                } else {
                    bgEffect = null;
                    bgEffectIsNull = 0;
                }
                // The same URL feeds both the static and the GIF background views.
                bgImageUrl = (dirtyFlags & 0x28000481L) != 0L && bgImage != null ? bgImage.getBgImageUrl() : null;
                if ((dirtyFlags & 0x24000481L) != 0L && bgImage != null) {
                    imageFormat = bgImage.getImageFormat();
                } else {
                    imageFormat = 0;
                }
            } else {
                imageFormat = 0;
                bgEffect = null;
                bgImageUrl = null;
                bgEffectIsNull = 0;
            }
            long callFansDirty = dirtyFlags & 0x20001081L;
            if (callFansDirty != 0L) {
                JoinLiveRoomResponse.CallFansBean callFans;
                if (roomData != null) {
                    callFans = roomData.getCallFans();
                } else {
                    callFans = null;
                }
                long callFansDataDirty = dirtyFlags & 0x20000081L;
                // The call-fans URL is read only for room-level changes (0x1, 0x80, 0x20000000),
                // not when the hint flag alone changed.
                callFansUrl = callFansDataDirty != 0L && callFans != null ? callFans.getUrl() : null;
                int callFansStatus;
                if (callFans != null) {
                    callFansStatus = callFans.getStatus();
                } else {
                    callFansStatus = 0;
                }
                if (callFansDataDirty != 0L) {
                    int callFansInProcess;
                    // Only status 1 shows the call-fans icon; for example, 0 or 2 hide it.
                    if (callFansStatus == 1) {
                        callFansInProcess = 1;
                    } else {
                        callFansInProcess = 0;
                    }
                    if (callFansDataDirty != 0L) {
                        dirtyFlagsOne |= callFansInProcess != 0 ? 2048L : 1024L;
                    }
                    callFansVisibility = callFansInProcess != 0 ? View.VISIBLE : View.GONE;
                } else {
                    callFansVisibility = 0;
                }
                if (callFansStatus != 1) {
                    callFansNotInProcess = 1;
                } else {
                    callFansNotInProcess = 0;
                }
                if (callFansDirty != 0L) {
                    // Bit 52 is set only when the status is 1, and it is the bit that lets the
                    // hint flag be read below. For any other status the hint is hidden without
                    // consulting the flag.
                    dirtyFlags |= callFansNotInProcess != 0 ? 9007199254740992L : 4503599627370496L;
                }
            } else {
                callFansVisibility = 0;
                callFansUrl = null;
                callFansNotInProcess = 0;
            }
        } else {
            bgEffect = null;
            luckyStarVisibility = 0;
            callFansNotInProcess = 0;
            isMarked = false;
            imageFormat = 0;
            callFansVisibility = 0;
            giftCompoundUrl = null;
            onlineNumText = null;
            roomIdText = null;
            bgImageUrl = null;
            callFansUrl = null;
            bgEffectIsNull = 0;
            giftCompoundVisibility = 0;
            luckyStarUrl = null;
            roomName = null;
        }

        long imageFormatDirty = dirtyFlags & 0x24000481L;
        int gifVisibility;
        int staticImageVisibility;
        if (imageFormatDirty != 0L) {
            // The format is compared with the PNG_JPG and GIF flags. A value equal to one of them
            // shows just that view, and a value equal to neither hides both background views.
            int pngJpgFlag = CommonConstants.IMAGE_FORMAT.PNG_JPG.getFlag();
            int gifFlag = CommonConstants.IMAGE_FORMAT.GIF.getFlag();
            int isPngJpg;
            if (imageFormat == pngJpgFlag) {
                isPngJpg = 1;
            } else {
                isPngJpg = 0;
            }
            int isGif;
            if (imageFormat == gifFlag) {
                isGif = 1;
            } else {
                isGif = 0;
            }
            if (imageFormatDirty != 0L) {
                dirtyFlags |= isPngJpg != 0 ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x24000481L) != 0L) {
                dirtyFlagsOne |= isGif != 0 ? 131072L : 65536L;
            }
            staticImageVisibility = isPngJpg != 0 ? View.VISIBLE : View.GONE;
            gifVisibility = isGif != 0 ? View.VISIBLE : View.GONE;
        } else {
            gifVisibility = 0;
            staticImageVisibility = 0;
        }

        long otherGiftDirty = dirtyFlags & 0x20000200L;
        int otherGiftUrlIsNull;
        String otherGiftUrl;
        if (otherGiftDirty != 0L) {
            if (otherGiftSuperAnimUrl != null) {
                otherGiftUrl = otherGiftSuperAnimUrl.get();
            } else {
                otherGiftUrl = null;
            }
            if (otherGiftUrl == null) {
                otherGiftUrlIsNull = 1;
            } else {
                otherGiftUrlIsNull = 0;
            }
            if (otherGiftDirty != 0L) {
                // Second-word 4 on a non-null other-gift URL lets its emptiness check run.
                dirtyFlagsOne |= otherGiftUrlIsNull != 0 ? 8L : 4L;
            }
        } else {
            otherGiftUrl = null;
            otherGiftUrlIsNull = 0;
        }

        long unreadDirty = dirtyFlags & 0x20000800L;
        int unreadVisibility;
        if (unreadDirty != 0L) {
            int hasUnread;
            // Only a count above 0 shows the badge. A count of 0, a negative count or a missing
            // observable hides it.
            if ((unreadPrivateChatMsg != null ? unreadPrivateChatMsg.get() : 0) > 0) {
                hasUnread = 1;
            } else {
                hasUnread = 0;
            }
            if (unreadDirty != 0L) {
                dirtyFlagsOne |= hasUnread != 0 ? 33554432L : 16777216L;
            }
            if (hasUnread == 0) {
                unreadVisibility = View.GONE;
            } else {
                unreadVisibility = View.VISIBLE;
            }
        } else {
            unreadVisibility = 0;
        }

        long masterDirty = dirtyFlags & 0x20000100L;
        int markVisibility;
        int roleIsMaster;
        if (masterDirty != 0L) {
            if (roleValue == CommonConstants.LIVEROOM_ROLE.MASTER.getFlag()) {
                roleIsMaster = 1;
            } else {
                roleIsMaster = 0;
            }
            if (masterDirty != 0L) {
                dirtyFlagsOne |= roleIsMaster != 0 ? 8192L : 4096L;
            }
            // On the non-audience path the second word splits further: 0x80000000 for master and
            // 0x40000000 for any other non-audience role.
            if ((dirtyFlagsOne & 0x100000L) != 0L) {
                if (roleIsMaster != 0) {
                    dirtyFlagsOne |= 0x80000000L;
                } else {
                    dirtyFlagsOne |= 0x40000000L;
                }
            }
            // A master never sees the collect checkbox; any other role does.
            markVisibility = roleIsMaster != 0 ? View.GONE : View.VISIBLE;
        } else {
            markVisibility = 0;
            roleIsMaster = 0;
        }

        int mineGiftUrlIsEmpty;
        // Emptiness is tested only on the non-null path. The null case is folded in at the
        // visibility step.
        if ((dirtyFlagsOne & 1L) != 0L && (mineGiftUrl != null ? mineGiftUrl.length() : 0) == 0) {
            mineGiftUrlIsEmpty = 1;
        } else {
            mineGiftUrlIsEmpty = 0;
        }
        int audienceOrManager;
        // Runs only on the non-audience path (bit 50) and matches the role against the manager
        // flag.
        if ((dirtyFlags & 0x4000000000000L) != 0L && roleValue == CommonConstants.LIVEROOM_ROLE.MANAGER.getFlag()) {
            audienceOrManager = 1;
        } else {
            audienceOrManager = 0;
        }
        int hasMicRequests;
        // The mic-request count is read only on the non-audience path, and a missing observable
        // counts as 0.
        if ((dirtyFlagsOne & 0x800000L) != 0L && (onlineMicRequestNum != null ? onlineMicRequestNum.get() : 0) > 0) {
            hasMicRequests = 1;
        } else {
            hasMicRequests = 0;
        }
        int bgEffectIsEmpty;
        if ((dirtyFlagsOne & 0x40L) != 0L && (bgEffect != null ? bgEffect.length() : 0) == 0) {
            bgEffectIsEmpty = 1;
        } else {
            bgEffectIsEmpty = 0;
        }

        // On the audience path the seat is read here, and -1 is treated as no seat.
        long micSeatDirty = dirtyFlagsOne & 0x200000L;
        int micSeat;
        int micSeatIsEmpty;
        if (micSeatDirty != 0L) {
            if (currentUserMicSeat != null) {
                micSeat = currentUserMicSeat.get();
            } else {
                micSeat = 0;
            }
            if (micSeat == -1) {
                micSeatIsEmpty = 1;
            } else {
                micSeatIsEmpty = 0;
            }
            if (micSeatDirty != 0L) {
                if (micSeatIsEmpty != 0) {
                    // Bit 43 marks an audience user without a seat and bit 42 one with a seat.
                    // Only bit 42 lets the mic-enabled state pick the audience drawable below.
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlagsOne & 0x80000000L) != 0L) {
                dirtyFlags |= micSeatIsEmpty != 0 ? 562949953421312L : 281474976710656L;
            }
        } else {
            micSeat = 0;
            micSeatIsEmpty = 0;
        }

        boolean hideCallFansHint;
        // Reached only with bit 52, meaning call-fans status 1. In that case the hint hides when
        // the show flag is false.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            hideCallFansHint = !isShowCallFansHintIcon;
        } else {
            hideCallFansHint = false;
        }

        // The vacant label shows only when owner data exists and is not occupied. A null owner
        // hides it, and so does an occupied owner.
        long ownerVacantDirty = dirtyFlags & 0x20080048L;
        int ownerVacantVisibility;
        if (ownerVacantDirty != 0L) {
            boolean ownerAbsentOrOccupied;
            if (ownerDataIsNull != 0) {
                ownerAbsentOrOccupied = true;
            } else {
                ownerAbsentOrOccupied = isOccupied;
            }
            if (ownerVacantDirty != 0L) {
                dirtyFlagsOne |= ownerAbsentOrOccupied ? 32L : 16L;
            }
            ownerVacantVisibility = ownerAbsentOrOccupied ? View.GONE : View.VISIBLE;
        } else {
            ownerVacantVisibility = 0;
        }

        // The test uses the local occupied bit, so the mute flag matters only for an occupied
        // owner.
        long muteDirty = dirtyFlags & 0x80000000L;
        int muteVisibility;
        if (muteDirty != 0L) {
            boolean isMute;
            if (ownerData != null) {
                isMute = ownerData.isIsMute();
            } else {
                isMute = false;
            }
            if (muteDirty != 0L) {
                dirtyFlags |= isMute ? 34359738368L : 17179869184L;
            }
            if (!isMute) {
                muteVisibility = View.GONE;
            } else {
                muteVisibility = View.VISIBLE;
            }
        } else {
            muteVisibility = 0;
        }

        int otherGiftUrlIsEmpty;
        if ((dirtyFlagsOne & 4L) != 0L && (otherGiftUrl != null ? otherGiftUrl.length() : 0) == 0) {
            otherGiftUrlIsEmpty = 1;
        } else {
            otherGiftUrlIsEmpty = 0;
        }
        // Non-audience roles check for master again here. The earlier master block runs only when
        // the role bit is dirty, but this path can also be reached by a mic seat or mic-enabled
        // change alone. Without this step roleIsMaster would stay 0 and a master would get the
        // other-role drawable.
        if ((dirtyFlagsOne & 0x100000L) != 0L) {
            if (roleValue == CommonConstants.LIVEROOM_ROLE.MASTER.getFlag()) {
                roleIsMaster = 1;
            } else {
                roleIsMaster = 0;
            }
            if ((dirtyFlags & 0x20000100L) != 0L) {
                dirtyFlagsOne |= roleIsMaster != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlagsOne & 0x100000L) != 0L) {
                if (roleIsMaster != 0) {
                    dirtyFlagsOne |= 0x80000000L;
                } else {
                    dirtyFlagsOne |= 0x40000000L;
                }
            }
        }

        int occupiedMuteVisibility;
        if ((dirtyFlags & 0x22080048L) != 0L) {
            // 8 is View.GONE. An unoccupied owner hides the view, and an occupied one uses the
            // mute result.
            occupiedMuteVisibility = !isOccupied ? 8 : muteVisibility;
        } else {
            occupiedMuteVisibility = 0;
        }

        long roleAudienceDirty = dirtyFlags & 0x20000110L;
        if (roleAudienceDirty != 0L) {
            // Audience counts here together with a manager match. For these roles bit 47 then lets
            // the seat be read below.
            if (roleIsAudience != 0) {
                audienceOrManager = 1;
            }
            if (roleAudienceDirty != 0L) {
                dirtyFlags |= audienceOrManager != 0 ? 140737488355328L : 70368744177664L;
            }
        } else {
            audienceOrManager = 0;
        }

        long callFansHintDirty = dirtyFlags & 0x20001081L;
        int callFansHintVisibility;
        if (callFansHintDirty != 0L) {
            // Example: status 1 with the show flag true leaves the hint VISIBLE. Status 1 with the
            // flag false, or any other status, hides it.
            if (callFansNotInProcess != 0) {
                hideCallFansHint = true;
            }
            if (callFansHintDirty != 0L) {
                dirtyFlags |= hideCallFansHint ? 35184372088832L : 17592186044416L;
            }
            if (hideCallFansHint) {
                callFansHintVisibility = View.GONE;
            } else {
                callFansHintVisibility = View.VISIBLE;
            }
        } else {
            callFansHintVisibility = 0;
        }

        long mineGiftVisibilityDirty = dirtyFlags & 0x20000002L;
        int mineGiftVisibility;
        if (mineGiftVisibilityDirty != 0L) {
            // A null URL counts as empty, so both null and "" hide shadowAnimViewMine.
            if (mineGiftUrlIsNull != 0) {
                mineGiftUrlIsEmpty = 1;
            }
            if (mineGiftVisibilityDirty != 0L) {
                dirtyFlagsOne |= mineGiftUrlIsEmpty != 0 ? 32768L : 16384L;
            }
            mineGiftVisibility = mineGiftUrlIsEmpty != 0 ? View.GONE : View.VISIBLE;
        } else {
            mineGiftVisibility = 0;
        }

        long otherGiftVisibilityDirty = dirtyFlags & 0x20000200L;
        int otherGiftVisibility;
        if (otherGiftVisibilityDirty != 0L) {
            // The same rule applies here: both null and "" hide shadowAnimViewOther.
            if (otherGiftUrlIsNull != 0) {
                otherGiftUrlIsEmpty = 1;
            }
            if (otherGiftVisibilityDirty != 0L) {
                dirtyFlagsOne |= otherGiftUrlIsEmpty != 0 ? 536870912L : 268435456L;
            }
            if (otherGiftUrlIsEmpty != 0) {
                otherGiftVisibility = View.GONE;
            } else {
                otherGiftVisibility = View.VISIBLE;
            }
        } else {
            otherGiftVisibility = 0;
        }

        long bgEffectVisibilityDirty = dirtyFlags & 0x30000481L;
        int bgEffectVisibility;
        if (bgEffectVisibilityDirty != 0L) {
            // A null effect counts as empty, so mboundView3 is hidden for both null and "".
            if (bgEffectIsNull != 0) {
                bgEffectIsEmpty = 1;
            }
            if (bgEffectVisibilityDirty != 0L) {
                dirtyFlagsOne |= bgEffectIsEmpty != 0 ? 8589934592L : 4294967296L;
            }
            bgEffectVisibility = bgEffectIsEmpty != 0 ? View.GONE : View.VISIBLE;
        } else {
            bgEffectVisibility = 0;
        }

        long micRequestDirty = dirtyFlags & 0x20000104L;
        int micRequestVisibility;
        if (micRequestDirty != 0L) {
            // Example: an audience user with 3 requests still has the dot hidden. A non-audience
            // role with 3 requests shows it, and with 0 hides it.
            if (roleNotAudience == 0) {
                hasMicRequests = 0;
            }
            if (micRequestDirty != 0L) {
                dirtyFlags |= hasMicRequests != 0 ? 576460752303423488L : 288230376151711744L;
            }
            micRequestVisibility = hasMicRequests != 0 ? View.VISIBLE : View.GONE;
        } else {
            micRequestVisibility = 0;
        }

        long micSeatCheckDirty = dirtyFlags & 0x800000000000L;
        int micSeatTaken;
        // The seat is read again for manager or audience (bit 47) and for every non-audience role
        // (0xc0000000). This is needed because the audience-only read above may not have run.
        if (micSeatCheckDirty != 0L || (dirtyFlagsOne & 0xc0000000L) != 0L) {
            if (currentUserMicSeat != null) {
                micSeat = currentUserMicSeat.get();
            }
            if (micSeatCheckDirty != 0L || (dirtyFlagsOne & 0x80000000L) != 0L) {
                if (micSeat == -1) {
                    micSeatIsEmpty = 1;
                } else {
                    micSeatIsEmpty = 0;
                }
                if ((dirtyFlagsOne & 0x200000L) != 0L) {
                    if (micSeatIsEmpty != 0) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // For master, bit 49 marks no seat and bit 48 a taken seat. Bit 48 lets the
                // master's mic-enabled drawable be chosen below.
                if ((dirtyFlagsOne & 0x80000000L) != 0L) {
                    dirtyFlags |= micSeatIsEmpty != 0 ? 562949953421312L : 281474976710656L;
                }
            }
            long micSeatTakenDirty = dirtyFlagsOne & 0x40000000L;
            if (micSeatTakenDirty != 0L) {
                if (micSeat != -1) {
                    micSeatTaken = 1;
                } else {
                    micSeatTaken = 0;
                }
                if (micSeatTakenDirty != 0L) {
                    // For other non-audience roles, bit 63 (Long.MIN_VALUE) marks a taken seat and
                    // bit 62 an empty one.
                    dirtyFlags |= micSeatTaken != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                micSeatTaken = 0;
            }
        } else {
            micSeatTaken = 0;
        }

        long micBgVisibilityDirty = dirtyFlags & 0x20000110L;
        int micBgVisibility;
        if (micBgVisibilityDirty != 0L) {
            int hideMicBg;
            if (audienceOrManager != 0) {
                // The emoji view is hidden only for audience or manager without a seat. For
                // example, a manager with seat -1 gets GONE and with seat 3 gets VISIBLE; any
                // other role gets VISIBLE.
                hideMicBg = micSeatIsEmpty;
            } else {
                hideMicBg = 0;
            }
            if (micBgVisibilityDirty != 0L) {
                dirtyFlagsOne |= hideMicBg != 0 ? 524288L : 262144L;
            }
            micBgVisibility = hideMicBg != 0 ? View.GONE : View.VISIBLE;
        } else {
            micBgVisibility = 0;
        }

        Drawable micEnabledDrawable;
        Drawable micSeatDrawable;
        // The mic-enabled state is read only when some path needs it: bit 42 (audience with a
        // seat), bit 48 (master with a seat) or bit 63 (other role with a seat).
        if ((dirtyFlags & 0x8001040000000000L) != 0L) {
            boolean micEnabled;
            if (currentUserMicIsEnabled != null) {
                micEnabled = currentUserMicIsEnabled.get();
            } else {
                micEnabled = false;
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                dirtyFlags |= micEnabled ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x8001000000000000L) != 0L) {
                dirtyFlags |= micEnabled ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                // The audience path uses its own pair of drawables chosen by mic enabled; master
                // and the other roles share a separate pair.
                if (micEnabled) {
                    micSeatDrawable = AppCompatResources.getDrawable(ivBottombarMic.getContext(), 2131165450);
                } else {
                    micSeatDrawable = AppCompatResources.getDrawable(ivBottombarMic.getContext(), 2131165449);
                }
            } else {
                micSeatDrawable = null;
            }
            if ((dirtyFlags & 0x8001000000000000L) != 0L) {
                if (micEnabled) {
                    micEnabledDrawable = AppCompatResources.getDrawable(ivBottombarMic.getContext(), 2131165448);
                } else {
                    micEnabledDrawable = AppCompatResources.getDrawable(ivBottombarMic.getContext(), 2131165447);
                }
            } else {
                micEnabledDrawable = null;
            }
        } else {
            micSeatDrawable = null;
            micEnabledDrawable = null;
        }
        // An audience user without a seat gets the audience no-seat drawable in place of the pair
        // result. For non-audience roles the audience result is discarded.
        if ((dirtyFlagsOne & 0x200000L) != 0L) {
            if (micSeatIsEmpty != 0) {
                micSeatDrawable = AppCompatResources.getDrawable(ivBottombarMic.getContext(), 2131165500);
            }
        } else {
            micSeatDrawable = null;
        }
        Drawable masterMicDrawable;
        // A master without a seat gets a fixed drawable; with a seat, the master reuses the
        // enabled/disabled pair.
        if ((dirtyFlagsOne & 0x80000000L) != 0L) {
            if (micSeatIsEmpty != 0) {
                masterMicDrawable = AppCompatResources.getDrawable(ivBottombarMic.getContext(), 2131165448);
            } else {
                masterMicDrawable = micEnabledDrawable;
            }
        } else {
            masterMicDrawable = null;
        }
        // Other non-audience roles with a seat use the enabled/disabled pair. Without a seat they
        // get the same drawable id as a seatless master.
        Drawable micDrawable = (dirtyFlagsOne & 0x40000000L) != 0L
                ? micSeatTaken != 0 ? micEnabledDrawable : AppCompatResources.getDrawable(ivBottombarMic.getContext(), 2131165448)
                : null;
        // Each step overrides the one before: first the other-role result, then master, then
        // audience. For example, an audience user with seat -1 ends with the no-seat drawable.
        if ((dirtyFlagsOne & 0x100000L) != 0L) {
            if (roleIsMaster != 0) {
                micDrawable = masterMicDrawable;
            }
        } else {
            micDrawable = null;
        }
        long micDrawableDirty = dirtyFlags & 0x20000130L;
        if (micDrawableDirty != 0L) {
            if (roleIsAudience != 0) {
                micDrawable = micSeatDrawable;
            }
        } else {
            micDrawable = null;
        }

        // The writes below reuse the same masks as the values they use. A view is touched only
        // when its inputs changed, so it never receives the defaults from a skipped branch.
        if ((dirtyFlags & 0x20000110L) != 0L) {
            ivBottombarEmoji.setVisibility(micBgVisibility);
        }
        if (micDrawableDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivBottombarMic, micDrawable);
        }
        if ((dirtyFlags & 0x20000104L) != 0L) {
            ivBottombarMicRequestDot.setVisibility(micRequestVisibility);
        }
        if ((dirtyFlags & 0x20000100L) != 0L) {
            ivLiveRoomTopbarCollect.setVisibility(markVisibility);
        }
        // The checked state follows the response's marked flag; a missing response unchecks the
        // box.
        if ((0x20010081L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(ivLiveRoomTopbarCollect, isMarked);
        }
        if ((dirtyFlags & 0x20000081L) != 0L) {
            ivRightBroadsideAdvertiseIcon.setVisibility(luckyStarVisibility);
            ImageLoaderKt.loadImage(ivRightBroadsideAdvertiseIcon, luckyStarUrl, false, null, false, false, false, false, null, null, null);
            ivRightBroadsideCallFansIcon.setVisibility(callFansVisibility);
            ImageLoaderKt.loadImage(ivRightBroadsideCallFansIcon, callFansUrl, false, null, false, false, false, false, null, null, null);
            ivRightBroadsideGiftCompoundIcon.setVisibility(giftCompoundVisibility);
            ImageLoaderKt.loadImage(ivRightBroadsideGiftCompoundIcon, giftCompoundUrl, false, null, false, false, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x20001081L) != 0L) {
            ivRightBroadsideCallFansHintIcon.setVisibility(callFansHintVisibility);
        }
        if ((0x20020048L & dirtyFlags) != 0L) {
            ImageLoaderKt.loadImage(ivRoomMasterAvatar, avatar, false, null, true, false, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x24000481L) != 0L) {
            mboundView1.setVisibility(staticImageVisibility);
            mboundView2.setVisibility(gifVisibility);
        }
        if ((0x28000481L & dirtyFlags) != 0L) {
            ImageLoaderKt.loadImage(mboundView1, bgImageUrl, false, null, false, false, false, false, null, null, null);
            // Both loaders get the same URL, and the visibility set above decides which view is
            // seen.
            ImageLoaderKt.loadGifImage(mboundView2, bgImageUrl, false, null, null, null, null);
        }
        if ((dirtyFlags & 0x20080048L) != 0L) {
            mboundView11.setVisibility(occupiedVisibility);
            svgaRoomMasterBgAnim.setVisibility(occupiedVisibility);
            tvRoomMasterVacant.setVisibility(ownerVacantVisibility);
        }
        if ((0x20200048L & dirtyFlags) != 0L) {
            ImageLoaderKt.loadImage(mboundView11, headwear, false, null, false, false, false, false, null, null, null);
        }
        if ((0x20000048L & dirtyFlags) != 0L) {
            mboundView14.setVisibility(ownerDataVisibility);
            tvRoomMasterLikenum.setVisibility(ownerDataVisibility);
        }
        if ((dirtyFlags & 0x21000048L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView14, genderDrawable);
        }
        if ((dirtyFlags & 0x22080048L) != 0L) {
            mboundView15.setVisibility(occupiedMuteVisibility);
        }
        if ((0x30000481L & dirtyFlags) != 0L) {
            mboundView3.setVisibility(bgEffectVisibility);
            // loadSVGAUrl receives the effect even when it is null or empty; the view is GONE in
            // that case.
            ImageLoaderKt.loadSVGAUrl(mboundView3, bgEffect, false, 0, null);
        }
        if ((dirtyFlags & 0x20000002L) != 0L) {
            shadowAnimViewMine.setVisibility(mineGiftVisibility);
            ImageLoaderKt.loadShadowUrl(shadowAnimViewMine, mineGiftUrl, true, false);
        }
        if ((dirtyFlags & 0x20000200L) != 0L) {
            shadowAnimViewOther.setVisibility(otherGiftVisibility);
            ImageLoaderKt.loadShadowUrl(shadowAnimViewOther, otherGiftUrl, true, false);
        }
        if ((0x20100048L & dirtyFlags) != 0L) {
            ImageLoaderKt.loadSVGAUrl(svgaRoomMasterBgAnim, bgAnimation, false, 0, null);
        }
        if ((0x20040048L & dirtyFlags) != 0L) {
            svgaRoomMasterHeadAdorn.setVisibility(avatarAdornVisibility);
            ImageLoaderKt.loadSVGAUrl(svgaRoomMasterHeadAdorn, avatarAdornUrl, false, 1, Boolean.FALSE);
        }
        if ((0x20000800L & dirtyFlags) != 0L) {
            tvBottombarMessageUnread.setVisibility(unreadVisibility);
        }
        if ((0x20004081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvLiveRoomId, roomIdText);
        }
        if ((0x20002081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvLiveRoomName, roomName);
        }
        if ((0x20008081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvLiveRoomOnlinenumber, onlineNumText);
        }
        if ((0x20800048L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvRoomMasterLikenum, likesText);
        }
        if ((dirtyFlags & 0x20400048L) != 0L) {
            TextViewBindingAdapter.setText(tvRoomMasterName, name);
        }
    }

    /**
     * Dispatches by registration slot to the matching onChange method. The base class schedules a
     * rebind when the result is true. The slot numbers match those given to updateRegistration in
     * the setters and in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int flag) {
        switch (index) {
            case 0:
                return onChangeJoinLiveRoomResHandlerData((JoinLiveRoomResponse) object, flag);
            case 1:
                return onChangeMineGiftSuperAnimUrl((ObservableField) object, flag);
            case 2:
                return onChangeOnlineMicRequestNum((ObservableInt) object, flag);
            case 3:
                return onChangeOwnerHandler((DataHandler) object, flag);
            case 4:
                return onChangeCURRENTUSERMICSEAT((ObservableInt) object, flag);
            case 5:
                return onChangeCURRENTUSERMICISENABLED((ObservableBoolean) object, flag);
            case 6:
                return onChangeOwnerHandlerData((PlayersBean) object, flag);
            case 7:
                return onChangeJoinLiveRoomResHandler((DataHandler) object, flag);
            case 8:
                return onChangeCURRENTUSERROLE((ObservableInt) object, flag);
            case 9:
                return onChangeOtherGiftSuperAnimUrl((ObservableField) object, flag);
            case 10:
                return onChangeJoinLiveRoomResHandlerDataBgImage((RoomBackgroundBean) object, flag);
            case 11:
                return onChangeUnreadPrivateChatMsg((ObservableInt) object, flag);
            default:
                return false;
        }
    }

    /**
     * Each setter moves its slot's listener to the new observable, stores it, marks its input bit
     * under the lock, notifies observers with the id setVariable uses, and schedules a rebind. A
     * null value makes later reads fall back to null, false or 0.
     */
    @Override
    public void setCURRENTUSERMICISENABLED(@Nullable ObservableBoolean CURRENT_USER_MIC_IS_ENABLED) {
        updateRegistration(5, CURRENT_USER_MIC_IS_ENABLED);
        this.mCURRENTUSERMICISENABLED = CURRENT_USER_MIC_IS_ENABLED;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCURRENTUSERMICSEAT(@Nullable ObservableInt CURRENT_USER_MIC_SEAT) {
        updateRegistration(4, CURRENT_USER_MIC_SEAT);
        this.mCURRENTUSERMICSEAT = CURRENT_USER_MIC_SEAT;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCURRENTUSERROLE(@Nullable ObservableInt CURRENT_USER_ROLE) {
        updateRegistration(8, CURRENT_USER_ROLE);
        this.mCURRENTUSERROLE = CURRENT_USER_ROLE;
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * This value is a plain boolean, so there is nothing to register. Its bit 0x1000 affects only
     * the call-fans hint.
     */
    @Override
    public void setIsShowCallFansHintIcon(boolean isShowCallFansHintIcon) {
        this.mIsShowCallFansHintIcon = isShowCallFansHintIcon;
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setJoinLiveRoomResHandler(@Nullable DataHandler<JoinLiveRoomResponse> joinLiveRoomResHandler) {
        updateRegistration(7, joinLiveRoomResHandler);
        this.mJoinLiveRoomResHandler = joinLiveRoomResHandler;
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setMineGiftSuperAnimUrl(@Nullable ObservableField<String> MineGiftSuperAnimUrl) {
        updateRegistration(1, MineGiftSuperAnimUrl);
        this.mMineGiftSuperAnimUrl = MineGiftSuperAnimUrl;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setOnlineMicRequestNum(@Nullable ObservableInt onlineMicRequestNum) {
        updateRegistration(2, onlineMicRequestNum);
        this.mOnlineMicRequestNum = onlineMicRequestNum;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setOtherGiftSuperAnimUrl(@Nullable ObservableField<String> OtherGiftSuperAnimUrl) {
        updateRegistration(9, OtherGiftSuperAnimUrl);
        this.mOtherGiftSuperAnimUrl = OtherGiftSuperAnimUrl;
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setOwnerHandler(@Nullable DataHandler<PlayersBean> ownerHandler) {
        updateRegistration(3, ownerHandler);
        this.mOwnerHandler = ownerHandler;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setUnreadPrivateChatMsg(@Nullable ObservableInt unreadPrivateChatMsg) {
        updateRegistration(11, unreadPrivateChatMsg);
        this.mUnreadPrivateChatMsg = unreadPrivateChatMsg;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Maps variable ids to setters. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setMineGiftSuperAnimUrl((ObservableField<String>) variable);
        }
        else if (98 == variableId) {
            setOnlineMicRequestNum((ObservableInt) variable);
        }
        else if (102 == variableId) {
            setOwnerHandler((DataHandler<PlayersBean>) variable);
        }
        else if (3 == variableId) {
            setCURRENTUSERMICSEAT((ObservableInt) variable);
        }
        else if (2 == variableId) {
            setCURRENTUSERMICISENABLED((ObservableBoolean) variable);
        }
        else if (69 == variableId) {
            // The cast unboxes the Boolean, so a null value for id 69 throws NullPointerException.
            setIsShowCallFansHintIcon((Boolean) variable);
        }
        else if (76 == variableId) {
            setJoinLiveRoomResHandler((DataHandler<JoinLiveRoomResponse>) variable);
        }
        else if (4 == variableId) {
            setCURRENTUSERROLE((ObservableInt) variable);
        }
        else if (100 == variableId) {
            setOtherGiftSuperAnimUrl((ObservableField<String>) variable);
        }
        else if (129 == variableId) {
            setUnreadPrivateChatMsg((ObservableInt) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 12 is the number of observed slots, 0 to 11, as in onFieldChange. Each bindings slot is cast
     * to the type of the matching parent field, so a wrong order raises ClassCastException here.
     */
    private LiveRoomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, (Button) bindings[27], (BarrageView) bindings[42],
                (ContinuousClickButton) bindings[44], (ConstraintLayout) bindings[37], (FrameLayout) bindings[43],
                (FrameLayout) bindings[41], (ImageView) bindings[21], (ImageView) bindings[40],
                (ImageView) bindings[39], (ImageView) bindings[22], (ImageView) bindings[23],
                (CheckBox) bindings[7], (ImageView) bindings[28], (ImageView) bindings[18],
                (ImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[17],
                (ImageView) bindings[8], (ImageView) bindings[34], (ConstraintLayout) bindings[0],
                (FadeVerticalRecyclerView) bindings[36], (RecyclerView) bindings[35], (RecyclerView) bindings[30],
                (ShadowAnimView) bindings[26], (ShadowAnimView) bindings[25], (SVGAImageView) bindings[10],
                (SVGAImageView) bindings[9], (SVGAImageView) bindings[33], (TextView) bindings[38],
                (TextView) bindings[24], (TextView) bindings[31], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[29], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[16], (View) bindings[32]);
        // setTag(null) clears the tags that mapBindings used to find each bound view.
        ivBottombarEmoji.setTag(null);
        ivBottombarMic.setTag(null);
        ivBottombarMicRequestDot.setTag(null);
        ivLiveRoomTopbarCollect.setTag(null);
        ivRightBroadsideAdvertiseIcon.setTag(null);
        ivRightBroadsideCallFansHintIcon.setTag(null);
        ivRightBroadsideCallFansIcon.setTag(null);
        ivRightBroadsideGiftCompoundIcon.setTag(null);
        ivRoomMasterAvatar.setTag(null);
        main.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView14 = (ImageView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (ImageView) bindings[15];
        mboundView15.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (SVGAImageView) bindings[3];
        mboundView3.setTag(null);
        shadowAnimViewMine.setTag(null);
        shadowAnimViewOther.setTag(null);
        svgaRoomMasterBgAnim.setTag(null);
        svgaRoomMasterHeadAdorn.setTag(null);
        tvBottombarMessageUnread.setTag(null);
        tvLiveRoomId.setTag(null);
        tvLiveRoomName.setTag(null);
        tvLiveRoomOnlinenumber.setTag(null);
        tvRoomMasterLikenum.setTag(null);
        tvRoomMasterName.setTag(null);
        tvRoomMasterVacant.setTag(null);
        // Tags the root view with this binding so the binding can be found from it.
        setRootTag(root);
        // Sets the rebind-everything bit and schedules the first full pass.
        invalidateAll();
    }
}
