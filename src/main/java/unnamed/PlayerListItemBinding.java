/*
 * Abstract data binding for one row of a player list, with avatar, badge, name and score views.
 * The row gets the whole ObservableList of PlayersBean plus an index rather than a single player.
 * It also receives the current user's id and an ObservableInt role. The getters read the protected
 * m-fields, and the abstract setters are left to the concrete subclass. Static bind and inflate
 * overloads use DataBindingUtil's default component unless given one, and all of them pass
 * ViewDataBinding the same fixed integer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.live.bean.PlayersBean;

public abstract class PlayerListItemBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final ImageView badgeView;

  public final TextView nameView;

  public final TextView scoreView;

  /**
   * Unlike the plain int fields, this is an observable holder, so its value can change after it is
   * handed over without the setter being called again.
   */
  protected ObservableInt mCURRENTUSERROLE;

  /**
   * These primitive fields read as 0 until they are set.
   */
  protected int mCurrentUserId;

  protected int mIndex;

  /**
   * Together with mIndex, this picks the row's player; nothing here checks that the index is
   * within the list's size.
   */
  protected androidx.databinding.ObservableList<PlayersBean> mPlayerList;

  protected PlayerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView badgeView, TextView nameView, TextView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.scoreView = scoreView;
  }

  public static PlayerListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setCURRENTUSERROLE(ObservableInt CURRENTUSERROLE);

  public ObservableInt getCURRENTUSERROLE() {
    return mCURRENTUSERROLE;
  }

  public abstract void setCurrentUserId(int currentUserId);

  public int getCurrentUserId() {
    return mCurrentUserId;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Abstract like the other setters, so storing the list and reacting to it are up to the concrete
   * subclass.
   */
  public abstract void setPlayerList(androidx.databinding.ObservableList<PlayersBean> playerList);

  public androidx.databinding.ObservableList<PlayersBean> getPlayerList() {
    return mPlayerList;
  }

  @Deprecated
  public static PlayerListItemBinding bind(View view, Object component) {
    // Wraps an already inflated row view; the cast expects its binding to be a
    // PlayerListItemBinding.
    return (PlayerListItemBinding)ViewDataBinding.bind(component, view, 2131427459);
  }

  @Deprecated
  public static PlayerListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // For list rows, the parent is usually passed as root with attachToRoot false, so layout
    // parameters apply but the row is not added.
    return (PlayerListItemBinding)ViewDataBinding.inflateInternal(inflater, 2131427459, root, attachToRoot, component);
  }

  public static PlayerListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListItemBinding inflate(LayoutInflater inflater, Object component) {
    // With no root, the returned view is detached and gets no layout parameters from a parent.
    return (PlayerListItemBinding)ViewDataBinding.inflateInternal(inflater, 2131427459, null, false, component);
  }
}
