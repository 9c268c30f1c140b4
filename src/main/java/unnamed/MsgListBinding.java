/*
 * Binds the chat message list item. It exposes three groups and three text views, and carries two
 * values: a position and an ObservableList of message packages. Because the list is held by
 * reference and is observable, its contents can change after the setter without a new call;
 * whether the views follow is up to the concrete subclass. Creation goes through ViewDataBinding
 * with the item_chat_messages_list id, and the default component is used when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass;

/**
 * Binding for R.layout.item_chat_messages_list with two variables, an index and a message list, whose setters
 * subclasses implement.
 */
public abstract class MsgListBinding extends ViewDataBinding {
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tvChatTextMsgLabel;

  /**
   * These backing fields are set only by the subclass setters, so mIndex is 0 and mMsgList is null
   * until then.
   */
  protected int mIndex;

  protected androidx.databinding.ObservableList<ConnectorOuterClass.IMPackage> mMsgList;

  protected MsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group firstGroup, Group secondGroup, Group thirdGroup, ImageView headerImage,
      ScrollView scrollView, NestedScrollView nestedScrollView, TextView tips,
      TextView emptyText, TextView tvChatTextMsgLabel) {
    // The component, root and local field count go to ViewDataBinding before the six exposed views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.tips = tips;
    this.emptyText = emptyText;
    this.tvChatTextMsgLabel = tvChatTextMsgLabel;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Null is allowed here, and getMsgList then returns null, so readers must check it before
   * iterating.
   */
  public abstract void setMsgList(@Nullable androidx.databinding.ObservableList<ConnectorOuterClass.IMPackage> msgList);

  @Nullable
  public androidx.databinding.ObservableList<ConnectorOuterClass.IMPackage> getMsgList() {
    return mMsgList;
  }

  @NonNull
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the form that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view
    // itself.
    return ViewDataBinding.<MsgListBinding>inflateInternal(inflater, R.layout.item_chat_messages_list, root, attachToRoot, component);
  }

  @NonNull
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the item detached, and LayoutInflater ignores its root layout parameters.
    return ViewDataBinding.<MsgListBinding>inflateInternal(inflater, R.layout.item_chat_messages_list, null, false, component);
  }

  public static MsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_chat_messages_list tree.
    return (MsgListBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_messages_list);
  }
}
