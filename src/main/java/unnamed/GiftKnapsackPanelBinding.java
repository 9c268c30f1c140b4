/*
 * Binds a gift panel layout that has gift and knapsack tabs to nine variables: observable flags,
 * ints and fields for the gift description, master seat, current model and current tab, plus two
 * plain tab index ids and a recharge-tips flag. Each setter stores its value, sets one bit in the
 * dirty-flag words and requests a rebind. Observables are also registered under local slots 0 to
 * 6, so their later changes arrive through onFieldChange and set the same bit or a finer
 * per-property bit. executeBindings copies and clears both flag words under the object's lock,
 * derives visibilities, colours, texts and image sources only for the groups whose bits are set,
 * and then writes them to the views. Every mask that guards a view write includes 0x20000, so the
 * constructor's call to invalidateAll forces one complete first bind.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.GiftDescription;
import com.qualanex.gardanix.live.bean.PlayersBean;

public class GiftKnapsackPanelBinding extends GiftPanelBinding {

    
    /**
     * No included sub-layouts, so mapBindings has no include table to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views this class never writes to their slots 24 to 41 in the mapped array.
     * The views that executeBindings writes sit in slots 0 to 23, and the constructor's casts of
     * bindings[24] through bindings[41] depend on these exact slot numbers, so a change here must
     * be mirrored there.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_recharge_and_gift, 24);
        sViewsWithIds.put(R.id.tv_recharge, 25);
        sViewsWithIds.put(R.id.recharge_group, 26);
        sViewsWithIds.put(R.id.group_all_select, 27);
        sViewsWithIds.put(R.id.group_tab, 28);
        sViewsWithIds.put(R.id.knapsack_pager_indicator, 29);
        sViewsWithIds.put(R.id.group_divider, 30);
        sViewsWithIds.put(R.id.fr_gift_item_mcv, 31);
        sViewsWithIds.put(R.id.knapsack_group, 32);
        sViewsWithIds.put(R.id.animation_view_gift_one, 33);
        sViewsWithIds.put(R.id.clGiftValue, 34);
        sViewsWithIds.put(R.id.layout_gift_detail, 35);
        sViewsWithIds.put(R.id.iv_gift_icon, 36);
        sViewsWithIds.put(R.id.tv_gift_name, 37);
        sViewsWithIds.put(R.id.tv_gift_desc, 38);
        sViewsWithIds.put(R.id.layout_one, 39);
        sViewsWithIds.put(R.id.layout_two, 40);
        sViewsWithIds.put(R.id.animation_view_gift_two, 41);
    }
    
    /**
     * Root ConstraintLayout taken from slot 0 of the mapped array; kept as a field here rather
     * than passed to the superclass with the other views.
     */
    private final ConstraintLayout mRootView;

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them with
     * 0x20000 and 0 before any bind. The low bits of mDirtyFlags (0x1 to 0x20000) mark changed
     * variables and properties. The higher bits and every bit of the second word are branch
     * markers that only appear in executeBindings' local copies, so mDirtyFlags2 stays zero after
     * construction.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * mapBindings walks the root view and fills a 42-slot array, which this constructor hands to
     * the private constructor. That constructor casts each slot to the view type its superclass
     * field expects.
     */
    public GiftKnapsackPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private GiftKnapsackPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of local observable slots. It must cover
        // slots 0 to 6, which updateRegistration and onFieldChange use below.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.qualanex.gardanix.commonuikit.CuteIndicator) bindings[22]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (com.qualanex.gardanix.commonuikit.FadeHorizontalRecyclerView) bindings[31]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (com.qualanex.gardanix.commonuikit.FocusedTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[25]
            , (com.qualanex.gardanix.base.customview.HeightSelfAdaptionViewPager) bindings[19]
            , (com.qualanex.gardanix.base.customview.HeightSelfAdaptionViewPager) bindings[20]
            );
        // Clears the tags of the views found during mapping, so the layout's binding tags do not
        // stay on them. Only slots 0 to 23, the views this class writes, are cleared here.
        this.giftCheckBox.setTag(null);
        this.giftContainer.setTag(null);
        this.pageIndicator.setTag(null);
        this.giftTabText.setTag(null);
        this.knapsackTabText.setTag(null);
        this.giftGroup.setTag(null);
        this.knapsackGroup.setTag(null);
        this.giftIconOne.setTag(null);
        this.giftIconTwo.setTag(null);
        this.giftIconThree.setTag(null);
        this.giftIconFour.setTag(null);
        // Slot 0 is always the root view in the mapped array, so the root is stored and its tag
        // cleared like the others.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.giftRadioOne.setTag(null);
        this.giftRadioTwo.setTag(null);
        this.giftAnimationOne.setTag(null);
        this.giftAnimationTwo.setTag(null);
        this.giftNameText.setTag(null);
        this.priceText.setTag(null);
        this.rechargeText.setTag(null);
        this.sectionDividerTwo.setTag(null);
        this.sectionDividerFour.setTag(null);
        this.sectionDividerFive.setTag(null);
        this.vpGiftList.setTag(null);
        this.vpKnapsackList.setTag(null);
        // Attaches this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep the layout's static
        // values until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20000 alone is enough because every view-writing block in
        // executeBindings includes that bit in its mask, and the branch bits are recomputed from
        // it during the bind.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A bind is pending while either word is non-zero. The read holds the same lock the
        // setters use, so a bit set just before this call is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for any id this layout
        // does not declare, leaving all state unchanged. Ids 7 and 6 take an Integer that is
        // unboxed to int, so passing null for either throws NullPointerException. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setIsKnapsackEmpty((ObservableBoolean) variable);
        }
        else if (7 == variableId) {
            setTABKNAPSACKINDEXID((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setGiftDescription((com.qualanex.gardanix.live.bean.GiftDescription) variable);
        }
        else if (36 == variableId) {
            setCurrentModel((ObservableInt) variable);
        }
        else if (6 == variableId) {
            setTABGIFTINDEXID((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setIsAllMicSeatsSelected((ObservableBoolean) variable);
        }
        else if (84 == variableId) {
            setMasterSeat((ObservableField<PlayersBean>) variable);
        }
        else if (37 == variableId) {
            setCurrentTabId((ObservableInt) variable);
        }
        else if (72 == variableId) {
            setIsShowRechargeTips((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observable setter keeps one order: register the new observable under its local slot
     * (here slot 0), which drops the listener on the previous one; store it; set its bit (0x1)
     * under the lock; notify listeners of this binding's own property; then schedule a rebind.
     * Null is allowed and reads as false at bind time.
     */
    @Override
    public void setIsKnapsackEmpty(@Nullable ObservableBoolean IsKnapsackEmpty) {
        this.updateRegistration(0, IsKnapsackEmpty);
        this.mIsKnapsackEmpty = IsKnapsackEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * A plain int, so nothing is registered, and a later change of the value needs another call to
     * this setter. Bit 0x80 only feeds the knapsack-tab comparison in executeBindings.
     */
    @Override
    public void setTABKNAPSACKINDEXID(int TABKNAPSACKINDEXID) {
        this.mTABKNAPSACKINDEXID = TABKNAPSACKINDEXID;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The description object itself is registered under slot 1. Besides this whole-object bit 0x2,
     * changes to its properties arrive through onChangeGiftDescription with finer bits.
     */
    @Override
    public void setGiftDescription(@Nullable GiftDescription GiftDescription) {
        this.updateRegistration(1, GiftDescription);
        this.mGiftDescription = GiftDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Slot 2, bit 0x4. A null model reads as 0 at bind time, so neither the value-10 nor the
     * value-11 layout applies.
     */
    @Override
    public void setCurrentModel(@Nullable ObservableInt CurrentModel) {
        this.updateRegistration(2, CurrentModel);
        this.mCurrentModel = CurrentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Bit 0x100 only feeds the gift-tab comparison in executeBindings; like the knapsack index,
     * this value is not observed.
     */
    @Override
    public void setTABGIFTINDEXID(int TABGIFTINDEXID) {
        this.mTABGIFTINDEXID = TABGIFTINDEXID;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 3, bit 0x8. The value drives the check box, giftTabText, the giftIconTwo drawable and
     * giftAnimationTwo's visibility together.
     */
    @Override
    public void setIsAllMicSeatsSelected(@Nullable ObservableBoolean IsAllMicSeatsSelected) {
        this.updateRegistration(3, IsAllMicSeatsSelected);
        this.mIsAllMicSeatsSelected = IsAllMicSeatsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * The field is registered under slot 5. The PlayersBean it holds is registered separately
     * under slot 4 during executeBindings, so changes to both the field and its current value are
     * observed.
     */
    @Override
    public void setMasterSeat(@Nullable ObservableField<PlayersBean> MasterSeat) {
        this.updateRegistration(5, MasterSeat);
        this.mMasterSeat = MasterSeat;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Slot 6, bit 0x40. The current tab id feeds both the gift-tab and knapsack-tab comparisons.
     */
    @Override
    public void setCurrentTabId(@Nullable ObservableInt CurrentTabId) {
        this.updateRegistration(6, CurrentTabId);
        this.mCurrentTabId = CurrentTabId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * A plain Boolean that is not registered. At bind time, safeUnbox turns null into false.
     */
    @Override
    public void setIsShowRechargeTips(@Nullable Boolean IsShowRechargeTips) {
        this.mIsShowRechargeTips = IsShowRechargeTips;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by the slot number given to
     * updateRegistration. Returning true tells the base class a rebind is needed; false means the
     * change is ignored. A slot outside 0 to 6 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsKnapsackEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGiftDescription((GiftDescription) object, fieldId);
            case 2 :
                return onChangeCurrentModel((ObservableInt) object, fieldId);
            case 3 :
                return onChangeIsAllMicSeatsSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMasterSeatGet((PlayersBean) object, fieldId);
            case 5 :
                return onChangeMasterSeat((ObservableField<PlayersBean>) object, fieldId);
            case 6 :
                return onChangeCurrentTabId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsKnapsackEmpty(ObservableBoolean IsKnapsackEmpty, int fieldId) {
        // fieldId 0 reports a change of the whole observable, and it is the only id acted on for
        // an ObservableBoolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftDescription(GiftDescription GiftDescription, int fieldId) {
        // Besides whole-object changes (0x2), four property ids get their own bits. For example, a
        // headUrl change (0x400) only reloads giftIconOne's image, and a desc change (0x800) only
        // resets giftNameText's text. linkContent (0x1000) touches priceText's text and
        // visibility, and linkUrl (0x2000) touches only its visibility. Any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // headUrl
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // desc
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // linkContent
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // linkUrl
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentModel(ObservableInt CurrentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsAllMicSeatsSelected(ObservableBoolean IsAllMicSeatsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterSeatGet(PlayersBean MasterSeatGet, int fieldId) {
        // Handles changes of the PlayersBean currently held by masterSeat (slot 4). Its
        // whole-object bit is 0x10. The avatar, selected and name bits are shared with
        // onChangeMasterSeat, so a name change (0x10000), for example, only recomputes
        // rechargeText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // avatar
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // selected
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // name
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterSeat(ObservableField<PlayersBean> MasterSeat, int fieldId) {
        // Uses the same property bits as onChangeMasterSeatGet; only the whole-field bit differs.
        // Bit 0x20 makes executeBindings read masterSeat.get() again and move the slot-4
        // registration to the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // avatar
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // selected
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // name
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentTabId(ObservableInt CurrentTabId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * First copies both flag words and all variables. It then derives values in dependency order,
     * reading nested properties only on the branch of a conditional that needs them. Finally it
     * writes each view under the same mask that guarded its value, so a view whose inputs did not
     * change is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Copy-and-clear happens under the lock. A setter running during the bind therefore sets
        // its bit in the cleared word and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // The variables are read after the lock is released. A setter that races with these reads
        // marks itself dirty again, so its value is picked up on the next pass.
        ObservableBoolean isKnapsackEmpty = mIsKnapsackEmpty;
        int tABKNAPSACKINDEXID = mTABKNAPSACKINDEXID;
        GiftDescription giftDescription = mGiftDescription;
        ObservableInt currentModel = mCurrentModel;
        int tABGIFTINDEXID = mTABGIFTINDEXID;
        ObservableBoolean isAllMicSeatsSelected = mIsAllMicSeatsSelected;
        ObservableField<PlayersBean> masterSeat = mMasterSeat;
        ObservableInt currentTabId = mCurrentTabId;
        Boolean isShowRechargeTips = mIsShowRechargeTips;
        // every bit of the dirty flags marks a changed variable or a chosen branch of a derived expression
        java.lang.String giftDescriptionLinkContent = null;
        // The defaults below stay in effect when a guard skips its block; for example,
        // isKnapsackTab stays false and linkContentIsNull stays false.
        java.lang.String priceTextString = null;
        java.lang.String giftDescriptionHeadUrl = null;
        java.lang.String giftDescriptionDesc = null;
        java.lang.String giftDescriptionLinkUrl = null;
        boolean isGiftEmpty = false;
        int sectionDividerTwoVisibility = 0;
        int giftIconOneVisibility = 0;
        int giftGroupVisibility = 0;
        int knapsackGroupVisibility = 0;
        int giftIconTwoVisibility = 0;
        boolean isNotKnapsackModel = false;
        boolean isAllMicSeatsSelectedGet = false;
        boolean allMicSeatsChecked = false;
        Drawable giftIconTwoDrawable = null;
        int giftAnimationTwoVisibility = 0;
        PlayersBean masterSeatGet = null;
        boolean masterSeatGetIsNull = false;
        boolean masterSeatSelected = false;
        int giftIconFourVisibility = 0;
        boolean isGiftTab = false;
        int giftRadioOneTextColor = 0;
        int sectionDividerFourVisibility = 0;
        int giftPagerVisibility = 0;
        boolean isKnapsackTab = false;
        boolean knapsackTabChecked = false;
        int giftRadioTwoTextColor = 0;
        int sectionDividerFiveVisibility = 0;
        boolean isShowRechargeTips1 = false;
        int giftAnimationOneVisibility = 0;
        boolean isKnapsackEmptyGet = false;
        int knapsackEmptyVisibility = 0;
        boolean knapsackEmptyOnTab = false;
        int knapsackPagerVisibility = 0;
        int giftContainerVisibility = 0;
        int pageIndicatorVisibility = 0;
        boolean linkContentIsNull = false;
        boolean linkContentMissing = false;
        boolean linkUrlIsNull = false;
        boolean linkMissing = false;
        int priceTextVisibility = 0;
        java.lang.String masterSeatAvatar = null;
        boolean masterSeatAvatarIsNull = false;
        boolean masterSeatAvatarMissing = false;
        java.lang.String masterSeatAvatarOrDefault = null;
        java.lang.String masterSeatName = null;
        boolean masterSeatNameIsNull = false;
        boolean masterSeatNameMissing = false;
        java.lang.String masterSeatNameOrDefault = null;

        // Gate for everything derived from giftDescription: the whole-object bit 0x2, its four
        // property bits from 0x400 to 0x2000, and the full-bind bit.
        if ((dirtyFlags & 0x23c02L) != 0) {
            if ((dirtyFlags & 0x21002L) != 0) {

                if (giftDescription != null) {
                    // read giftDescription.linkContent
                    giftDescriptionLinkContent = giftDescription.getLinkContent();
                }
                // When giftDescription is null, the format argument is null. The string is built
                // even when priceText will end up hidden.
                priceTextString = priceText.getResources().getString(2131755331, giftDescriptionLinkContent);
            }
            if ((dirtyFlags & 0x20402L) != 0) {

                if (giftDescription != null) {
                    // read giftDescription.headUrl
                    giftDescriptionHeadUrl = giftDescription.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x20802L) != 0) {

                if (giftDescription != null) {
                    // read giftDescription.desc
                    giftDescriptionDesc = giftDescription.getDesc();
                }
            }
            // isGiftEmpty feeds the divider and icon visibilities (0x20002) and short-circuits the
            // link checks (0x23002).
            if ((dirtyFlags & 0x23002L) != 0) {

                // read giftDescription == null
                isGiftEmpty = (giftDescription) == (null);
                if ((dirtyFlags & 0x20002L) != 0) {
                    // Branch bits record which side was taken. A null description sets 0x200 in
                    // the second word, so linkContent is not read later; a non-null description
                    // sets 0x100, which lets the later linkContent null check run.
                    if(isGiftEmpty) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    } else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x23002L) != 0) {
                    if(isGiftEmpty) {
                            dirtyFlags2 |= 0x200L;
                    } else {
                            dirtyFlags2 |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    // INVISIBLE keeps the divider's space in the layout, while the icon and the
                    // name text collapse with GONE. For example, a null description gives divider
                    // INVISIBLE and giftIconOne and giftNameText GONE.
                    sectionDividerTwoVisibility = (isGiftEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                    giftIconOneVisibility = (isGiftEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
        }
        if ((dirtyFlags & 0x20004L) != 0) {

            // Worked cases: model 11 gives giftGroup GONE, knapsackGroup VISIBLE, giftIconTwo GONE
            // and giftIconThree not clickable. Model 10 gives giftIconTwo VISIBLE, with giftGroup
            // VISIBLE and knapsackGroup GONE. Any other value, null included (read as 0), shows
            // giftGroup only.
            int currentModelGet = 0;
            if (currentModel != null) {
                // read currentModel.get()
                currentModelGet = currentModel.get();
            }
            // read currentModel.get() == 10
            boolean currentModelIs10 = (currentModelGet) == (10);
            // read currentModel.get() == 11
            boolean currentModelIs11 = (currentModelGet) == (11);
            if ((dirtyFlags & 0x20004L) != 0) {
                if(currentModelIs10) {
                        dirtyFlags |= 0x20000000000000L;
                } else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x20004L) != 0) {
                if(currentModelIs11) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            giftIconTwoVisibility = (currentModelIs10) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            isNotKnapsackModel = !(currentModelIs11);
            giftGroupVisibility = (currentModelIs11) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            knapsackGroupVisibility = (currentModelIs11) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            // A null observable leaves the selection false, which means unchecked, the unselected
            // drawable and giftAnimationTwo GONE.
            if (isAllMicSeatsSelected != null) {
                // read isAllMicSeatsSelected.get()
                isAllMicSeatsSelectedGet = isAllMicSeatsSelected.get();
            }
            if ((dirtyFlags & 0x20008L) != 0) {
                if(isAllMicSeatsSelectedGet) {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags2 |= 0x2L;
                        dirtyFlags2 |= 0x2000L;
                } else {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags2 |= 0x1L;
                        dirtyFlags2 |= 0x1000L;
                }
            }
            giftAnimationTwoVisibility = (isAllMicSeatsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // The drawable resource is picked by the selection state; the context comes from
            // giftIconTwo itself.
            giftIconTwoDrawable = AppCompatResources.getDrawable(giftIconTwo.getContext(), (isAllMicSeatsSelectedGet) ? (2131165297) : (2131165296));
            allMicSeatsChecked = isAllMicSeatsSelectedGet;
        }
        // Gate for master-seat values: the whole-field bit 0x20, the held-object bit 0x10, and the
        // avatar, selected and name bits 0x4000 to 0x10000.
        if ((dirtyFlags & 0x3c030L) != 0) {

            if (masterSeat != null) {
                // read masterSeat.get()
                masterSeatGet = masterSeat.get();
            }
            // Moves the slot-4 listener to the object now held, or drops it when the field holds
            // null. Property changes of a newly held PlayersBean then reach onChangeMasterSeatGet.
            // Skipping this step would leave the listener on a stale object.
            updateRegistration(4, masterSeatGet);
            // A null held value short-circuits both fallbacks: the avatar branch (0x24030) and the
            // name branch (0x30030) each record their side for later steps.
            if ((dirtyFlags & 0x34030L) != 0) {

                // read masterSeat.get() == null
                masterSeatGetIsNull = (masterSeatGet) == (null);
                if ((dirtyFlags & 0x24030L) != 0) {
                    if(masterSeatGetIsNull) {
                            dirtyFlags |= 0x8000000000000L;
                    } else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30030L) != 0) {
                    if(masterSeatGetIsNull) {
                            dirtyFlags |= 0x200000000000000L;
                    } else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x28030L) != 0) {

                // A null held value leaves selected false, giving giftIconFour GONE and
                // knapsackTabText unchecked.
                if (masterSeatGet != null) {
                    // read masterSeat.get().selected
                    masterSeatSelected = masterSeatGet.isSelected();
                }
                if ((dirtyFlags & 0x28030L) != 0) {
                    if(masterSeatSelected) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                giftIconFourVisibility = (masterSeatSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Gate for tab state: currentTabId (0x40), the two tab index ids (0x80, 0x100) and
        // isKnapsackEmpty (0x1). A null currentTabId reads as 0, so it counts as the gift tab
        // whenever TABGIFTINDEXID is 0.
        if ((dirtyFlags & 0x201c1L) != 0) {

            int currentTabIdGet = 0;
            if (currentTabId != null) {
                // read currentTabId.get()
                currentTabIdGet = currentTabId.get();
            }
            if ((dirtyFlags & 0x20140L) != 0) {

                // read currentTabId.get() == TABGIFT_INDEX_ID
                isGiftTab = (currentTabIdGet) == (tABGIFTINDEXID);
                if ((dirtyFlags & 0x20140L) != 0) {
                    if(isGiftTab) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                    } else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Both radios use the same pair of colour resources, chosen by whether their own
                // tab is the current one.
                giftRadioOneTextColor = ViewDataBinding.getColorFromResource(giftRadioOne, (isGiftTab) ? (2131034532) : (2131034239));
                sectionDividerFourVisibility = (isGiftTab) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // An unselected gift pager becomes INVISIBLE and keeps its space, while an
                // unselected knapsack pager becomes GONE.
                giftPagerVisibility = (isGiftTab) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x200c1L) != 0) {

                // read currentTabId.get() == TABKNAPSACK_INDEX_ID
                isKnapsackTab = (currentTabIdGet) == (tABKNAPSACKINDEXID);
                if ((dirtyFlags & 0x200c0L) != 0) {
                    if(isKnapsackTab) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags2 |= 0x20L;
                    } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags2 |= 0x10L;
                    }
                }
                // Both sides set one of the bits that the isKnapsackEmpty block tests, so that
                // block runs whenever this comparison runs. Only the true side
                // (0x8000000000000000) goes on to compute knapsackEmptyVisibility.
                if ((dirtyFlags & 0x200c1L) != 0) {
                    if(isKnapsackTab) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    } else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200c0L) != 0) {
                    giftRadioTwoTextColor = ViewDataBinding.getColorFromResource(giftRadioTwo, (isKnapsackTab) ? (2131034532) : (2131034239));
                    knapsackTabChecked = isKnapsackTab;
                    sectionDividerFiveVisibility = (isKnapsackTab) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
        }
        if ((dirtyFlags & 0x20200L) != 0) {

            // read isShowRechargeTips
            isShowRechargeTips1 = ViewDataBinding.safeUnbox(isShowRechargeTips);
            if ((dirtyFlags & 0x20200L) != 0) {
                if(isShowRechargeTips1) {
                        dirtyFlags2 |= 0x800L;
                } else {
                        dirtyFlags2 |= 0x400L;
                }
            }
            giftAnimationOneVisibility = (isShowRechargeTips1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Reads isKnapsackEmpty only after the knapsack comparison has run; a null observable
        // reads as not empty.
        if ((dirtyFlags & 0x8000000800000000L) != 0) {

            if (isKnapsackEmpty != null) {
                // read isKnapsackEmpty.get()
                isKnapsackEmptyGet = isKnapsackEmpty.get();
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                if(isKnapsackEmptyGet) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
                // Computed only on the knapsack tab. On any other tab it stays 0 (VISIBLE) but
                // goes unused, because the knapsack pager is then set to GONE.
                knapsackEmptyVisibility = (isKnapsackEmptyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
        }
        // The non-null half of "description is null, or else its linkContent is null"; this runs
        // only when the description exists.
        if ((dirtyFlags2 & 0x100L) != 0) {

            if (giftDescription != null) {
                // read giftDescription.linkContent
                giftDescriptionLinkContent = giftDescription.getLinkContent();
            }
            linkContentIsNull = (giftDescriptionLinkContent) == (null);
        }
        // Runs only when masterSeat.get() is non-null; its null result feeds the avatar fallback.
        if ((dirtyFlags & 0x4000000000000L) != 0) {

            if (masterSeatGet != null) {
                // read masterSeat.get().avatar
                masterSeatAvatar = masterSeatGet.getAvatar();
            }
            masterSeatAvatarIsNull = (masterSeatAvatar) == (null);
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {

            if (masterSeatGet != null) {
                // read masterSeat.get().name
                masterSeatName = masterSeatGet.getName();
            }
            masterSeatNameIsNull = (masterSeatName) == (null);
        }
        if ((dirtyFlags & 0x200c1L) != 0) {

            // Worked cases: knapsack tab with an empty knapsack gives giftContainer VISIBLE and
            // pageIndicator and vpKnapsackList INVISIBLE. Knapsack tab with items gives
            // giftContainer GONE and pageIndicator and vpKnapsackList VISIBLE. Any other tab gives
            // giftContainer GONE, pageIndicator VISIBLE and vpKnapsackList GONE.
            knapsackEmptyOnTab = (isKnapsackTab) ? (isKnapsackEmptyGet) : (false);
            knapsackPagerVisibility = (isKnapsackTab) ? (knapsackEmptyVisibility) : (android.view.View.GONE);
            if ((dirtyFlags & 0x200c1L) != 0) {
                if(knapsackEmptyOnTab) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags2 |= 0x80L;
                } else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags2 |= 0x40L;
                }
            }
            giftContainerVisibility = (knapsackEmptyOnTab) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            pageIndicatorVisibility = (knapsackEmptyOnTab) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x24030L) != 0) {

            // The avatar counts as missing when there is no seat or its avatar is null. The
            // not-missing side (0x4 in the second word) triggers the read of the avatar used as
            // the image source.
            masterSeatAvatarMissing = (masterSeatGetIsNull) ? (true) : (masterSeatAvatarIsNull);
            if ((dirtyFlags & 0x24030L) != 0) {
                if(masterSeatAvatarMissing) {
                        dirtyFlags2 |= 0x8L;
                } else {
                        dirtyFlags2 |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x30030L) != 0) {

            // The same rule applies to the name. The not-missing side (0x1000000000000000)
            // triggers the read of the name shown in rechargeText.
            masterSeatNameMissing = (masterSeatGetIsNull) ? (true) : (masterSeatNameIsNull);
            if ((dirtyFlags & 0x30030L) != 0) {
                if(masterSeatNameMissing) {
                        dirtyFlags |= 0x2000000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x23002L) != 0) {

            // The link counts as missing when the description is null or its linkContent is null.
            // Only the not-missing side (0x40000000) goes on to read linkUrl.
            linkContentMissing = (isGiftEmpty) ? (true) : (linkContentIsNull);
            if ((dirtyFlags & 0x23002L) != 0) {
                if(linkContentMissing) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {

            if (giftDescription != null) {
                // read giftDescription.linkUrl
                giftDescriptionLinkUrl = giftDescription.getLinkUrl();
            }
            linkUrlIsNull = (giftDescriptionLinkUrl) == (null);
        }
        // Reached only when a seat exists and its avatar is non-null; the value read here is the
        // one passed as the image source.
        if ((dirtyFlags2 & 0x4L) != 0) {

            if (masterSeatGet != null) {
                // read masterSeat.get().avatar
                masterSeatAvatar = masterSeatGet.getAvatar();
            }
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0) {

            if (masterSeatGet != null) {
                // read masterSeat.get().name
                masterSeatName = masterSeatGet.getName();
            }
        }
        if ((dirtyFlags & 0x23002L) != 0) {

            // For example, a description with linkContent set but a null linkUrl gives linkMissing
            // true and priceText GONE, even though its formatted text was still set. Both values
            // non-null gives priceText VISIBLE.
            linkMissing = (linkContentMissing) ? (true) : (linkUrlIsNull);
            if ((dirtyFlags & 0x23002L) != 0) {
                if(linkMissing) {
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            priceTextVisibility = (linkMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x30030L) != 0) {

            // When the name is missing, the fallback string comes from a resource. The avatar
            // fallback uses the same resource and passes it to giftIconThree as an image source.
            masterSeatNameOrDefault = (masterSeatNameMissing) ? (rechargeText.getResources().getString(2131755110)) : (masterSeatName);
        }
        if ((dirtyFlags & 0x24030L) != 0) {

            masterSeatAvatarOrDefault = (masterSeatAvatarMissing) ? (giftIconThree.getResources().getString(2131755110)) : (masterSeatAvatar);
        }
        // View writes start here. Each block reuses the mask under which its values were computed.
        if ((dirtyFlags & 0x20008L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.giftCheckBox, isAllMicSeatsSelectedGet);
            // giftTabText's checked state follows the same all-seats selection as giftCheckBox.
            this.giftTabText.setChecked(allMicSeatsChecked);
            ImageViewBindingAdapter.setImageDrawable(this.giftIconTwo, giftIconTwoDrawable);
            this.giftAnimationTwo.setVisibility(giftAnimationTwoVisibility);
        }
        if ((dirtyFlags & 0x200c1L) != 0) {

            this.giftContainer.setVisibility(giftContainerVisibility);
            this.pageIndicator.setVisibility(pageIndicatorVisibility);
            this.vpKnapsackList.setVisibility(knapsackPagerVisibility);
        }
        if ((dirtyFlags & 0x28030L) != 0) {

            // knapsackTabText's checked state follows the held seat's selected flag, together with
            // giftIconFour's visibility.
            this.knapsackTabText.setChecked(masterSeatSelected);
            this.giftIconFour.setVisibility(giftIconFourVisibility);
        }
        if ((dirtyFlags & 0x20004L) != 0) {

            this.giftGroup.setVisibility(giftGroupVisibility);
            this.knapsackGroup.setVisibility(knapsackGroupVisibility);
            this.giftIconTwo.setVisibility(giftIconTwoVisibility);
            // giftIconThree stays clickable unless the model is 11.
            this.giftIconThree.setClickable(isNotKnapsackModel);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            this.giftIconOne.setVisibility(giftIconOneVisibility);
            // giftNameText shares giftIconOne's visibility, so both collapse when there is no
            // description.
            this.giftNameText.setVisibility(giftIconOneVisibility);
            this.sectionDividerTwo.setVisibility(sectionDividerTwoVisibility);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            // The URL is null when the description or its headUrl is null and is passed on
            // unchanged. Only a whole-object change or a headUrl change reloads the image.
            ImageLoaderKt.loadImage(this.giftIconOne, giftDescriptionHeadUrl, false
            , null
            , false
            , false
            , false
            , false
            , null
            , null
            , null);
        }
        if ((dirtyFlags & 0x24030L) != 0) {

            // Same call shape as for giftIconOne except that the third argument is true. The
            // source is either the avatar or the fallback string.
            ImageLoaderKt.loadImage(this.giftIconThree, masterSeatAvatarOrDefault, false
            , null
            , true
            , false
            , false
            , false
            , null
            , null
            , null);
        }
        if ((dirtyFlags & 0x20140L) != 0) {

            this.giftRadioOne.setTextColor(giftRadioOneTextColor);
            CompoundButtonBindingAdapter.setChecked(this.giftRadioOne, isGiftTab);
            this.sectionDividerFour.setVisibility(sectionDividerFourVisibility);
            this.vpGiftList.setVisibility(giftPagerVisibility);
        }
        if ((dirtyFlags & 0x200c0L) != 0) {

            this.giftRadioTwo.setTextColor(giftRadioTwoTextColor);
            CompoundButtonBindingAdapter.setChecked(this.giftRadioTwo, knapsackTabChecked);
            this.sectionDividerFive.setVisibility(sectionDividerFiveVisibility);
        }
        if ((dirtyFlags & 0x20200L) != 0) {

            this.giftAnimationOne.setVisibility(giftAnimationOneVisibility);
        }
        // The asset name comes from a string resource and is loaded once per full bind;
        // giftAnimationTwo's visibility is set separately from the all-seats selection.
        if ((dirtyFlags & 0x20000L) != 0) {
            // only on a full rebind after invalidateAll

            ImageLoaderKt.loadSVGAFromAssets(this.giftAnimationTwo, this.giftAnimationTwo.getResources().getString(2131755716));
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            // The description text is null when the description is null; the view's visibility is
            // handled by the description-present block.
            TextViewBindingAdapter.setText(this.giftNameText, giftDescriptionDesc);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            // The text is rewritten on whole-object and linkContent changes only; a linkUrl change
            // affects just the visibility.
            TextViewBindingAdapter.setText(this.priceText, priceTextString);
        }
        if ((dirtyFlags & 0x23002L) != 0) {

            // Guarded by the same mask as the link checks, so a change to linkContent or linkUrl
            // re-evaluates whether priceText shows.
            this.priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0x30030L) != 0) {

            // rechargeText shows the held seat's name, or the resource fallback when there is no
            // seat or its name is null.
            TextViewBindingAdapter.setText(this.rechargeText, masterSeatNameOrDefault);
        }
    }
}
