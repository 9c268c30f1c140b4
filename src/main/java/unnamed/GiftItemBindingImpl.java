/*
 * Binds a GiftBean to one gift cell: name, formatted price, store count, icon, an SVGA animation,
 * a corner mark shown as a still image or a GIF, and a background that depends on selection.
 * Setters and change callbacks only set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, derives the view values from the current
 * bean, and writes to a view only when a bit that feeds it was set. Listener registrations keep
 * local field 1 on the bean and local field 0 on its current angle mark.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.AngleMark;
import com.qualanex.gardanix.live.bean.GiftBean;
import com.opensource.svgaplayer.SVGAImageView;

public class GiftItemBindingImpl extends GiftItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final TextView storeCountText;
    private final SVGAImageView animationView;

    /**
     * The low six bits are inputs. 0x1 means the angle-mark object or bean field 10 changed, and
     * 0x2 means the bean was replaced or its field 0 changed. 0x4 and 0x8 are angle-mark fields 12
     * and 11, 0x10 is bean field 121, and 0x20 is full invalidation. Starting at -1 keeps the
     * binding pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public GiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight view slots are filled from the root; no views are looked up by id because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the angle mark and 1 for the gift bean, matching the ids
        // switched on in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the view tags that mapBindings used to find these views, now that they are held
        // in fields.
        this.giftIcon.setTag(null);
        this.angleMarkGif.setTag(null);
        this.angleMarkImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeCountText = (TextView) bindings[1];
        this.storeCountText.setTag(null);
        this.animationView = (SVGAImageView) bindings[5];
        this.animationView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to compute every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so one pass refreshes
                // every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setGiftItem also notifies is accepted; any other id returns false.
        if (47 == variableId) {
            setGiftItem((GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItem(GiftBean GiftItem) {
        // Moves the change listener for local field 1 to the new bean before storing it, so field
        // changes on the previous bean stop marking this binding dirty.
        updateRegistration(1, GiftItem);
        this.mGiftItem = GiftItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftItemAngleMark((AngleMark) object, fieldId);
            case 1 :
                return onChangeGiftItem((GiftBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 flags the whole mark (0x1). Field 12 sets 0x4, which feeds both the mark urls and
     * visibility, while field 11 sets 0x8, which feeds visibility only. Other fields return false.
     */
    private boolean onChangeGiftItemAngleMark(AngleMark GiftItemAngleMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is treated like an angle-mark change (0x1). Field 121 only affects the
     * selection-dependent parts, because 0x10 appears only in mask 0x32.
     */
    private boolean onChangeGiftItem(GiftBean GiftItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftBean giftItem = mGiftItem;
        int goneVisibility = View.GONE;
        String giftItemPriceText;
        String giftItemStoreCountText;
        int storeCountVisibility;
        AngleMark giftItemAngleMark;
        boolean hasAngleMark;
        boolean giftItemSelected;
        Drawable rootBackground;
        String giftItemName;
        String giftItemUrl;
        String giftItemAnimationUrl;

        // the extra bits set on the local copy mark which derived values are needed further down
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x22 means the bean was replaced or everything was invalidated; these are the only
            // triggers for re-reading name, price, urls and store count.
            if ((dirtyFlags & 0x22L) != 0) {
                int giftItemPrice;
                int giftItemStoreCount;
                if (giftItem != null) {
                    giftItemPrice = giftItem.getPrice();
                    giftItemStoreCount = giftItem.getStoreCount();
                    giftItemAnimationUrl = giftItem.getAnimationUrl();
                    giftItemName = giftItem.getName();
                    giftItemUrl = giftItem.getUrl();
                } else {
                    giftItemPrice = 0;
                    giftItemStoreCount = 0;
                    giftItemAnimationUrl = null;
                    giftItemName = null;
                    giftItemUrl = null;
                }
                // With a null bean the price is formatted as 0 and the store count text becomes
                // "0".
                giftItemPriceText = String.format(priceText.getResources().getString(2131755457), Integer.valueOf(giftItemPrice));
                giftItemStoreCountText = String.valueOf(giftItemStoreCount);
                // A count of 0 or less hides the counter: 3 shows "3" as VISIBLE, while 0 gives
                // GONE.
                boolean hasStoreCount = giftItemStoreCount > 0;
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= hasStoreCount ? 0x2000000L : 0x1000000L;
                }
                storeCountVisibility = hasStoreCount ? View.VISIBLE : View.GONE;
            } else {
                storeCountVisibility = 0;
                giftItemPriceText = null;
                giftItemStoreCountText = null;
                giftItemAnimationUrl = null;
                giftItemName = null;
                giftItemUrl = null;
            }
            // 0x2f covers every input that can change the angle mark: bean, mark object, fields 12
            // and 11, and invalidation.
            if ((dirtyFlags & 0x2fL) != 0) {
                if (giftItem != null) {
                    giftItemAngleMark = giftItem.getAngleMark();
                } else {
                    giftItemAngleMark = null;
                }
                // Re-pointing local field 0 at the current mark keeps its field changes routed to
                // onChangeGiftItemAngleMark after the bean swaps marks.
                updateRegistration(0, giftItemAngleMark);
                hasAngleMark = giftItemAngleMark != null;
                if ((dirtyFlags & 0x2fL) != 0) {
                    if (hasAngleMark) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                giftItemAngleMark = null;
                hasAngleMark = false;
            }
            // 0x32 means selection may have changed through the bean, its field 121, or
            // invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                if (giftItem != null) {
                    giftItemSelected = giftItem.isSelected();
                } else {
                    giftItemSelected = false;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (giftItemSelected) {
                            dirtyFlags |= 0x200L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x4000L;
                    }
                }
                // Picks one of two drawable resources depending on whether the item is selected.
                rootBackground = ContextCompat.getDrawable(rootLayout.getContext(), giftItemSelected ? 2131165773 : 2131165772);
            } else {
                rootBackground = null;
                giftItemSelected = false;
            }
        } else {
            storeCountVisibility = 0;
            giftItemAngleMark = null;
            rootBackground = null;
            giftItemPriceText = null;
            giftItemStoreCountText = null;
            giftItemName = null;
            giftItemAnimationUrl = null;
            hasAngleMark = false;
            giftItemSelected = false;
            giftItemUrl = null;
        }

        String angleMarkUrl;
        boolean hasAngleMarkUrl;
        // 0x80 is set above only when a mark exists, so the mark url is read only then.
        if ((dirtyFlags & 0x80L) != 0) {
            if (giftItemAngleMark != null) {
                angleMarkUrl = giftItemAngleMark.getAngleMarkUrl();
            } else {
                angleMarkUrl = null;
            }
            hasAngleMarkUrl = angleMarkUrl != null;
        } else {
            angleMarkUrl = null;
            hasAngleMarkUrl = false;
        }

        boolean showAnimation;
        // 0x200 is set only for a selected item, so the animation url is re-read just in that
        // case; a null or empty url means no animation.
        if ((dirtyFlags & 0x200L) != 0) {
            if (giftItem != null) {
                giftItemAnimationUrl = giftItem.getAnimationUrl();
            }
            showAnimation = !TextUtils.isEmpty(giftItemAnimationUrl);
        } else {
            showAnimation = false;
        }

        if ((dirtyFlags & 0x2fL) != 0) {
            // Without a mark there is no url either, and the branch bits set below rely on that.
            if (!hasAngleMark) {
                hasAngleMarkUrl = false;
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if (hasAngleMarkUrl) {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                if (hasAngleMarkUrl) {
                        dirtyFlags |= 0x80000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x400000L;
                }
            }
        } else {
            hasAngleMarkUrl = false;
        }

        int animationVisibility;
        int giftIconVisibility;
        if ((dirtyFlags & 0x32L) != 0) {
            // the animation is only shown for the selected gift
            if (!giftItemSelected) {
                showAnimation = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (showAnimation) {
                        dirtyFlags |= 0x20000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x10000000L;
                }
            }
            // A selected item with a non-empty animation url gets the animation VISIBLE and the
            // icon INVISIBLE, so the icon keeps its space; otherwise the animation is GONE and the
            // icon VISIBLE.
            animationVisibility = showAnimation ? View.VISIBLE : View.GONE;
            giftIconVisibility = showAnimation ? View.INVISIBLE : View.VISIBLE;
        } else {
            animationVisibility = 0;
            giftIconVisibility = 0;
        }

        // 0x800 and 0x2000 are set only when a url exists, so the url is read here only in that
        // case.
        if ((dirtyFlags & 0x2800L) != 0 && giftItemAngleMark != null) {
            angleMarkUrl = giftItemAngleMark.getAngleMarkUrl();
        }

        boolean isImageAngleMark;
        boolean isGifAngleMark;
        // The mark type is read only when a url exists (0x80000 or 0x800000); type 1 selects the
        // still image and type 2 selects the GIF.
        if ((dirtyFlags & 0x880000L) != 0) {
            int angleMarkType;
            if (giftItemAngleMark != null) {
                angleMarkType = giftItemAngleMark.getAngleMarkType();
            } else {
                angleMarkType = 0;
            }
            isImageAngleMark = (dirtyFlags & 0x80000L) != 0 && angleMarkType == 1;
            isGifAngleMark = (dirtyFlags & 0x800000L) != 0 && angleMarkType == 2;
        } else {
            isGifAngleMark = false;
            isImageAngleMark = false;
        }

        String angleMarkGifUrl;
        String angleMarkImageUrl;
        if ((dirtyFlags & 0x27L) != 0) {
            // Without a url, both views get the same fallback string resource. With a url, both
            // get the url, and only the visibility below decides which one shows.
            angleMarkGifUrl = hasAngleMarkUrl ? angleMarkUrl : this.angleMarkGif.getResources().getString(2131755110);
            angleMarkImageUrl = !hasAngleMarkUrl ? angleMarkImage.getResources().getString(2131755110) : angleMarkUrl;
        } else {
            angleMarkGifUrl = null;
            angleMarkImageUrl = null;
        }

        int angleMarkImageVisibility;
        int angleMarkGifVisibility;
        if ((dirtyFlags & 0x2fL) != 0) {
            // For example, a mark with a url and type 2 yields the GIF VISIBLE and the image GONE,
            // while a mark without a url hides both whatever its type.
            if (!hasAngleMarkUrl) {
                isImageAngleMark = false;
            }
            if (!hasAngleMarkUrl) {
                isGifAngleMark = false;
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                dirtyFlags |= isImageAngleMark ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                dirtyFlags |= isGifAngleMark ? 0x200000L : 0x100000L;
            }
            angleMarkImageVisibility = isImageAngleMark ? View.VISIBLE : View.GONE;
            angleMarkGifVisibility = isGifAngleMark ? View.VISIBLE : goneVisibility;
        } else {
            angleMarkImageVisibility = 0;
            angleMarkGifVisibility = 0;
        }

        // Each write block tests the same mask that computed its values, so views never receive
        // the placeholder values from the else branches.
        if ((dirtyFlags & 0x32L) != 0) {
            this.giftIcon.setVisibility(giftIconVisibility);
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            this.animationView.setVisibility(animationVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageLoaderKt.loadImage(this.giftIcon, giftItemUrl, false, null, false, false, false, false, null, null, null);
            this.storeCountText.setVisibility(storeCountVisibility);
            TextViewBindingAdapter.setText(this.storeCountText, giftItemStoreCountText);
            // The animation url is loaded whenever the bean changes, even for unselected items;
            // only visibility hides it.
            ImageLoaderKt.loadSVGAUrl(this.animationView, giftItemAnimationUrl, false, 0, null);
            TextViewBindingAdapter.setText(this.nameText, giftItemName);
            TextViewBindingAdapter.setText(this.priceText, giftItemPriceText);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            this.angleMarkGif.setVisibility(angleMarkGifVisibility);
            this.angleMarkImage.setVisibility(angleMarkImageVisibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            ImageLoaderKt.loadGifImage(this.angleMarkGif, angleMarkGifUrl, false, null, null, null, null);
            ImageLoaderKt.loadImage(this.angleMarkImage, angleMarkImageUrl, false, null, false, false, false, false, null, null, null);
        }
    }

}
