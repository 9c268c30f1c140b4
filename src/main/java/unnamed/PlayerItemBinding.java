/*
 * Binds one player entry in a list. It picks the PlayersBean at index from an ObservableList and
 * shows that bean's avatar, its selection state and a formatted index text. The index and the list
 * arrive through setVariable (54 and 108) or through the setters. The list is observed in slot 1,
 * and the picked bean in slot 0, which is re-registered on each executeBindings because either
 * input may change. Each change ORs one bit into mDirtyFlags: 1 bean replaced, 2 list, 4 index, 8
 * bean field 15, 16 field 121, 32 field 54, 64 full rebind. executeBindings tests masks of these
 * bits to refresh only the views affected.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.PlayersBean;

public class PlayerItemBinding extends BasePlayerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CheckedTextView cbSelected;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id table, the constructor relies on mapBindings alone to fill all four slots.
        sViewsWithIds = null;
    }

    public PlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangePlayers(ObservableList<PlayersBean> players, int fieldId) {
        // Field id 0 is a change to the list as a whole. Bit 2 makes the next pass pick the bean
        // at index again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Each bean field id gets its own bit, so only the views that depend on that field refresh.
     * Ids other than 0, 15, 121 and 54 return false.
     */
    private boolean onChangePlayersIndex(PlayersBean playersBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 54) {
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
            // 64 is the full-rebind bit. Every mask tested in executeBindings (127, 103, 87, 79)
            // includes it.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (54 == variableId) {
            // The Integer is unboxed to int here, so a null variable throws NullPointerException.
            setIndex((Integer) variable);
        } else if (108 != variableId) {
            return false;
        } else {
            setPlayers((ObservableList) variable);
        }
        return true;
    }

    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Two observed-field slots: 0 for the picked bean and 1 for the list.
        super(bindingComponent, root, 2, (ImageView) objects[1], (ImageView) objects[2]);
        this.avatarView.setTag(null);
        this.checkboxLayout.setTag(null);
        this.mRootView = (ConstraintLayout) objects[0];
        this.mRootView.setTag(null);
        this.cbSelected = (CheckedTextView) objects[3];
        this.cbSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIndex(int index) {
        // index is a plain int and is never observed, so only this setter sets bit 4.
        this.index = index;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPlayers(ObservableList<PlayersBean> players) {
        // Slot 1 listens to the list, and setting a new list detaches the listener from the old
        // one.
        updateRegistration(1, players);
        this.players = players;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int playersIndexJava;
        String playersIndexStringIndexJava;
        long selectedFlag;
        long dirtyFlags;
        boolean playerSelectedIsSelectedJava;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int playerIndex = this.index;
        ObservableList<PlayersBean> playersList = this.players;
        PlayersBean player = null;
        String playersAvatarJava = null;
        int playerSelectedVisibilityJava = 0;
        boolean playerChecked = false;
        // 127 covers all seven bits, so any change picks the bean again. getFromList yields null
        // when the list is null or the index is out of range.
        if ((127 & dirtyFlags) != 0) {
            if (playersList != null) {
                player = ViewDataBinding.getFromList(playersList, playerIndex);
            }
            // Registering slot 0 on every pass moves the bean listener to whichever bean now sits
            // at index. A null bean leaves nothing observed in slot 0.
            updateRegistration(0, player);
            // 103 = 64 + 32 + 4 + 2 + 1, so field 54 drives the index text. A null bean formats 0
            // into the string resource.
            if ((dirtyFlags & 103) != 0) {
                if (player != null) {
                    playersIndexJava = player.getIndex();
                } else {
                    playersIndexJava = 0;
                }
                playersIndexStringIndexJava = this.cbSelected.getResources().getString(2131755343, Integer.valueOf(playersIndexJava));
            } else {
                playersIndexStringIndexJava = null;
            }
            // 87 = 64 + 16 + 4 + 2 + 1, so field 121 drives the selection state.
            if ((dirtyFlags & 87) != 0) {
                if (player != null) {
                    playerSelectedIsSelectedJava = player.isSelected();
                } else {
                    playerSelectedIsSelectedJava = false;
                }
                if ((dirtyFlags & 87) != 0) {
                    if (playerSelectedIsSelectedJava) {
                        // Bits 256 and 128 lie above every tested mask. They only record which
                        // branch ran and never change a later test.
                        selectedFlag = 256;
                    } else {
                        selectedFlag = 128;
                    }
                    dirtyFlags |= selectedFlag;
                }
                // A selected bean shows the checkbox layout and checks the box. An unselected or
                // missing bean hides the layout with GONE.
                playerSelectedVisibilityJava = playerSelectedIsSelectedJava ? View.VISIBLE : View.GONE;
                playerChecked = playerSelectedIsSelectedJava;
            }
            // 79 = 64 + 8 + 4 + 2 + 1, so field 15 drives the avatar. A missing bean leaves the
            // URL null.
            if ((dirtyFlags & 79) != 0 && player != null) {
                playersAvatarJava = player.getAvatar();
            }
        } else {
            playersIndexStringIndexJava = null;
        }
        if ((79 & dirtyFlags) != 0) {
            // The load runs whenever the 79 mask hits, including with a null URL when no bean sits
            // at index.
            ImageLoaderKt.loadImage(this.avatarView, playersAvatarJava, false, null, true, false, false, false, null, null, null);
        }
        if ((87 & dirtyFlags) != 0) {
            this.checkboxLayout.setVisibility(playerSelectedVisibilityJava);
            this.cbSelected.setChecked(playerChecked);
        }
        if ((dirtyFlags & 103) != 0) {
            // The text is set under the same 103 mask that built it, so it is never applied as
            // null.
            TextViewBindingAdapter.setText(this.cbSelected, playersIndexStringIndexJava);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangePlayersIndex((PlayersBean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangePlayers((ObservableList) object, fieldId);
    }
}
