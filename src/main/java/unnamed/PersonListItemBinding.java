/*
 * Fills one row of a person list. The row's PersonBean is looked up by index in an observable
 * list, and its name, avatar, honour badge, consume level, sex icon and description are pushed
 * into the views, with emptyStr as the fallback text or image URL for any missing value. The three
 * setters and onFieldChange only record change bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later snapshots and clears those bits, derives further bits in
 * a local copy to pick which getters to call, and then writes the views. Visibility, the heart
 * icon and the description depend only on list, index or a full invalidation and are written under
 * mask 0xd, while texts and image loads that can fall back to emptyStr are written under 0xf.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.im.bean.PersonBean;
import com.qualanex.gardanix.live.bean.ConsumeLevelBean;
import com.qualanex.gardanix.live.bean.HonourBean;

/**
 * The view fields and the mEmptyStr, mIndex and mPersonList variables are inherited from
 * BaseDataBinding, and this class only assigns and reads them.
 */
public class PersonListItemBinding extends BaseDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 10 to 17 of the bindings
     * array, after the tagged views that take slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_flag_left_gl, 10);
        sViewsWithIds.put(R.id.date_flag_right_gl, 11);
        sViewsWithIds.put(R.id.left_gl, 12);
        sViewsWithIds.put(R.id.right_content_gl, 13);
        sViewsWithIds.put(R.id.right_inside_gl, 14);
        sViewsWithIds.put(R.id.scene_view, 15);
        sViewsWithIds.put(R.id.bottom_scene_include, 16);
        sViewsWithIds.put(R.id.top_scene_include, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. Bits 0x1 list,
     * 0x2 emptyStr, 0x4 index and 0x8 full invalidation are the only ones stored here, while
     * higher bits live only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public PersonListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 18 views of the layout into one array whose indexes match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PersonListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, namely the person list registered under
        // local id 0 in setPersonList.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[16]
                , (Group) bindings[2]
                , (Group) bindings[1]
                , (Guideline) bindings[12]
                , (Guideline) bindings[10]
                , (Guideline) bindings[14]
                , (Guideline) bindings[11]
                , (Guideline) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[15]
        );
        // Clears the binding tags that mapBindings used to find these views, leaving the views
        // with null tags.
        this.bottomEndGroup.setTag(null);
        this.bottomStartGroup.setTag(null);
        this.bottomStartLevelIv.setTag(null);
        this.ivHonour.setTag(null);
        this.gradeIv.setTag(null);
        this.heartIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startLevelTv.setTag(null);
        this.tvLevel.setTag(null);
        this.topMessageTv.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to the full-invalidation bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Returns true if this binding has pending, unexecuted data changes.
     */
    @Override
    public boolean hasPendingBindings() {
        // Setters may run on any thread, so every read and write of mDirtyFlags happens under this
        // lock.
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
            // 8 is bit 0x8, which lies inside both masks 0xf and 0xd, so the next pass recomputes
            // and rewrites every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, made for the person list, so any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangePersonList((androidx.databinding.ObservableList<com.qualanex.gardanix.im.bean.PersonBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePersonList(androidx.databinding.ObservableList<com.qualanex.gardanix.im.bean.PersonBean> PersonList, int fieldId) {
        // Only fieldId 0 counts as a list change. Returning true tells the base class a rebind is
        // needed, while false triggers nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setEmptyStr(@Nullable String EmptyStr) {
        this.mEmptyStr = EmptyStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 44 is the same id setVariable routes to setEmptyStr, so observers of this binding see
        // the change under that id.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        // An index outside the list is accepted here. At bind time getFromList then yields null
        // and the row shows the missing-item fallbacks.
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPersonList(androidx.databinding.ObservableList<com.qualanex.gardanix.im.bean.PersonBean> PersonList) {
        // Moves the change listener for local field 0 onto the new list before it is stored, so
        // later list mutations reach onFieldChange.
        updateRegistration(0, PersonList);
        this.mPersonList = PersonList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes 44 to emptyStr, 54 to index and 103 to the person list, matching the ids each
        // setter notifies. Any other id returns false. For 54 the cast unboxes, so a null value
        // throws.
        boolean variableSet = true;
        if (44 == variableId) {
            setEmptyStr((String) variable);
        } else if (54 == variableId) {
            setIndex((int) variable);
        } else if (103 == variableId) {
            setPersonList((androidx.databinding.ObservableList<com.qualanex.gardanix.im.bean.PersonBean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A setter that runs while the views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emptyStr = mEmptyStr;
        int index = mIndex;
        androidx.databinding.ObservableList<com.qualanex.gardanix.im.bean.PersonBean> PersonList = mPersonList;
        boolean hideHonour = true;
        boolean personListIsNull;
        PersonBean personListItem;
        int bottomStartVisibility;
        int bottomEndVisibility;
        String descText;
        if ((dirtyFlags & 0xfL) != 0) {
            personListIsNull = PersonList == null;
            if ((dirtyFlags & 0xfL) != 0) {
                if (personListIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (PersonList != null) {
                    // getFromList returns null for a null list or an index outside it. For
                    // example, index 3 on a 3-item list gives null, which the row treats as a
                    // missing item.
                    personListItem = ViewDataBinding.getFromList(PersonList, index);
                } else {
                    personListItem = null;
                }
                boolean bottomEndView;
                if (personListItem != null) {
                    bottomEndView = personListItem.isBottomEndView();
                    descText = personListItem.getDescText();
                } else {
                    descText = null;
                    bottomEndView = false;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (bottomEndView) {
                        dirtyFlags |= 0x200L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x100000L;
                    }
                }
                // Example: when isBottomEndView() is true, the end group becomes VISIBLE and the
                // start group GONE. A missing item counts as false and shows the start group.
                bottomStartVisibility = bottomEndView ? View.GONE : View.VISIBLE;
                bottomEndVisibility = bottomEndView ? View.VISIBLE : View.GONE;
            } else {
                descText = null;
                personListItem = null;
                // These zeros are never applied, because this branch means only emptyStr changed
                // and the views that use these values are written under 0xd alone.
                bottomStartVisibility = 0;
                bottomEndVisibility = 0;
            }
        } else {
            descText = null;
            personListItem = null;
            bottomStartVisibility = 0;
            bottomEndVisibility = 0;
            personListIsNull = false;
        }
        // true when the list or the item at the index is missing
        boolean itemIsNull;
        if ((dirtyFlags & 0x40L) != 0) {
            if (PersonList != null) {
                personListItem = ViewDataBinding.getFromList(PersonList, index);
            }
            itemIsNull = personListItem == null;
        } else {
            itemIsNull = false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (personListIsNull) {
                itemIsNull = true;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (itemIsNull) {
                    // A present item selects the bits that allow reading its name (0x4000),
                    // consume level (0x10000), honour (0x1000000000) and avatar (0x10000000000). A
                    // missing item selects the fallback bits.
                    dirtyFlags |= 0x8000L | 0x20000L | 0x2000000000L | 0x20000000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x1000000000L | 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemIsNull) {
                    // Sex is read only on a list, index or full change (mask 0xd) with an item
                    // present, via bit 0x100000000.
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            itemIsNull = false;
        }
        String name;
        boolean nameIsNull;
        boolean honourIsNull;
        boolean avatarIsNull;
        ConsumeLevelBean consumeLevel;
        boolean consumeLevelIsNull;
        int sex;
        HonourBean honour;
        String avatar;
        // The combined mask of the read bits set above, so getters are called only when an item
        // exists.
        if ((dirtyFlags & 0x11100014000L) != 0) {
            if (PersonList != null) {
                // Fetched again because the earlier lookups ran only under other bits.
                personListItem = ViewDataBinding.getFromList(PersonList, index);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (personListItem != null) {
                    name = personListItem.getName();
                } else {
                    name = null;
                }
                nameIsNull = name == null;
            } else {
                name = null;
                nameIsNull = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0 && personListItem != null) {
                sex = personListItem.getSex();
            } else {
                sex = 0;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (personListItem != null) {
                    honour = personListItem.getHonour();
                } else {
                    honour = null;
                }
                honourIsNull = honour == null;
            } else {
                honour = null;
                honourIsNull = false;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (personListItem != null) {
                    avatar = personListItem.getAvatar();
                } else {
                    avatar = null;
                }
                avatarIsNull = avatar == null;
            } else {
                avatar = null;
                avatarIsNull = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (personListItem != null) {
                    consumeLevel = personListItem.getConsumeLevel();
                } else {
                    consumeLevel = null;
                }
                consumeLevelIsNull = consumeLevel == null;
            } else {
                consumeLevel = null;
                consumeLevelIsNull = false;
            }
        } else {
            name = null;
            honour = null;
            avatar = null;
            consumeLevel = null;
            sex = 0;
            nameIsNull = false;
            avatarIsNull = false;
            consumeLevelIsNull = false;
            honourIsNull = false;
        }
        Drawable sexDrawable;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Any sex flag other than the male one selects the second drawable, including the
            // default 0 when sex was not read.
            boolean isMale = sex == CommonConstants.SEX.SEX_MALE.getFlag();
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= isMale ? 0x80000000000L : 0x40000000000L;
            }
            sexDrawable = isMale
                    ? AppCompatResources.getDrawable(this.heartIv.getContext(), 2131165491)
                    : AppCompatResources.getDrawable(this.heartIv.getContext(), 2131165490);
        } else {
            sexDrawable = null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A missing item forces all four null flags true, so name, consume level, honour and
            // avatar all take their fallbacks below.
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
            if ((dirtyFlags & 0xfL) != 0) {
                if (nameIsNull) {
                    // These bits route each value either to a re-read from the item (0x4000000
                    // name, 0x10 and 0x40000000 level, 0x1000000 honour, 0x400 avatar) or to the
                    // emptyStr fallback.
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (consumeLevelIsNull) {
                    dirtyFlags |= 0x20L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x10L | 0x40000000L;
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
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            nameIsNull = false;
            avatarIsNull = false;
            consumeLevelIsNull = false;
            honourIsNull = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (itemIsNull) {
                // A missing item gets the same drawable as a male sex flag. This is combined with
                // the drawable chosen above when an item exists.
                sexDrawable = AppCompatResources.getDrawable(this.heartIv.getContext(), 2131165491);
            }
        } else {
            // No drawable is kept when only emptyStr changed, since heartIv is written only under
            // 0xd.
            sexDrawable = null;
        }
        String honourUrl;
        boolean honourUrlIsNull;
        String levelBg;
        boolean levelBgIsNull;
        String levelText;
        // Re-reads the fields whose present bits were set in the block above, now also following
        // honour to its URL and consume level to its background.
        if ((dirtyFlags & 0x45000410L) != 0) {
            if (PersonList != null) {
                personListItem = ViewDataBinding.getFromList(PersonList, index);
            }
            if ((dirtyFlags & 0x4000000L) != 0 && personListItem != null) {
                name = personListItem.getName();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (personListItem != null) {
                    honour = personListItem.getHonour();
                }
                if (honour != null) {
                    honourUrl = honour.getHonourUrl();
                } else {
                    honourUrl = null;
                }
                honourUrlIsNull = honourUrl == null;
            } else {
                honourUrl = null;
                honourUrlIsNull = false;
            }
            if ((dirtyFlags & 0x400L) != 0 && personListItem != null) {
                avatar = personListItem.getAvatar();
            }
            if ((dirtyFlags & 0x40000010L) != 0) {
                if (personListItem != null) {
                    consumeLevel = personListItem.getConsumeLevel();
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (consumeLevel != null) {
                        levelBg = consumeLevel.getLevelBg();
                    } else {
                        levelBg = null;
                    }
                    levelBgIsNull = levelBg == null;
                } else {
                    levelBg = null;
                    levelBgIsNull = false;
                }
                levelText = (dirtyFlags & 0x10L) != 0
                        ? String.valueOf(consumeLevel != null ? consumeLevel.getLevel() : 0)
                        : null;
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
        // Applies the fallbacks. For example, a null avatar sends emptyStr to the image loader,
        // and a missing honour marks its URL as null so the badge stays hidden.
        if ((dirtyFlags & 0xfL) != 0) {
            if (consumeLevelIsNull) {
                levelText = emptyStr;
            }
            if (avatarIsNull) {
                avatar = emptyStr;
            }
            if (honourIsNull) {
                honourUrlIsNull = true;
            }
            if (nameIsNull) {
                name = emptyStr;
            }
            if (consumeLevelIsNull) {
                levelBgIsNull = true;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= honourUrlIsNull ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (honourUrlIsNull) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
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
                // Same routing for the level background, where 0x400000 and 0x400000000 allow its
                // emptiness check.
                dirtyFlags |= levelBgIsNull ? 0x800000000L : 0x400000000L;
            }
        } else {
            name = null;
            avatar = null;
            levelText = null;
            honourUrlIsNull = false;
            levelBgIsNull = false;
        }
        boolean honourUrlIsEmpty;
        boolean levelBgIsEmpty;
        if ((dirtyFlags & 0x4410400000L) != 0) {
            if (PersonList != null) {
                personListItem = ViewDataBinding.getFromList(PersonList, index);
            }
            if ((dirtyFlags & 0x4010000000L) != 0) {
                if (personListItem != null) {
                    honour = personListItem.getHonour();
                }
                if (honour != null) {
                    honourUrl = honour.getHonourUrl();
                }
                // True only for a non-null URL of length 0. For example, "" gives true and "a"
                // gives false, while a null URL is handled by honourUrlIsNull.
                honourUrlIsEmpty = (dirtyFlags & 0x4000000000L) != 0
                        && (honourUrl != null ? honourUrl.length() : 0) == 0;
            } else {
                honourUrlIsEmpty = false;
            }
            if ((dirtyFlags & 0x400400000L) != 0) {
                if (personListItem != null) {
                    consumeLevel = personListItem.getConsumeLevel();
                }
                if (consumeLevel != null) {
                    levelBg = consumeLevel.getLevelBg();
                }
                // Same test for the level background, whose result decides whether gradeIv and
                // tvLevel are shown.
                levelBgIsEmpty = (dirtyFlags & 0x400000L) != 0
                        && (levelBg != null ? levelBg.length() : 0) == 0;
            } else {
                levelBgIsEmpty = false;
            }
        } else {
            honourUrlIsEmpty = false;
            levelBgIsEmpty = false;
        }
        int levelVisibility;
        int honourVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            // gradeIv and tvLevel are hidden when levelBg is null or empty. For example, "" hides
            // them and any non-empty string shows them.
            if (levelBgIsNull) {
                levelBgIsEmpty = true;
            }
            if (!honourUrlIsNull) {
                // hideHonour starts true, so ivHonour is shown only for a non-null, non-empty
                // honour URL.
                hideHonour = honourUrlIsEmpty;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= levelBgIsEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= hideHonour ? 0x80000L : 0x40000L;
            }
            levelVisibility = levelBgIsEmpty ? View.GONE : View.VISIBLE;
            honourVisibility = hideHonour ? View.GONE : View.VISIBLE;
        } else {
            levelVisibility = 0;
            honourVisibility = 0;
        }
        String honourImageUrl;
        String levelBgImageUrl;
        if ((dirtyFlags & 0xfL) != 0) {
            // A null honour URL or level background loads emptyStr instead, and these values are
            // used only under 0xf.
            honourImageUrl = honourUrlIsNull ? emptyStr : honourUrl;
            levelBgImageUrl = levelBgIsNull ? emptyStr : levelBg;
        } else {
            honourImageUrl = null;
            levelBgImageUrl = null;
        }
        // Visibility, the heart icon and the description ignore emptyStr, so an emptyStr-only
        // change skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomEndGroup.setVisibility(bottomEndVisibility);
            this.bottomStartGroup.setVisibility(bottomStartVisibility);
            this.ivHonour.setVisibility(honourVisibility);
            // gradeIv and tvLevel share one visibility, so the level text and its background
            // appear or hide together.
            this.gradeIv.setVisibility(levelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.heartIv, sexDrawable);
            TextViewBindingAdapter.setText(this.startLevelTv, descText);
            this.tvLevel.setVisibility(levelVisibility);
        }
        // Runs on any variable change, including an emptyStr-only change, because avatar, honour,
        // level background, level text and name may all be emptyStr fallbacks.
        if ((dirtyFlags & 0xfL) != 0) {
            // The avatar load passes 2131165502 and true where the other two loads pass null and
            // false.
            ImageLoaderKt.loadImage(this.bottomStartLevelIv
                    , avatar
                    , false
                    , 2131165502
                    , true
                    , false
                    , false
                    , false
                    , null
                    , null
                    , null
            );
            ImageLoaderKt.loadImage(this.ivHonour
                    , honourImageUrl
                    , false
                    , null
                    , false
                    , false
                    , false
                    , false
                    , null
                    , null
                    , null
            );
            ImageLoaderKt.loadImage(this.gradeIv
                    , levelBgImageUrl
                    , false
                    , null
                    , false
                    , false
                    , false
                    , false
                    , null
                    , null
                    , null
            );
            TextViewBindingAdapter.setText(this.tvLevel, levelText);
            // name falls back to emptyStr when the item or its name is null.
            TextViewBindingAdapter.setText(this.topMessageTv, name);
        }
    }
}
