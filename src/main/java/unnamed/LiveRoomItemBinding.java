/*
 * Abstract data binding for a layout with two images and a text view, bound to an observable list
 * of RoomsBean and an int index. The generated subclass implements setLiveRooms and setIndex and
 * writes mLiveRooms and mIndex, which the getters here only read back. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout resource id.
 * They fill in DataBindingUtil's default component when the caller passes none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.other.home.bean.RoomsBean;

public abstract class LiveRoomItemBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setLiveRooms stores a value; the getter returns this reference as
     * is.
     */
    protected androidx.databinding.ObservableList<RoomsBean> mLiveRooms;

    protected int mIndex;
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final TextView nameText;

  /**
   * Called from the subclass with views it already found in the inflated layout; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected LiveRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView leftImage, ImageView rightImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.nameText = nameText;
  }
    public abstract void setLiveRooms(@Nullable androidx.databinding.ObservableList<RoomsBean> liveRooms);
    @Nullable
    public androidx.databinding.ObservableList<RoomsBean> getLiveRooms() {
        return mLiveRooms;
    }
    public abstract void setIndex(int index);
    public int getIndex() {
        return mIndex;
    }
  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<LiveRoomItemBinding>inflateInternal(inflater, 2131427455, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LiveRoomItemBinding>inflateInternal(inflater, 2131427455, root, attachToRoot, bindingComponent);
  }

  public static LiveRoomItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this class, so the view has to come from this same layout.
    return (LiveRoomItemBinding)bind(bindingComponent, view, 2131427455);
  }
}
