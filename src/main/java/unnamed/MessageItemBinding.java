/*
 * Binds one message list row. It keeps typed references to the row's groups, icons, texts and
 * dividers, and carries five row values: an empty-text string, a position, session extras, the
 * session and a time string. Values go in through the abstract setters, which a concrete subclass
 * implements, and come back out through getters that return the protected fields. Inflation and
 * binding go through ViewDataBinding with the item_message_tab_msg_listitem id, using the default
 * component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass;
import com.qualanex.gardanix.base.im.bean.IMSession;

/**
 * Binding for R.layout.item_message_tab_msg_listitem with five variables. Setters are abstract, and getters only
 * read the protected fields.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * These protected fields back the getters and are written only by the subclass setters, so the
   * reference fields read null and mIndex reads 0 until a setter has run.
   */
  protected String mEmptyStr;

  protected int mIndex;

  protected ConnectorOuterClass.PrivateSessionInfo mMsgExtra;

  protected IMSession mMsgItem;

  protected String mMsgTime;

  /**
   * Each exposed view is assigned once after super. Being final, it keeps pointing at this row's
   * tree for the binding's lifetime.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout rootLayout, Group firstGroup, Group secondGroup,
      Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline,
      Guideline fourthGuideline, Guideline fifthGuideline, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, TextView spareText, TextView nameText,
      TextView countText, TextView timeText, TextView contentText, TextView badgeText,
      View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.nameText = nameText;
    this.countText = countText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.badgeText = badgeText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * How a new value is stored and applied to the views is left to the concrete subclass; this
   * class only declares the setter.
   */
  public abstract void setEmptyStr(@Nullable String emptyStr);

  @Nullable
  public String getEmptyStr() {
    return mEmptyStr;
  }

  public abstract void setIndex(int index);

  /**
   * Because the index is a primitive, an unset binding reports 0, which looks the same as a real
   * first position.
   */
  public int getIndex() {
    return mIndex;
  }

  public abstract void setMsgExtra(@Nullable ConnectorOuterClass.PrivateSessionInfo msgExtra);

  @Nullable
  public ConnectorOuterClass.PrivateSessionInfo getMsgExtra() {
    return mMsgExtra;
  }

  public abstract void setMsgItem(@Nullable IMSession msgItem);

  @Nullable
  public IMSession getMsgItem() {
    return mMsgItem;
  }

  public abstract void setMsgTime(@Nullable String msgTime);

  @Nullable
  public String getMsgTime() {
    return mMsgTime;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only provides
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.item_message_tab_msg_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout parameters on the row's root element.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.item_message_tab_msg_listitem, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_message_tab_msg_listitem tree.
    return (MessageItemBinding)ViewDataBinding.bind(component, view, R.layout.item_message_tab_msg_listitem);
  }
}
