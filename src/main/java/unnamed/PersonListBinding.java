/*
 * Binds one row of a person list to a constraint layout: it takes the PersonBean at mIndex from an
 * observable list and shows its name, formatted uid, avatar, honour image, consume-level text and
 * background, and sex icon, and switches two groups by the person's bottom-end flag. The setters
 * store a value, set its bit in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock, adds more bits to its local copy to choose which values
 * to read, and writes the views. A missing person or a null field shows mEmptyStr instead. Changes
 * inside the registered list come in through onFieldChange and mark the list bit dirty.
 */
package unnamed;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.im.bean.PersonBean;
import com.qualanex.gardanix.live.bean.ConsumeLevelBean;
import com.qualanex.gardanix.live.bean.HonourBean;

public class PersonListBinding extends PersonListBindingBase {

    /**
     * mapBindings gets no included layouts, so every bound view sits directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps four keys to slots 10 to 13 of the 14-slot array that mapBindings fills; the
        // private constructor reads those slots as the two guidelines, the unused text view and
        // the plain view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231151, 10);
        sViewsWithIds.put(2131231148, 11);
        sViewsWithIds.put(2131232060, 12);
        sViewsWithIds.put(2131231816, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Collects the views under root into a 14-slot array (slot 0 is the root layout) and passes it
     * to the private constructor, which casts each slot to its field.
     */
    public PersonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PersonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which setPersonList fills as local id 0
        // through updateRegistration. The order of the casts must match the parent's parameter
        // order, or the wrong view would land in a field.
        super(bindingComponent, root, 1
                , (Group) bindings[2]
                , (Group) bindings[1]
                , (Guideline) bindings[11]
                , (Guideline) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[12]
        );
        // Once each bound view has its slot, its tag is cleared so the views carry no leftover
        // tag.
        this.groupBottomEnd.setTag(null);
        this.groupNotBottomEnd.setTag(null);
        this.avatarView.setTag(null);
        this.honourImage.setTag(null);
        this.levelBgImage.setTag(null);
        this.sexView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.uidText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 from the registered list marks the list bit. Returning true tells the caller
     * that a rebind is needed; other field ids are ignored.
     */
    private boolean onChangePersonList(ObservableList<PersonBean> PersonList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit counts as pending, including the -1 that mDirtyFlags starts with before the
     * first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 0x8. Every mask in executeBindings includes 0x8, so a full invalidate re-runs
     * each block. It replaces, not ORs, any earlier bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): personList
        flag 1 (0x2L): emptyStr
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end
    */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a setter that runs during
        // this pass sets a fresh bit for the next pass instead of being lost. Bits above 0x8 live
        // only in the local copy and steer which later blocks run.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every block in this pass works from the same
        // snapshot.
        String EmptyStr = mEmptyStr;
        int Index = mIndex;
        ObservableList<PersonBean> PersonList = mPersonList;
        long listDirty = dirtyFlags & 0xfL;
        String honourImage = null;
        boolean listIsNull;
        PersonBean person;
        int notBottomEndVisibility;
        int bottomEndVisibility;
        String uidText;
        if (listDirty != 0) {
            listIsNull = PersonList == null;
            if (listDirty != 0) {
                if (listIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Mask 0xd leaves out the emptyStr bit 0x2. For example, after setEmptyStr alone the
            // flags are 0x2, so this block, the visibilities, the sex icon and the uid text are
            // skipped, and only the blocks tested with 0xf run again.
            long itemDirty = dirtyFlags & 0xdL;
            if (itemDirty != 0) {
                if (PersonList != null) {
                    // A null list or an index with no item gives a null person, which later turns
                    // on the empty-string and default fallbacks.
                    person = ViewDataBinding.getFromList(PersonList, Index);
                } else {
                    person = null;
                }
                boolean bottomEndView;
                int uid;
                if (person != null) {
                    bottomEndView = person.isBottomEndView();
                    uid = person.getUid();
                } else {
                    bottomEndView = false;
                    uid = 0;
                }
                if (itemDirty != 0) {
                    if (bottomEndView) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // A person with isBottomEndView true shows groupBottomEnd and hides
                // groupNotBottomEnd. A false flag or a null person does the reverse.
                notBottomEndVisibility = bottomEndView ? View.GONE : View.VISIBLE;
                bottomEndVisibility = bottomEndView ? View.VISIBLE : View.GONE;
                // The uid is formatted into a string resource with one integer argument. With a
                // null person the uid is 0, so the text shows the formatted 0.
                uidText = this.uidText.getResources().getString(2131755771, Integer.valueOf(uid));
            } else {
                uidText = null;
                person = null;
                notBottomEndVisibility = 0;
                bottomEndVisibility = 0;
            }
        } else {
            uidText = null;
            person = null;
            notBottomEndVisibility = 0;
            bottomEndVisibility = 0;
            listIsNull = false;
        }

        boolean itemIsNull;
        // Bit 0x40 is set above only when the list is non-null. The item is fetched again here so
        // that itemIsNull reflects the current person.
        if ((dirtyFlags & 0x40L) != 0) {
            if (PersonList != null) {
                person = ViewDataBinding.getFromList(PersonList, Index);
            }
            itemIsNull = person == null;
        } else {
            itemIsNull = false;
        }
        // A null list forces itemIsNull, and then the bits chosen here decide which field blocks
        // below read real values: 0x10000/0x40000/0x400000000/0x1000000000 for a present item, the
        // 0x2… variants for a missing one.
        long emptyDirty = dirtyFlags & 0xfL;
        if (emptyDirty != 0) {
            if (listIsNull) {
                itemIsNull = true;
            }
            if (emptyDirty != 0) {
                if (itemIsNull) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x800000000L | 0x2000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x400000000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemIsNull) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            itemIsNull = false;
        }

        String name;
        boolean nameIsNull;
        HonourBean honour;
        boolean honourIsNull;
        boolean avatarIsNull;
        ConsumeLevelBean consumeLevel;
        boolean consumeLevelIsNull;
        int sex;
        String avatar;
        // Reads each field only when its present-item bit was set. A missing item leaves the
        // fields null, to be replaced with fallbacks further down.
        if ((dirtyFlags & 0x5400050000L) != 0) {
            if (PersonList != null) {
                person = ViewDataBinding.getFromList(PersonList, Index);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                name = person != null ? person.getName() : null;
                nameIsNull = name == null;
            } else {
                name = null;
                nameIsNull = false;
            }
            // Sex is read only under bit 0x4000000000, which is set when the list, index or null
            // bit is dirty and the item exists.
            if ((dirtyFlags & 0x4000000000L) != 0 && person != null) {
                sex = person.getSex();
            } else {
                sex = 0;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                honour = person != null ? person.getHonour() : null;
                honourIsNull = honour == null;
            } else {
                honour = null;
                honourIsNull = false;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                avatar = person != null ? person.getAvatar() : null;
                avatarIsNull = avatar == null;
            } else {
                avatar = null;
                avatarIsNull = false;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                consumeLevel = person != null ? person.getConsumeLevel() : null;
                consumeLevelIsNull = consumeLevel == null;
            } else {
                consumeLevel = null;
                consumeLevelIsNull = false;
            }
        } else {
            avatar = null;
            name = null;
            consumeLevel = null;
            honour = null;
            avatarIsNull = false;
            sex = 0;
            nameIsNull = false;
            consumeLevelIsNull = false;
            honourIsNull = false;
        }

        long sexDirty = dirtyFlags & 0x4000000000L;
        Drawable sexDrawable;
        if (sexDirty != 0) {
            // Compares the raw sex value with the male flag from CommonConstants. Any other value,
            // female or unknown, gets the second drawable.
            boolean isMale = sex == CommonConstants.SEX.SEX_MALE.getFlag();
            if (sexDirty != 0) {
                dirtyFlags |= isMale ? 0x200L : 0x100L;
            }
            Context context;
            int drawableId;
            if (isMale) {
                context = sexView.getContext();
                drawableId = 2131165491;
            } else {
                context = sexView.getContext();
                drawableId = 2131165490;
            }
            sexDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            sexDrawable = null;
        }

        // A missing item marks every field as null, so the name, level, honour and avatar all take
        // their fallback paths together.
        long fallbackDirty = dirtyFlags & 0xfL;
        if (fallbackDirty != 0) {
            if (itemIsNull) {
                nameIsNull = true;
            }
            if (itemIsNull) {
                consumeLevelIsNull = true;
            }
            if (itemIsNull) {
                honourIsNull = true;
            }
            if (itemIsNull) {
                avatarIsNull = true;
            }
            if (fallbackDirty != 0) {
                if (nameIsNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (consumeLevelIsNull) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (honourIsNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (avatarIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            avatarIsNull = false;
            nameIsNull = false;
            consumeLevelIsNull = false;
            honourIsNull = false;
        }
        // When only emptyStr changed, the sex drawable is not recomputed, and the apply step below
        // also skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            // a missing item falls back to the male drawable
            if (itemIsNull) {
                sexDrawable = AppCompatResources.getDrawable(sexView.getContext(), 2131165491);
            }
        } else {
            sexDrawable = null;
        }

        String honourUrl;
        boolean honourUrlIsNull;
        String levelBg;
        boolean levelBgIsNull;
        String levelText;
        // Re-fetches the person and reads the real values for the fields whose not-null bits were
        // set above. Levels are read only when the consume level is present.
        if ((dirtyFlags & 0x45001010L) != 0) {
            if (PersonList != null) {
                person = ViewDataBinding.getFromList(PersonList, Index);
            }
            if ((dirtyFlags & 0x4000000L) != 0 && person != null) {
                name = person.getName();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (person != null) {
                    honour = person.getHonour();
                }
                honourUrl = honour != null ? honour.getHonourUrl() : null;
                honourUrlIsNull = honourUrl == null;
            } else {
                honourUrl = null;
                honourUrlIsNull = false;
            }
            if ((dirtyFlags & 0x1000L) != 0 && person != null) {
                avatar = person.getAvatar();
            }
            if ((dirtyFlags & 0x40000010L) != 0) {
                if (person != null) {
                    consumeLevel = person.getConsumeLevel();
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    levelBg = consumeLevel != null ? consumeLevel.getLevelBg() : null;
                    levelBgIsNull = levelBg == null;
                } else {
                    levelBg = null;
                    levelBgIsNull = false;
                }
                // The level is shown as its decimal string, for example level 7 gives "7". A null
                // consume level would give "0", but that case is replaced with mEmptyStr in the
                // next block.
                levelText = (dirtyFlags & 0x10L) != 0 ? String.valueOf(consumeLevel != null ? consumeLevel.getLevel() : 0) : null;
            } else {
                levelBg = null;
                levelText = null;
                levelBgIsNull = false;
            }
        } else {
            honourUrl = null;
            levelBg = null;
            levelText = null;
            honourUrlIsNull = false;
            levelBgIsNull = false;
        }

        // Replaces each null text or avatar with mEmptyStr. A null honour marks the honour URL as
        // null, and a null consume level marks the level background as null, so both images fall
        // back to mEmptyStr too.
        long emptyStrDirty = dirtyFlags & 0xfL;
        if (emptyStrDirty != 0) {
            if (consumeLevelIsNull) {
                levelText = EmptyStr;
            }
            if (avatarIsNull) {
                avatar = EmptyStr;
            }
            if (honourIsNull) {
                honourUrlIsNull = true;
            }
            if (nameIsNull) {
                name = EmptyStr;
            }
            if (consumeLevelIsNull) {
                levelBgIsNull = true;
            }
            if (emptyStrDirty != 0) {
                if (honourUrlIsNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (levelBgIsNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= levelBgIsNull ? 0x200000000L : 0x100000000L;
            }
        } else {
            levelText = null;
            name = null;
            avatar = null;
            honourUrlIsNull = false;
            levelBgIsNull = false;
        }

        boolean levelBgEmpty;
        // Reads the honour URL and the level background a final time for the cases where the
        // earlier null checks chose the non-null branch.
        if ((dirtyFlags & 0x110400000L) != 0) {
            if (PersonList != null) {
                person = ViewDataBinding.getFromList(PersonList, Index);
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (person != null) {
                    honour = person.getHonour();
                }
                if (honour != null) {
                    honourUrl = honour.getHonourUrl();
                }
            }
            if ((dirtyFlags & 0x100400000L) != 0) {
                if (person != null) {
                    consumeLevel = person.getConsumeLevel();
                }
                if (consumeLevel != null) {
                    levelBg = consumeLevel.getLevelBg();
                }
                // Counts as empty only when bit 0x400000 marked the background as non-null and its
                // length is 0, so an empty string "" gives true and "x" gives false.
                levelBgEmpty = (dirtyFlags & 0x400000L) != 0 && (levelBg != null ? levelBg.length() : 0) == 0;
            } else {
                levelBgEmpty = false;
            }
        } else {
            levelBgEmpty = false;
        }

        long levelDirty = dirtyFlags & 0xdL;
        int levelVisibility;
        if (levelDirty != 0) {
            // A null or empty level background hides both the background image and the level text.
            // Any non-empty string shows them.
            if (levelBgIsNull) {
                levelBgEmpty = true;
            }
            if (levelDirty != 0) {
                dirtyFlags |= levelBgEmpty ? 0x8000L : 0x4000L;
            }
            levelVisibility = levelBgEmpty ? View.GONE : View.VISIBLE;
        } else {
            levelVisibility = 0;
        }

        // A null honour URL loads mEmptyStr; otherwise the URL itself is loaded. The level
        // background follows the same choice.
        long imageDirty = dirtyFlags & 0xfL;
        String levelBgImage;
        if (imageDirty != 0) {
            honourImage = honourUrlIsNull ? EmptyStr : honourUrl;
            levelBgImage = !levelBgIsNull ? levelBg : EmptyStr;
        } else {
            levelBgImage = null;
        }

        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility, sex icon and uid writes depend on the list, index or null bit only,
            // not on emptyStr, which is why they use mask 0xd.
            this.groupBottomEnd.setVisibility(bottomEndVisibility);
            this.groupNotBottomEnd.setVisibility(notBottomEndVisibility);
            this.levelBgImage.setVisibility(levelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.sexView, sexDrawable);
            TextViewBindingAdapter.setText(this.uidText, uidText);
            this.levelText.setVisibility(levelVisibility);
        }
        if (imageDirty != 0) {
            // Avatar, honour and level background are loaded by string through
            // ImageLoaderKt.loadImage. The avatar call differs from the other two in its fourth
            // and fifth arguments. The text writes follow under the same emptyStr-inclusive mask.
            ImageLoaderKt.loadImage(this.avatarView, avatar, false, 2131165502, true, false, false, false, null, null, null);
            ImageLoaderKt.loadImage(this.honourImage, honourImage, false, null, false, false, false, false, null, null, null);
            ImageLoaderKt.loadImage(this.levelBgImage, levelBgImage, false, null, false, false, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.levelText, levelText);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    /**
     * Only local id 0, the person list, is observed. Any other id reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePersonList((ObservableList<PersonBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Setting a new empty string marks only bit 0x2, so the next pass refreshes the text and image
     * fallbacks but leaves visibilities and the uid untouched.
     */
    @Override
    public void setEmptyStr(@Nullable String EmptyStr) {
        this.mEmptyStr = EmptyStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * A new index marks bit 0x4, which both 0xd and 0xf include, so every block reads the item at
     * the new position on the next pass.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPersonList(@Nullable ObservableList<PersonBean> PersonList) {
        // Moves observation to the new list before storing it, so changes made inside the list
        // reach onChangePersonList. Passing null drops the observation.
        updateRegistration(0, PersonList);
        this.mPersonList = PersonList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Sends ids 44, 54 and 103 to the matching setters, the same ids that the setters pass to
     * notifyPropertyChanged. A Null value for id 54 fails when it is unboxed to int. An unknown id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setEmptyStr((String) variable);
        } else if (54 == variableId) {
            setIndex((Integer) variable);
        } else if (103 == variableId) {
            setPersonList((ObservableList<PersonBean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
