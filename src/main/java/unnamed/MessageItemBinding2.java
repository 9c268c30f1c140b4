/*
 * Binds one message row to four inputs: an IMSession (msgItem), a PrivateSessionInfo (msgExtra), a
 * time string and a fallback string (emptyStr). Each setter stores its value, ORs one low bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes only the view groups whose masks they hit. While computing, it ORs higher
 * bits into its local copy to record which way each null check went, and later steps read nested
 * fields only when their bit is set. All view writes happen at the end, in four groups keyed by
 * mask.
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

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.base.im.bean.IMSession;

public class MessageItemBinding2 extends MessageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns views found by id to slots 13 to 21 of the bindings array; the private constructor
     * reads them back by those indices and casts them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_end, 13);
        sViewsWithIds.put(R.id.bottom_start, 14);
        sViewsWithIds.put(R.id.first_end, 15);
        sViewsWithIds.put(R.id.first_start, 16);
        sViewsWithIds.put(R.id.second_start, 17);
        sViewsWithIds.put(R.id.badge_flow, 18);
        sViewsWithIds.put(R.id.count_box, 19);
        sViewsWithIds.put(R.id.count_text, 20);
        sViewsWithIds.put(R.id.third_icon, 21);
    }

    // views
    private final ConstraintLayout mRoot;
    // state
    private long mDirtyFlags = -1L;

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 22-slot array: slot 0 is the root, slots 13 to 21 come from
        // sViewsWithIds, and the rest come from the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, since none of this binding's inputs is an
        // observable that reports its own changes.
        super(bindingComponent, root, 0
                , (Barrier) bindings[19]
                , (ConstraintLayout) bindings[18]
                , (Group) bindings[2]
                , (Group) bindings[1]
                , (Guideline) bindings[14]
                , (Guideline) bindings[13]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (Guideline) bindings[15]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (View) bindings[20]
                , (View) bindings[11]
        );
        // Clears the tags on the root and on each view that executeBindings writes, then
        // setRootTag stores this binding on the root.
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.badgeText.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which lies in every group mask (0x25, 0x24, 0x28, 0x30), so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, so this reports pending work until the first executeBindings
        // clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x20; because 0x20 is in every group mask, any bits it
        // overwrites are already covered.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so updates reach this binding only through the setters below.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits that trigger the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // each bit of dirtyFlags marks a value that has to be recomputed
        String emptyStr = this.mEmptyStr;
        ConnectorOuterClass.PrivateSessionInfo msgExtra = this.mMsgExtra;
        IMSession msgItem = this.mMsgItem;
        String msgTime = this.mMsgTime;
        // Mask 0x25 means emptyStr (0x1), msgExtra (0x4) or a full invalidate (0x20) changed; 0x24
        // leaves out emptyStr, while 0x28 means msgItem and 0x30 means msgTime, each together with
        // 0x20.
        long extraDirty = dirtyFlags & 0x25L;
        // hideLevel starts at 1, so the level views stay hidden unless the level background proves
        // non-empty later; levelShownVisibility 0 equals View.VISIBLE.
        int hideLevel = 1;
        int levelShownVisibility = 0;
        int msgExtraNull;
        if (extraDirty != 0L) {
            if (msgExtra == null) {
                msgExtraNull = 1;
            } else {
                msgExtraNull = 0;
            }
            if (extraDirty != 0L) {
                // For a non-null msgExtra these bits unlock, further down, the reads of the honour
                // URL (0x100000), the consume level (0x400000), the name (0x100000000000) and the
                // avatar (0x1000000000000).
                if (msgExtraNull != 0) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x800000L | 0x200000000000L | 0x2000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 0x100000000000L | 0x1000000000000L;
                }
            }
            // Tested under 0x24 only, because the honour null check (0x1000000000) and the sex
            // icon (0x4000000000000) feed views that do not use emptyStr.
            if ((dirtyFlags & 0x24L) != 0L) {
                if (msgExtraNull != 0) {
                    dirtyFlags = dirtyFlags | 0x2000000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x4000000000000L;
                }
            }
        } else {
            msgExtraNull = 0;
        }
        long itemDirty = dirtyFlags & 0x28L;
        int firstGroupVisibility;
        String unreadCountText;
        int secondGroupVisibility;
        String sessionContent;
        int unreadVisibility;
        // A null msgItem counts as zero unread, no content and bottomEndView false, which shows
        // secondGroup, hides firstGroup and hides the unread count.
        if (itemDirty != 0L) {
            long unreadCount;
            boolean bottomEndView;
            if (msgItem != null) {
                unreadCount = msgItem.getUnreadCount();
                sessionContent = msgItem.getSessionContent();
                bottomEndView = msgItem.isBottomEndView();
            } else {
                unreadCount = 0L;
                sessionContent = null;
                bottomEndView = false;
            }
            if (itemDirty != 0L) {
                long groupFlags;
                long contentFlag;
                if (bottomEndView) {
                    groupFlags = dirtyFlags | 0x80L;
                    contentFlag = 134217728L;
                } else {
                    groupFlags = dirtyFlags | 0x40L;
                    contentFlag = 67108864L;
                }
                dirtyFlags = groupFlags | contentFlag;
            }
            int hasUnread;
            if (unreadCount > 0L) {
                hasUnread = 1;
            } else {
                hasUnread = 0;
            }
            // Example: unreadCount 3 gives the text "3" and VISIBLE; 0 gives "0" and INVISIBLE, so
            // contentText and secondDivider keep their layout space while hidden.
            unreadCountText = String.valueOf(unreadCount);
            // bottomEndView picks exactly one of the two groups: true shows firstGroup and hides
            // secondGroup, false does the reverse.
            secondGroupVisibility = bottomEndView ? View.GONE : View.VISIBLE;
            firstGroupVisibility = bottomEndView ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= hasUnread != 0 ? 536870912L : 268435456L;
            }
            unreadVisibility = hasUnread != 0 ? View.VISIBLE : View.INVISIBLE;
        } else {
            unreadCountText = null;
            sessionContent = null;
            firstGroupVisibility = 0;
            unreadVisibility = 0;
            secondGroupVisibility = 0;
        }
        long timeDirty = dirtyFlags & 0x30L;
        int msgTimeVisibility;
        if (timeDirty != 0L) {
            int hasMsgTime;
            // A null or empty msgTime hides badgeText with GONE; any non-empty string shows it.
            if ((msgTime != null ? msgTime.length() : 0) > 0) {
                hasMsgTime = 1;
            } else {
                hasMsgTime = 0;
            }
            if (timeDirty != 0L) {
                dirtyFlags |= hasMsgTime != 0 ? 2048L : 1024L;
            }
            msgTimeVisibility = hasMsgTime != 0 ? View.VISIBLE : View.GONE;
        } else {
            msgTimeVisibility = 0;
        }
        String extraName;
        int nameNull;
        String trimmedName;
        // Bit 0x100000000000 is set only for a non-null msgExtra. The name is trimmed, so " abc "
        // becomes "abc", and nameNull records whether a trimmed name exists.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (msgExtra != null) {
                extraName = msgExtra.getName();
            } else {
                extraName = null;
            }
            if (extraName != null) {
                trimmedName = extraName.trim();
            } else {
                trimmedName = null;
            }
            if (trimmedName == null) {
                nameNull = 1;
            } else {
                nameNull = 0;
            }
        } else {
            extraName = null;
            trimmedName = null;
            nameNull = 0;
        }
        ConnectorOuterClass.ConsumeLevel consumeLevel;
        int consumeLevelNull;
        // consumeLevelNull is 1 when the info carries no consume level; a null msgExtra is handled
        // later by forcing the flag to 1.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (msgExtra != null) {
                consumeLevel = msgExtra.getConsumeLevel();
            } else {
                consumeLevel = null;
            }
            if (consumeLevel == null) {
                consumeLevelNull = 1;
            } else {
                consumeLevelNull = 0;
            }
        } else {
            consumeLevel = null;
            consumeLevelNull = 0;
        }
        long sexDirty = dirtyFlags & 0x4000000000000L;
        Drawable sexDrawable;
        if (sexDirty != 0L) {
            int isMale;
            // A null msgExtra compares sex 0 with the male flag; the result picks one of two
            // drawable resources for fourthIcon, and the bit pair below records which one was
            // chosen.
            if ((msgExtra != null ? msgExtra.getSex() : 0) == CommonConstants.SEX.SEX_MALE.getFlag()) {
                isMale = 1;
            } else {
                isMale = 0;
            }
            if (sexDirty != 0L) {
                dirtyFlags |= isMale != 0 ? 2147483648L : 1073741824L;
            }
            sexDrawable = isMale != 0 ? AppCompatResources.getDrawable(this.fourthIcon.getContext(), 2131165491) : AppCompatResources.getDrawable(this.fourthIcon.getContext(), 2131165490);
        } else {
            sexDrawable = null;
        }
        int avatarNull;
        String avatar;
        // avatarNull later decides whether firstIcon loads this avatar or the emptyStr fallback.
        if ((0x1000000000000L & dirtyFlags) != 0L) {
            if (msgExtra != null) {
                avatar = msgExtra.getAvatar();
            } else {
                avatar = null;
            }
            if (avatar == null) {
                avatarNull = 1;
            } else {
                avatarNull = 0;
            }
        } else {
            avatar = null;
            avatarNull = 0;
        }
        ConnectorOuterClass.Honour honour;
        String honourUrl;
        int honourUrlNull;
        int honourNull;
        // Reads honour when either the honour URL (0x100000) or the honour null check
        // (0x1000000000) is wanted; the URL and the null flag are each computed only under their
        // own bit.
        if ((0x1000100000L & dirtyFlags) != 0L) {
            if (msgExtra != null) {
                honour = msgExtra.getHonour();
            } else {
                honour = null;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (honour != null) {
                    honourUrl = honour.getHonourUrl();
                } else {
                    honourUrl = null;
                }
                if (honourUrl == null) {
                    honourUrlNull = 1;
                } else {
                    honourUrlNull = 0;
                }
            } else {
                honourUrl = null;
                honourUrlNull = 0;
            }
            if ((0x1000000000L & dirtyFlags) != 0L && honour == null) {
                honourNull = 1;
            } else {
                honourNull = 0;
            }
        } else {
            honour = null;
            honourUrl = null;
            honourNull = 0;
            honourUrlNull = 0;
        }
        long extraImagesDirty = dirtyFlags & 0x25L;
        int honourImageEmpty;
        if (extraImagesDirty != 0L) {
            // A null msgExtra forces every fallback flag to 1, so avatar, honour image, level text
            // and name all become emptyStr further down; otherwise each keeps the flag found
            // above.
            if (msgExtraNull != 0) {
                honourImageEmpty = 1;
            } else {
                honourImageEmpty = honourUrlNull;
            }
            if (msgExtraNull != 0) {
                consumeLevelNull = 1;
            }
            if (msgExtraNull != 0) {
                nameNull = 1;
            }
            if (msgExtraNull != 0) {
                avatarNull = 1;
            }
            if (extraImagesDirty != 0L) {
                // Records each flag's outcome as a bit, so later steps re-read the honour URL
                // (65536L), the level fields (0x100000000L, 0x400000000000L), the name
                // (0x4000000000L) or the avatar (0x100L) only when that value exists.
                dirtyFlags |= honourImageEmpty != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                if (consumeLevelNull != 0) {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                if (nameNull != 0) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                if (avatarNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            avatarNull = 0;
            honourImageEmpty = 0;
            consumeLevelNull = 0;
            nameNull = 0;
        }
        long extraVisibilityDirty = dirtyFlags & 0x24L;
        if (extraVisibilityDirty != 0L) {
            // A null msgExtra hides the honour icon and gives fourthIcon the same drawable as the
            // male case. When only emptyStr changed, this group is skipped and sexDrawable is
            // cleared, since fourthIcon is written only under 0x24.
            if (msgExtraNull != 0) {
                honourNull = 1;
            }
            if (msgExtraNull != 0) {
                sexDrawable = AppCompatResources.getDrawable(this.fourthIcon.getContext(), 2131165491);
            }
            if (extraVisibilityDirty != 0L) {
                if (honourNull != 0) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            sexDrawable = null;
            honourNull = 0;
        }
        // Runs only when nameNull was 0, so trimmedName holds the current info's trimmed name
        // before the fallback step.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (msgExtra != null) {
                extraName = msgExtra.getName();
            }
            if (extraName != null) {
                trimmedName = extraName.trim();
            }
        }
        String levelBg;
        int levelBgNull;
        int level;
        String levelText;
        // Reads the level background (0x400000000000) and the level number (0x100000000L) once
        // consumeLevelNull was 0; for example, level 7 becomes the text "7".
        if ((dirtyFlags & 0x400100000000L) != 0L) {
            if (msgExtra != null) {
                consumeLevel = msgExtra.getConsumeLevel();
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (consumeLevel != null) {
                    levelBg = consumeLevel.getLevelBg();
                } else {
                    levelBg = null;
                }
                if (levelBg == null) {
                    levelBgNull = 1;
                } else {
                    levelBgNull = 0;
                }
            } else {
                levelBg = null;
                levelBgNull = 0;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (consumeLevel != null) {
                    level = consumeLevel.getLevel();
                } else {
                    level = 0;
                }
                levelText = String.valueOf(level);
            } else {
                levelText = null;
                level = 0;
            }
        } else {
            levelBg = null;
            levelText = null;
            level = 0;
            levelBgNull = 0;
        }
        // 0x100 is set only when avatarNull was 0, so this reads the avatar of a non-null
        // msgExtra.
        if ((dirtyFlags & 0x100L) != 0L && msgExtra != null) {
            avatar = msgExtra.getAvatar();
        }
        // Re-reads the honour URL when either the honour image is loaded (65536L) or the honour
        // icon may be visible (0x40000000000L); honourUrlNull is refreshed only for the latter.
        if ((dirtyFlags & 0x40000010000L) != 0L) {
            if (msgExtra != null) {
                honour = msgExtra.getHonour();
            }
            if (honour != null) {
                honourUrl = honour.getHonourUrl();
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (honourUrl == null) {
                    honourUrlNull = 1;
                } else {
                    honourUrlNull = 0;
                }
            }
        }
        String honourImage;
        if ((dirtyFlags & 0x25L) != 0L) {
            // Applies the fallbacks. Example: for a null msgExtra and emptyStr "-", firstIcon and
            // secondIcon load "-", while countText and timeText both show "-"; a null emptyStr
            // passes null through the same way.
            if (avatarNull != 0) {
                avatar = emptyStr;
            }
            honourImage = honourImageEmpty != 0 ? emptyStr : honourUrl;
            if (consumeLevelNull != 0) {
                levelText = emptyStr;
            }
            if (nameNull != 0) {
                trimmedName = emptyStr;
            }
            // A missing consume level also counts as a missing background, which keeps the level
            // views hidden.
            if (consumeLevelNull != 0) {
                levelBgNull = 1;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= levelBgNull != 0 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= levelBgNull != 0 ? 2199023255552L : 1099511627776L;
            }
        } else {
            levelText = null;
            honourImage = null;
            trimmedName = null;
            avatar = null;
            levelBgNull = 0;
        }
        long honourDirty = dirtyFlags & 0x24L;
        // A null honour forces honourUrlNull, which forces honourUrlEmpty below and so makes
        // secondIcon GONE; a present URL is checked for length under 0x400000000L.
        if (honourDirty != 0L) {
            if (honourNull != 0) {
                honourUrlNull = 1;
            }
            if (honourDirty != 0L) {
                if (honourUrlNull != 0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            honourUrlNull = 0;
        }
        int levelBgEmpty;
        // Runs only when levelBgNull was 0; levelBgEmpty becomes 1 for an empty background string
        // such as "".
        if ((dirtyFlags & 0x10001000000L) != 0L) {
            if (msgExtra != null) {
                consumeLevel = msgExtra.getConsumeLevel();
            }
            if (consumeLevel != null) {
                levelBg = consumeLevel.getLevelBg();
            }
            if ((dirtyFlags & 0x1000000L) != 0L && (levelBg != null ? levelBg.length() : 0) == 0) {
                levelBgEmpty = 1;
            } else {
                levelBgEmpty = 0;
            }
        } else {
            levelBgEmpty = 0;
        }
        int honourUrlEmpty;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (msgExtra != null) {
                honour = msgExtra.getHonour();
            }
            if (honour != null) {
                honourUrl = honour.getHonourUrl();
            }
            // Example: an honour whose URL is "" gives honourUrlEmpty 1 and hides secondIcon,
            // while any non-empty URL shows it.
            if ((honourUrl != null ? honourUrl.length() : 0) == 0) {
                honourUrlEmpty = 1;
            } else {
                honourUrlEmpty = 0;
            }
        } else {
            honourUrlEmpty = 0;
        }
        long iconVisibilityDirty = dirtyFlags & 0x24L;
        int honourVisibility;
        if (iconVisibilityDirty != 0L) {
            if (levelBgNull != 0) {
                levelBgEmpty = 1;
            }
            if (honourUrlNull != 0) {
                honourUrlEmpty = 1;
            }
            if (iconVisibilityDirty != 0L) {
                dirtyFlags |= levelBgEmpty != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= honourUrlEmpty != 0 ? 32768L : 16384L;
            }
            if (honourUrlEmpty != 0) {
                honourVisibility = View.GONE;
            } else {
                honourVisibility = View.VISIBLE;
            }
        } else {
            levelBgEmpty = 0;
            honourVisibility = 0;
        }
        // from here on emptyStr holds the image shown for the consume level
        if ((dirtyFlags & 0x25L) != 0L) {
            if (levelBgNull == 0) {
                emptyStr = levelBg;
            }
        } else {
            emptyStr = null;
        }
        int levelZero;
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (msgExtra != null) {
                consumeLevel = msgExtra.getConsumeLevel();
            }
            // With no consume level the previously computed level is used; levelZero is 1 when the
            // level number is 0.
            if ((consumeLevel != null ? consumeLevel.getLevel() : level) == 0) {
                levelZero = 1;
            } else {
                levelZero = 0;
            }
        } else {
            levelZero = 0;
        }
        long levelDirty = dirtyFlags & 0x24L;
        int levelVisibility;
        // Level views show only when the background is non-empty and the level is non-zero.
        // Example: background "x" with level 4 gives VISIBLE and with level 0 gives GONE; an empty
        // or missing background gives GONE whatever the level.
        if (levelDirty != 0L) {
            if (levelBgEmpty == 0) {
                hideLevel = levelZero;
            }
            if (levelDirty != 0L) {
                dirtyFlags |= hideLevel != 0 ? 8192L : 4096L;
            }
            levelVisibility = hideLevel != 0 ? View.GONE : levelShownVisibility;
        } else {
            levelVisibility = 0;
        }
        // msgItem group: nameText gets the session content and contentText the unread count
        // string, and secondDivider shares the unread visibility.
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstGroup.setVisibility(firstGroupVisibility);
            this.secondGroup.setVisibility(secondGroupVisibility);
            TextViewBindingAdapter.setText(this.nameText, sessionContent);
            TextViewBindingAdapter.setText(this.contentText, unreadCountText);
            this.contentText.setVisibility(unreadVisibility);
            this.secondDivider.setVisibility(unreadVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // firstIcon loads the avatar, secondIcon the honour image and thirdIcon the level
            // image; countText shows the level and timeText the trimmed name.
            ImageLoaderKt.loadImage(this.firstIcon, avatar, false, 2131165502, true, false, false, false, null, null, null);
            ImageLoaderKt.loadImage(this.secondIcon, honourImage, false, null, false, false, false, false, null, null, null);
            ImageLoaderKt.loadImage(this.thirdIcon, emptyStr, false, null, false, false, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.countText, levelText);
            TextViewBindingAdapter.setText(this.timeText, trimmedName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // secondIcon follows the honour URL check, while thirdIcon and countText share the
            // level visibility.
            this.secondIcon.setVisibility(honourVisibility);
            this.thirdIcon.setVisibility(levelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.fourthIcon, sexDrawable);
            this.countText.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only a msgTime change or a full invalidate rewrites badgeText.
            TextViewBindingAdapter.setText(this.badgeText, msgTime);
            this.badgeText.setVisibility(msgTimeVisibility);
        }
    }

    /**
     * Marks 0x1, which reaches only the 0x25 group: the images, level text and name, which are the
     * values that fall back to emptyStr.
     */
    @Override
    public void setEmptyStr(String emptyStr) {
        this.mEmptyStr = emptyStr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Stores the index only; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setIndex(int index) {
        this.mIndex = index;
    }

    /**
     * Marks 0x4, which falls in both masks 0x25 and 0x24 and so refreshes every view derived from
     * the session info.
     */
    @Override
    public void setMsgExtra(ConnectorOuterClass.PrivateSessionInfo msgExtra) {
        this.mMsgExtra = msgExtra;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Marks 0x8, which only the 0x28 group tests.
     */
    @Override
    public void setMsgItem(IMSession msgItem) {
        this.mMsgItem = msgItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Marks 0x10, which only the badgeText group (0x30) tests.
     */
    @Override
    public void setMsgTime(String msgTime) {
        this.mMsgTime = msgTime;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps ids 44, 54, 91, 92 and 94 to their setters; 54 needs a non-null Integer because it
        // is unboxed, and any other id returns false without changing state.
        if (44 == variableId) {
            setEmptyStr((String) variable);
        } else if (54 == variableId) {
            setIndex((Integer) variable);
        } else if (91 == variableId) {
            setMsgExtra((ConnectorOuterClass.PrivateSessionInfo) variable);
        } else if (92 == variableId) {
            setMsgItem((IMSession) variable);
        } else {
            if (94 != variableId) {
                return false;
            }
            setMsgTime((String) variable);
        }
        return true;
    }
}
