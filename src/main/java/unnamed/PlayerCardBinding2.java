/*
 * Keeps typed references to a player card layout's views. These include an avatar ImageView and
 * SVGAImageView, gender, VIP and rank icons, and nickname, id, signature, charm, wealth, fans and
 * follow texts. There are also four DrawableTextView buttons, a manage TextView, a self CheckBox,
 * level and badge Groups, a header view and four dividers. Three bound variables, an
 * ObservableField<String>, a Boolean and a DataHandler of LiveRoomPlayerCardInfo, are written
 * through abstract setters by a concrete subclass and read back from protected fields by getters.
 * Static factories inflate the layout or bind an existing view, adding DataBindingUtil's default
 * component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.bean.DataHandler;
import com.qualanex.gardanix.commonuikit.DrawableTextView;
import com.qualanex.gardanix.live.bean.LiveRoomPlayerCardInfo;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class PlayerCardBinding2 extends ViewDataBinding {
  @NonNull
  public final View cardDividerFour;

  @NonNull
  public final View cardDividerOne;

  @NonNull
  public final View cardDividerThree;

  @NonNull
  public final View cardDividerTwo;

  @NonNull
  public final View cardHeaderView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Group visibility is pushed onto every referenced view, so badgeGroup and levelGroup show or
   * hide their member views together.
   */
  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final TextView charmText;

  @NonNull
  public final DrawableTextView followButton;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final DrawableTextView muteButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView manageButton;

  @NonNull
  public final CheckBox selfCheckBox;

  @NonNull
  public final SVGAImageView avatarSvga;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final Group levelGroup;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final DrawableTextView kickButton;

  @NonNull
  public final TextView wealthText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final DrawableTextView reportButton;

  /**
   * Holds the ObservableField itself, so a new URL can be set on it without calling
   * setAvatarAdornUrl; both the holder and the string inside may be null.
   */
  protected ObservableField<String> mAvatarAdornUrl;

  /**
   * Boxed Boolean: null means no value was set, which differs from FALSE; unboxing null throws
   * NullPointerException.
   */
  protected Boolean mIsCurrentUserSelf;

  /**
   * Null until setUserInfo stores a DataHandler; LiveRoomPlayerCardInfo appears in this class only
   * as that handler's type argument.
   */
  protected DataHandler<LiveRoomPlayerCardInfo> mUserInfo;

  /**
   * Arguments are ordered by widget type, not field order: selfCheckBox comes first and the four
   * DrawableTextView buttons sit between fansText and followText. A caller must pass views in
   * exactly this order or the wrong view lands in a field.
   */
  protected PlayerCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selfCheckBox, ConstraintLayout cardRoot, View cardDividerFour, View cardDividerOne,
      View cardDividerThree, View cardDividerTwo, View cardHeaderView, Group levelGroup,
      Group badgeGroup, ImageView backgroundImage, ImageView avatarImage, ImageView genderIcon,
      ImageView vipIcon, ImageView rankIcon, SVGAImageView avatarSvga, TextView fansText,
      DrawableTextView followButton, DrawableTextView muteButton, DrawableTextView kickButton,
      DrawableTextView reportButton, TextView followText, TextView wealthText, TextView manageButton,
      TextView nicknameText, TextView charmText, TextView signatureText, TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDividerFour = cardDividerFour;
    this.cardDividerOne = cardDividerOne;
    this.cardDividerThree = cardDividerThree;
    this.cardDividerTwo = cardDividerTwo;
    this.cardHeaderView = cardHeaderView;
    this.avatarImage = avatarImage;
    this.badgeGroup = badgeGroup;
    this.charmText = charmText;
    this.followButton = followButton;
    this.fansText = fansText;
    this.followText = followText;
    this.genderIcon = genderIcon;
    this.muteButton = muteButton;
    this.nicknameText = nicknameText;
    this.manageButton = manageButton;
    this.selfCheckBox = selfCheckBox;
    this.avatarSvga = avatarSvga;
    this.signatureText = signatureText;
    this.levelGroup = levelGroup;
    this.rankIcon = rankIcon;
    this.kickButton = kickButton;
    this.wealthText = wealthText;
    this.idText = idText;
    this.vipIcon = vipIcon;
    this.reportButton = reportButton;
  }

  public abstract void setAvatarAdornUrl(@Nullable ObservableField<String> avatarAdornUrl);

  @Nullable
  public ObservableField<String> getAvatarAdornUrl() {
    return mAvatarAdornUrl;
  }

  public abstract void setIsCurrentUserSelf(@Nullable Boolean isCurrentUserSelf);

  @Nullable
  public Boolean getIsCurrentUserSelf() {
    return mIsCurrentUserSelf;
  }

  /**
   * Abstract, so the concrete subclass decides what a null handler does; getUserInfo reflects this
   * call only if that implementation writes mUserInfo.
   */
  public abstract void setUserInfo(@Nullable DataHandler<LiveRoomPlayerCardInfo> userInfo);

  @Nullable
  public DataHandler<LiveRoomPlayerCardInfo> getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static PlayerCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerCardBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout identifier as the inflate and bind below, keeping all three entry
    // points on one layout.
    return ViewDataBinding.inflateInternal(inflater, 2131427425, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131427425, null, false, component);
  }

  @Deprecated
  public static PlayerCardBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind(Object, View, int); the explicit cast gives the caller this
    // binding type.
    return (PlayerCardBinding2) bind(component, view, 2131427425);
  }
}
