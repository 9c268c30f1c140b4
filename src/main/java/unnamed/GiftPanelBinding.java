/*
 * Holds typed references to one panel layout's views. These include paired gift and knapsack check
 * boxes, tab labels, underlines, Groups and ViewPagers, a page indicator, a horizontal player
 * list, two radio buttons, four icons, two SVGA animation views, name, count, price, balance,
 * recharge, empty and hint texts, and dividers. Nine bound variables sit in protected fields. Five
 * are observable holders whose contents can change after being passed in; a GiftDescription, a
 * Boolean and two ints are replaced by calling their setters. Static inflate and bind overloads
 * reach ViewDataBinding with one fixed layout identifier.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.customview.HeightSelfAdaptionViewPager;
import com.qualanex.gardanix.commonuikit.CuteIndicator;
import com.qualanex.gardanix.commonuikit.FadeHorizontalRecyclerView;
import com.qualanex.gardanix.commonuikit.FocusedTextView;
import com.qualanex.gardanix.live.bean.GiftDescription;
import com.qualanex.gardanix.live.bean.PlayersBean;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox giftCheckBox;

  @NonNull
  public final CuteIndicator pageIndicator;

  @NonNull
  public final CheckBox knapsackCheckBox;

  @NonNull
  public final FadeHorizontalRecyclerView rcvPlayersList;

  @NonNull
  public final ConstraintLayout giftContainer;

  /**
   * CheckedTextView implements Checkable, so calling setChecked on giftTabText or knapsackTabText
   * switches its checked drawable state for state-list styling.
   */
  @NonNull
  public final CheckedTextView giftTabText;

  @NonNull
  public final CheckedTextView knapsackTabText;

  @NonNull
  public final HeightSelfAdaptionViewPager vpGiftList;

  @NonNull
  public final HeightSelfAdaptionViewPager vpKnapsackList;

  @NonNull
  public final RadioButton giftRadioOne;

  @NonNull
  public final View giftTabUnderline;

  @NonNull
  public final SVGAImageView giftAnimationOne;

  @NonNull
  public final ImageView giftIconFour;

  @NonNull
  public final ImageView giftIconOne;

  @NonNull
  public final ImageView giftIconThree;

  @NonNull
  public final ImageView giftIconTwo;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final FocusedTextView giftNameText;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so one call
   * shows or hides a whole set of views together.
   */
  @NonNull
  public final Group giftGroup;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final SVGAImageView giftAnimationTwo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View sectionDividerFive;

  /**
   * Change the visibility of views referenced by this Group through the Group, since the Group
   * reapplies its visibility to them on layout.
   */
  @NonNull
  public final Group knapsackGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton giftRadioTwo;

  @NonNull
  public final View knapsackTabUnderline;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final View sectionDividerTwo;

  @NonNull
  public final View sectionDividerOne;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View sectionDividerFour;

  @NonNull
  public final View sectionDividerThree;

  @NonNull
  public final View sectionDividerSix;

  /**
   * Null until an implementing setGiftDescription writes it.
   */
  protected GiftDescription mGiftDescription;

  /**
   * Boxed Boolean with three states: null when never set, TRUE or FALSE; auto-unboxing it while
   * null throws NullPointerException.
   */
  protected Boolean mIsShowRechargeTips;

  /**
   * The field keeps the ObservableBoolean holder itself, so its owner can flip the value with
   * set() without calling this binding's setter again; the reference is null until set.
   */
  protected ObservableBoolean mIsKnapsackEmpty;

  protected ObservableBoolean mIsAllMicSeatsSelected;

  /**
   * ObservableInt holds 0 when constructed without a value, and the holder reference here stays
   * null until setCurrentModel runs.
   */
  protected ObservableInt mCurrentModel;

  protected ObservableInt mCurrentTabId;

  /**
   * Both the holder reference and the PlayersBean it contains can be null, so readers must check
   * two levels: getMasterSeat() and then get().
   */
  protected ObservableField<PlayersBean> mMasterSeat;

  /**
   * Primitive int, so getTABGIFTINDEXID returns 0 before its setter runs; if mTABKNAPSACKINDEXID
   * is also unset, both read 0 and cannot be told apart.
   */
  protected int mTABGIFTINDEXID;

  protected int mTABKNAPSACKINDEXID;

  /**
   * Parameters are grouped by widget type and bound purely by position; seven ImageView parameters
   * sit in a row, so shifting one slot still compiles but stores a different view in giftIconOne
   * through giftIconFour.
   */
  protected GiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox giftCheckBox, CheckBox knapsackCheckBox, ConstraintLayout giftContainer,
      ConstraintLayout giftContainerPre, CuteIndicator pageIndicator,
      CheckedTextView giftTabText, CheckedTextView knapsackTabText, View giftTabUnderline,
      View knapsackTabUnderline, View divider, Group giftGroup, Group knapsackGroup,
      ImageView iconSustain, ImageView giftIconOne, ImageView giftIconFour1,
      ImageView giftIconTwo, ImageView giftIconThree1, ImageView giftIconThree,
      ImageView giftIconFour, RadioButton giftRadioOne, RadioButton giftRadioTwo,
      FadeHorizontalRecyclerView rcvPlayersList, SVGAImageView giftAnimationOne,
      SVGAImageView giftAnimationTwo, TextView giftCountText, FocusedTextView giftNameText,
      TextView priceText, TextView textView10, TextView balanceText, TextView rechargeText,
      TextView emptyText, TextView hintText, View sectionDividerOne, View sectionDividerTwo,
      ConstraintLayout sectionMasterContainer, View sectionDividerThree, View sectionDividerFour,
      View sectionDividerFive, View sectionDividerSix, HeightSelfAdaptionViewPager vpGiftList,
      HeightSelfAdaptionViewPager vpKnapsackList) {
    // Java requires this super call first; ViewDataBinding receives the component, root view and
    // local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCheckBox = giftCheckBox;
    this.knapsackCheckBox = knapsackCheckBox;
    this.giftContainer = giftContainer;
    this.rcvPlayersList = rcvPlayersList;
    this.giftTabText = giftTabText;
    this.knapsackTabText = knapsackTabText;
    this.vpGiftList = vpGiftList;
    this.vpKnapsackList = vpKnapsackList;
    this.giftRadioOne = giftRadioOne;
    this.giftTabUnderline = giftTabUnderline;
    this.giftAnimationOne = giftAnimationOne;
    this.giftIconFour = giftIconFour;
    this.giftIconOne = giftIconOne;
    this.giftIconThree = giftIconThree;
    this.giftIconTwo = giftIconTwo;
    this.giftCountText = giftCountText;
    this.giftNameText = giftNameText;
    this.giftGroup = giftGroup;
    this.balanceText = balanceText;
    this.giftAnimationTwo = giftAnimationTwo;
    this.priceText = priceText;
    this.sectionDividerFive = sectionDividerFive;
    this.knapsackGroup = knapsackGroup;
    this.divider = divider;
    this.giftRadioTwo = giftRadioTwo;
    this.knapsackTabUnderline = knapsackTabUnderline;
    this.rechargeText = rechargeText;
    this.sectionDividerTwo = sectionDividerTwo;
    this.sectionDividerOne = sectionDividerOne;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.sectionDividerFour = sectionDividerFour;
    this.sectionDividerThree = sectionDividerThree;
    this.sectionDividerSix = sectionDividerSix;
    this.pageIndicator = pageIndicator;
  }

  /**
   * Implemented by a concrete subclass; getGiftDescription reads mGiftDescription, so it reflects
   * this call only if the implementation writes that field.
   */
  public abstract void setGiftDescription(@Nullable GiftDescription giftDescription);

  @Nullable
  public GiftDescription getGiftDescription() {
    return mGiftDescription;
  }

  /**
   * Null is allowed here, unlike setTABGIFTINDEXID's int, so callers cannot rely on
   * getIsShowRechargeTips being non-null.
   */
  public abstract void setIsShowRechargeTips(@Nullable Boolean isShowRechargeTips);

  @Nullable
  public Boolean getIsShowRechargeTips() {
    return mIsShowRechargeTips;
  }

  public abstract void setIsKnapsackEmpty(@Nullable ObservableBoolean isKnapsackEmpty);

  @Nullable
  public ObservableBoolean getIsKnapsackEmpty() {
    return mIsKnapsackEmpty;
  }

  public abstract void setIsAllMicSeatsSelected(@Nullable ObservableBoolean isAllMicSeatsSelected);

  @Nullable
  public ObservableBoolean getIsAllMicSeatsSelected() {
    return mIsAllMicSeatsSelected;
  }

  public abstract void setCurrentModel(@Nullable ObservableInt currentModel);

  @Nullable
  public ObservableInt getCurrentModel() {
    return mCurrentModel;
  }

  public abstract void setCurrentTabId(@Nullable ObservableInt currentTabId);

  @Nullable
  public ObservableInt getCurrentTabId() {
    return mCurrentTabId;
  }

  public abstract void setMasterSeat(@Nullable ObservableField<PlayersBean> masterSeat);

  @Nullable
  public ObservableField<PlayersBean> getMasterSeat() {
    return mMasterSeat;
  }

  public abstract void setTABGIFTINDEXID(int TABGIFTINDEXID);

  public int getTABGIFTINDEXID() {
    return mTABGIFTINDEXID;
  }

  public abstract void setTABKNAPSACKINDEXID(int TABKNAPSACKINDEXID);

  public int getTABKNAPSACKINDEXID() {
    return mTABKNAPSACKINDEXID;
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares one fixed layout identifier with the two Deprecated methods below, so inflate and
    // bind both target the same layout.
    return ViewDataBinding.inflateInternal(inflater, 2131427411, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: LayoutInflater returns a detached root and creates no
    // LayoutParams for it.
    return ViewDataBinding.inflateInternal(inflater, 2131427411, null, false, component);
  }

  @Deprecated
  public static GiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind(Object, View, int), not
    // this class's bind(View, Object).
    return (GiftPanelBinding) bind(component, view, 2131427411);
  }
}
