/*
 * Sets the visibility of four views from the seat type of a PlayerSeatBean. setPlayerSeat stores
 * and observes the bean, its field changes come back through onFieldChange, and both set bits in
 * mDirtyFlags that executeBindings takes, clears and acts on. Bit 0x1 is the bean, 0x2 its field
 * 120 and 0x4 a full invalidate; any of them recomputes all four visibilities.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.PlayerSeatBean;

public class PlayerSeatBinding2 extends PlayerSeatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * The progress bar is held only here, in slot 4, and is shown only for seat type 3.
     */
    private final ProgressBar mboundView4;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon view, slot 5, is located by id.
        sViewsWithIds.put(R.id.icon, 5);
    }

    public PlayerSeatBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (PlayerSeatBinding2.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (PlayerSeatBinding2.this) {
            // 0x4 falls inside mask 0x7, so the next pass recomputes every visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the bean registered in setPlayerSeat; nothing else is observed.
        switch (localFieldId) {
            case 0:
                return onChangePlayerSeat((PlayerSeatBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 107 is the seat variable; other ids are refused and return false.
        if (107 == variableId) {
            setPlayerSeat((PlayerSeatBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (PlayerSeatBinding2.this) {
            // Taking and clearing under the lock lets a change made during the pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        PlayerSeatBean playerSeat = this.playerSeat;
        long flagsSeatType = dirtyFlags & 0x7L;
        int seatImageVisibility = 0;
        int progressVisibility;
        int avatarVisibility;
        int levelTextVisibility;

        if (flagsSeatType != 0L) {
            int seatType;
            if (playerSeat != null) {
                seatType = playerSeat.getSeatType();
            } else {
                // A null bean counts as type 0, which shows the frame and hides the other three
                // views.
                seatType = 0;
            }
            boolean notSeatTypeOne = seatType != 1;
            boolean isSeatTypeThree = seatType == 3;
            boolean isSeatTypeOne = seatType == 1;
            boolean isSeatTypeTwo = seatType == 2;
            if (flagsSeatType != 0L) {
                // Bits 0x8 through 0x400 record which branch each test took; only the low three
                // bits decide whether views are updated.
                dirtyFlags |= notSeatTypeOne ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= isSeatTypeThree ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= isSeatTypeOne ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= isSeatTypeTwo ? 0x40L : 0x20L;
            }
            // Example: type 1 shows only the avatar; type 2 shows frame and level text; type 3
            // shows frame and progress bar; any other value shows the frame alone.
            seatImageVisibility = notSeatTypeOne ? View.VISIBLE : View.GONE;
            progressVisibility = isSeatTypeThree ? View.VISIBLE : View.GONE;
            avatarVisibility = isSeatTypeOne ? View.VISIBLE : View.GONE;
            levelTextVisibility = isSeatTypeTwo ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the view writes below are guarded by the same
            // 0x7 mask.
            levelTextVisibility = 0;
            progressVisibility = 0;
            avatarVisibility = 0;
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            this.frame.setVisibility(seatImageVisibility);
            this.avatar.setVisibility(avatarVisibility);
            this.mboundView4.setVisibility(progressVisibility);
            this.levelText.setVisibility(levelTextVisibility);
        }
    }

    @Override
    public void setPlayerSeat(@Nullable PlayerSeatBean PlayerSeat) {
        // Registration as local field 0 makes later bean changes call onChangePlayerSeat; bit 0x1
        // then forces the visibilities to be recomputed on the scheduled pass.
        updateRegistration(0, PlayerSeat);
        this.playerSeat = PlayerSeat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    private boolean onChangePlayerSeat(PlayerSeatBean PlayerSeat, int fieldId) {
        // Field 0 (whole bean) and field 120 both fall under mask 0x7; other ids return false so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private PlayerSeatBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects) {
        // The 1 is the observed field count; slot 5, found by id, and slot 3 are both passed as
        // TextView.
        super(bindingComponent, view, 1, (ImageView) objects[2], (ImageView) objects[1], (TextView) objects[5], (TextView) objects[3]);
        frame.setTag(null);
        avatar.setTag(null);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        mboundView4 = (ProgressBar) objects[4];
        mboundView4.setTag(null);
        levelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
