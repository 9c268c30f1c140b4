package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.live.bean.AvatarAdornBean;
import com.qualanex.gardanix.live.bean.PlayersBean;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds one PlayersBean to a seat card. Bits 0x1 to 0x2000 of mDirtyFlags record which inputs
 * changed. Higher bits are only set on the local copy inside executeBindings, from branch results,
 * and gate later steps of that same pass.
 */
public class PlayerBinding extends PlayerCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView10;
    private final ImageView mboundView6;
    private final ImageView mboundView9;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.border, 13);
    }

    public PlayerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Turns a property change on the observed player into dirty bits. Field 0 means every property
     * changed. 66 sets two bits: 0x4 joins the lock and occupancy mask 0x201d, and 0x800 joins the
     * mute mask 0x3801. Any other id returns false, so no rebind is queued.
     */
    private boolean onChangePlayer(PlayersBean player, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x804L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (PlayerBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (PlayerBinding.this) {
            // 0x2000 is part of every mask tested in executeBindings, so one pass refreshes every
            // view.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the player registered in setPlayer.
                return onChangePlayer((PlayersBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 105 must match the id passed to notifyPropertyChanged in setPlayer.
        if (105 == variableId) {
            setPlayer((PlayersBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change arriving mid-pass sets fresh bits and queues
        // another pass instead of being lost.
        synchronized (PlayerBinding.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayersBean player = this.player;
        // Only the gender step reads this, and it tests the same 0x2401 mask.
        int maleFlag = (dirtyFlags & 0x2401L) != 0L ? CommonConstants.SEX.SEX_MALE.getFlag() : 0;
        boolean playerIsOccupied;
        String likes;
        String adornUrl;
        Drawable genderDrawable;
        String bgAnimation;
        boolean playerIsLocked;
        boolean seatIsOccupied;
        float seatHeight;
        boolean seatVisible;
        String headwear;
        String name;
        int occupiedVisibility;
        int seatVisibility;
        int placeholderVisibility;
        int emptyVisibility;
        // 0x3fff covers all fourteen input bits. With none set, every value keeps its default and
        // no derived bit is raised, so no view is touched.
        if ((0x3fffL & dirtyFlags) != 0L) {
            long flagsOccupied = dirtyFlags & 0x3801L;
            if (flagsOccupied != 0L) {
                if (player != null) {
                    playerIsOccupied = player.isIsOccupied();
                } else {
                    playerIsOccupied = false;
                }
                if (flagsOccupied != 0L) {
                    if (playerIsOccupied) {
                        // Marks the seat as occupied so the mute step below reads isMute. An empty
                        // seat never reads it.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                playerIsOccupied = false;
            }
            // A null player shows "0" rather than an empty label.
            likes = (dirtyFlags & 0x2201L) != 0L ? String.valueOf(player != null ? player.getLikes() : 0) : null;
            if ((dirtyFlags & 0x2021L) != 0L) {
                AvatarAdornBean avatarAdorn;
                if (player != null) {
                    avatarAdorn = player.getAvatarAdorn();
                } else {
                    avatarAdorn = null;
                }
                if (avatarAdorn != null) {
                    adornUrl = avatarAdorn.getUrl();
                } else {
                    adornUrl = null;
                }
            } else {
                adornUrl = null;
            }
            long flagsGender = dirtyFlags & 0x2401L;
            if (flagsGender != 0L) {
                // A null player counts as sex 0, so it gets the first icon only when the male flag
                // is also 0.
                boolean isMale = (player != null ? player.getSex() : 0) == maleFlag;
                if (flagsGender != 0L) {
                    dirtyFlags |= isMale ? 2097152L : 1048576L;
                }
                Context context;
                int drawableId;
                if (isMale) {
                    context = mboundView9.getContext();
                    drawableId = 2131165444;
                } else {
                    context = mboundView9.getContext();
                    drawableId = 2131165445;
                }
                genderDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                genderDrawable = null;
            }
            if ((dirtyFlags & 0x2041L) != 0L && player != null) {
                bgAnimation = player.getBgAnimation();
            } else {
                bgAnimation = null;
            }
            if ((dirtyFlags & 0x2081L) != 0L && player != null) {
                headwear = player.getHeadwear();
            } else {
                headwear = null;
            }
            if ((dirtyFlags & 0x2101L) != 0L && player != null) {
                name = player.getName();
            } else {
                name = null;
            }
            long flagsLock = dirtyFlags & 0x201dL;
            if (flagsLock != 0L) {
                if (player != null) {
                    playerIsLocked = player.isIsLocked();
                    seatIsOccupied = player.isIsOccupied();
                } else {
                    playerIsLocked = false;
                    seatIsOccupied = false;
                }
                if (flagsLock != 0L) {
                    if (playerIsLocked) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x201dL) != 0L) {
                    if (seatIsOccupied) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2005L) != 0L) {
                    if (seatIsOccupied) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 17179869184L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    // The placeholder picked by occupancy applies only to an unlocked seat; a
                    // locked one is overridden further down.
                    dirtyFlags |= seatIsOccupied ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x2005L) != 0L) {
                    // When the seat is empty, the occupied-only views collapse with GONE. The
                    // others turn INVISIBLE and keep their space.
                    occupiedVisibility = seatIsOccupied ? View.VISIBLE : View.GONE;
                    emptyVisibility = !seatIsOccupied ? View.INVISIBLE : View.VISIBLE;
                } else {
                    occupiedVisibility = 0;
                    emptyVisibility = 0;
                }
            } else {
                occupiedVisibility = 0;
                emptyVisibility = 0;
                playerIsLocked = false;
                seatIsOccupied = false;
            }
            long flagsSeat = dirtyFlags & 0x2003L;
            if (flagsSeat != 0L) {
                int playSeatVisibility;
                if (player != null) {
                    playSeatVisibility = player.getPlaySeatVisibility();
                } else {
                    // A null player yields 0, which equals View.VISIBLE, so the seat is shown and
                    // enabled.
                    playSeatVisibility = 0;
                }
                seatVisible = playSeatVisibility == View.VISIBLE;
                boolean seatGone = playSeatVisibility == View.GONE;
                if (flagsSeat != 0L) {
                    if (seatVisible) {
                        dirtyFlags |= 0x8000L | 0x20000L | 536870912L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L | 268435456L;
                    }
                }
                if ((dirtyFlags & 0x2003L) != 0L) {
                    dirtyFlags |= seatGone ? 33554432L : 16777216L;
                }
                seatVisibility = seatVisible ? View.VISIBLE : View.GONE;
                placeholderVisibility = seatVisible ? View.GONE : View.VISIBLE;
                // The first dimension is used only when the seat visibility is GONE. INVISIBLE and
                // any other value get the second.
                seatHeight = seatGone ? mboundView0.getResources().getDimension(2131099794) : mboundView0.getResources().getDimension(2131099796);
            } else {
                seatHeight = 0.0F;
                seatVisible = false;
                seatVisibility = 0;
                placeholderVisibility = 0;
            }
        } else {
            seatHeight = 0.0F;
            name = null;
            occupiedVisibility = 0;
            genderDrawable = null;
            bgAnimation = null;
            seatVisible = false;
            likes = null;
            adornUrl = null;
            seatVisibility = 0;
            placeholderVisibility = 0;
            playerIsOccupied = false;
            playerIsLocked = false;
            seatIsOccupied = false;
            headwear = null;
            emptyVisibility = 0;
        }
        // The avatar URL is read only for an occupied seat, flagged by bit 0x80000.
        String avatar = (dirtyFlags & 0x80000L) != 0L && player != null ? player.getAvatar() : null;
        // Picks a placeholder by occupancy for an unlocked seat; 0 means none.
        int avatarPlaceholder = (dirtyFlags & 0x400000L) != 0L ? seatIsOccupied ? 2131165502 : 2131165451 : 0;
        long flagsMute = dirtyFlags & 0x80000000L;
        int muteVisibility;
        if (flagsMute != 0L) {
            boolean isMute;
            if (player != null) {
                isMute = player.isIsMute();
            } else {
                isMute = false;
            }
            if (flagsMute != 0L) {
                dirtyFlags |= isMute ? 137438953472L : 68719476736L;
            }
            muteVisibility = !isMute ? View.GONE : View.VISIBLE;
        } else {
            muteVisibility = 0;
        }
        long flagsAvatar = dirtyFlags & 0x201dL;
        if (flagsAvatar != 0L) {
            // an empty seat shows no avatar; a locked seat shows the lock placeholder
            if (!seatIsOccupied) {
                avatar = null;
            }
            if (playerIsLocked) {
                avatarPlaceholder = 2131165452;
            }
        } else {
            // With no lock or occupancy bit set, the avatar load below is skipped, so these values
            // go unused.
            avatarPlaceholder = 0;
            avatar = null;
        }
        long flagsMuteIcon = dirtyFlags & 0x3801L;
        // An empty seat hides the mute icon whatever isMute says. The 0 is never applied, because
        // the icon is set only when this mask is non-zero.
        int muteIconVisibility = flagsMuteIcon != 0L ? playerIsOccupied ? muteVisibility : View.GONE : 0;
        if ((dirtyFlags & 0x2003L) != 0L) {
            container.setVisibility(seatVisibility);
            // The card is enabled only while the seat is VISIBLE.
            mboundView0.setEnabled(seatVisible);
            ImageLoaderKt.setLayoutHeight(mboundView0, seatHeight);
            border.setVisibility(placeholderVisibility);
        }
        if (flagsAvatar != 0L) {
            ImageLoaderKt.loadImage(this.avatar, avatar, false, avatarPlaceholder, true, false, false, false, null, null, null);
        }
        if ((0x2101L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(nameText, name);
        }
        if (flagsMuteIcon != 0L) {
            mboundView10.setVisibility(muteIconVisibility);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            mboundView6.setVisibility(occupiedVisibility);
            mboundView9.setVisibility(emptyVisibility);
            effectFrame.setVisibility(occupiedVisibility);
            giftEffect.setVisibility(occupiedVisibility);
            crownEffect.setVisibility(occupiedVisibility);
            seatNumber.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0L) {
            ImageLoaderKt.loadImage(mboundView6, headwear, false, null, false, false, false, false, null, null, null);
        }
        if ((0x2401L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView9, genderDrawable);
        }
        if ((dirtyFlags & 0x2041L) != 0L) {
            ImageLoaderKt.loadSVGAUrl(effectFrame, bgAnimation, false, 0, null);
            ImageLoaderKt.loadSVGAUrl(crownEffect, bgAnimation, false, 0, null);
        }
        if ((dirtyFlags & 0x2021L) != 0L) {
            ImageLoaderKt.loadSVGAUrl(giftEffect, adornUrl, false, 1, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            TextViewBindingAdapter.setText(seatNumber, likes);
        }
    }

    @Override
    public void setPlayer(@Nullable PlayersBean Player) {
        // Registers the new player as local field 0, so its property changes reach onChangePlayer.
        // Setting 0x1 then forces every value to be reread.
        updateRegistration(0, Player);
        this.player = Player;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    private PlayerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects) {
        // 1 observed local field: the player.
        super(bindingComponent, view, 1, (ConstraintLayout) objects[1], (ImageView) objects[2], (ImageView) objects[13], (TextView) objects[7], (SVGAImageView) objects[4], (SVGAImageView) objects[3], (SVGAImageView) objects[5], (TextView) objects[8], (View) objects[12], (View) objects[11]);
        container.setTag(null);
        avatar.setTag(null);
        nameText.setTag(null);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        mboundView10 = (ImageView) objects[10];
        mboundView10.setTag(null);
        mboundView6 = (ImageView) objects[6];
        mboundView6.setTag(null);
        mboundView9 = (ImageView) objects[9];
        mboundView9.setTag(null);
        effectFrame.setTag(null);
        giftEffect.setTag(null);
        crownEffect.setTag(null);
        seatNumber.setTag(null);
        border.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
