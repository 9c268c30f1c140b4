/*
 * Exposes the groups, cover image, divider and texts of
 * R.layout.item_home_search_activity_room_tab, and three bindable values: an empty-state string,
 * an int index and an ObservableList of RoomsBean. The inflate overloads create the layout, and
 * bind wraps a view that already exists. The overloads without a component use DataBindingUtil's
 * default. Each value has a getter that reads its field and an abstract setter for a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.other.home.bean.RoomsBean;

/**
 * Binds R.layout.item_home_search_activity_room_tab with three bindable values: an empty-state string, an index and a room
 * list.
 */
public abstract class RoomListBinding extends ViewDataBinding {
    /**
     * Group from ConstraintLayout, which controls the visibility of a set of views together.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final TextView txtOnlineCount;

    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected String mEmptyStr;

    /**
     * A primitive, so getIndex returns 0 until a setter changes it.
     */
    @Bindable
    protected int mIndex;

    /**
     * Observable, so the list can change in place; the field itself is null until set.
     */
    @Bindable
    protected androidx.databinding.ObservableList<RoomsBean> mRoomList;

    /**
     * Receives two guidelines and txtDesc but does not store them; the parameter order also
     * differs from the field order, so arguments must follow this list.
     */
    protected RoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group contentGroup, Group emptyGroup, Guideline glHorizontal, Guideline glVertical,
        ImageView coverImage, TextView txtDesc, TextView txtOnlineCount, TextView txtTitle,
        View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.coverImage = coverImage;
        this.txtOnlineCount = txtOnlineCount;
        this.txtTitle = txtTitle;
        this.dividerView = dividerView;
    }

    /**
     * root supplies layout parameters; attachToRoot decides whether the view is also added to it.
     */
    @NonNull
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomListBinding>inflateInternal(inflater, R.layout.item_home_search_activity_room_tab, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the root view gets no container layout parameters.
     */
    @NonNull
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RoomListBinding>inflateInternal(inflater, R.layout.item_home_search_activity_room_tab, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static RoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_home_search_activity_room_tab for the cast to hold.
        return (RoomListBinding)bind(component, view, R.layout.item_home_search_activity_room_tab);
    }

    /**
     * May be null before setEmptyStr runs.
     */
    @Nullable
    public String getEmptyStr() {
        return mEmptyStr;
    }

    public abstract void setEmptyStr(@Nullable String emptyStr);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setIndex(int index);

    @Nullable
    public androidx.databinding.ObservableList<RoomsBean> getRoomList() {
        return mRoomList;
    }

    public abstract void setRoomList(@Nullable androidx.databinding.ObservableList<RoomsBean> roomList);
}
