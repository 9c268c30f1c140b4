/*
 * Binds one cell to the item at a given index of an observable room list, with a fallback string
 * for missing data. Setting the list, the index or the fallback marks a dirty bit and requests a
 * rebind. executeBindings fetches the item with getFromList and picks between an end-marker group
 * and a content group. It also formats a count line from the item's count and id, and chooses the
 * cover URL and title, using the fallback when the item or that field is null. Only the list is
 * registered as observable; its change events arrive through onFieldChange under local id 0.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.other.home.bean.RoomsBean;

public class RoomItemBinding extends RoomListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231151, 6);
        viewsWithIds.put(2131231148, 7);
        viewsWithIds.put(2131232059, 8);
        viewsWithIds.put(2131231816, 9);
    }

    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1L roomList, 0x2L emptyStr, 0x4L index, 0x8L invalidate all
    private long mDirtyFlags;

    public RoomItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: bindings[0] is the root layout kept as mboundView0, and slots 6 to 9 are
        // located by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Group) bindings[2]
                , (Group) bindings[1]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[8]
                );
        this.mDirtyFlags = -1L;
        this.emptyGroup.setTag(null);
        this.contentGroup.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOnlineCount.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setIndex((Integer) variable);
        }
        else if (44 == variableId) {
            setEmptyStr((String) variable);
        }
        else if (116 == variableId) {
            setRoomList((ObservableList<RoomsBean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setEmptyStr(String EmptyStr) {
        this.mEmptyStr = EmptyStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setRoomList(ObservableList<RoomsBean> RoomList) {
        // Index and fallback string are not registered and change only through their setters.
        updateRegistration(0, RoomList);
        this.mRoomList = RoomList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomList((ObservableList<RoomsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomList(ObservableList<RoomsBean> RoomList, int fieldId) {
        // field id 0: the whole list changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<RoomsBean> roomList = mRoomList;
        String emptyStr = mEmptyStr;
        int index = mIndex;
        // Derived bits go only into the local dirtyFlags and are never stored back. 0x40/0x80 mean
        // list present or null. 0x10,0x1000 mean not end marker, and 0x20,0x2000 mean end marker.
        // 0x400,0x4000 mean item present, and 0x800,0x8000 mean item missing. 0x100/0x200 mean
        // cover from src or fallback. 0x10000/0x20000 mean title from name or fallback.
        boolean roomListIsRoomListNull = false;
        RoomsBean roomListIndexGet = null;
        String titleTextResourceString = null;
        int roomListIndexGetIsBottomEndViewGoneVisible = 0;
        int roomListIndexGetIsBottomEndViewVisibleGone = 0;
        boolean roomListIndexGetIsNull = false;
        String roomListIndexGetSrc = null;
        boolean roomListIndexGetSrcIsNull = false;
        String roomListIndexGetName = null;
        boolean roomListIndexGetNameIsNull = false;
        boolean useEmptyStrForImage = false;
        String coverImageUrl = null;
        String descTextValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            roomListIsRoomListNull = roomList == null;
            if ((dirtyFlags & 0xfL) != 0) {
                if (roomListIsRoomListNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xd leaves out the fallback string, so changing only emptyStr skips this block and
        // keeps the groups and the count line as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            int roomListIndexGetCount = 0;
            int roomListIndexGetRid = 0;
            boolean roomListIndexGetIsBottomEndView = false;
            if (roomList != null) {
                // A null list or a null result from getFromList leaves count and id at 0 and the
                // end-marker flag false.
                roomListIndexGet = ViewDataBinding.getFromList(roomList, index);
            }
            if (roomListIndexGet != null) {
                roomListIndexGetCount = roomListIndexGet.getCount();
                roomListIndexGetRid = roomListIndexGet.getRid();
                roomListIndexGetIsBottomEndView = roomListIndexGet.isBottomEndView();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (roomListIndexGetIsBottomEndView) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // Worked example: an item with count 12 and id 305 formats the string resource with
            // arguments 12 and 305; a missing item formats it with 0 and 0.
            titleTextResourceString = this.txtOnlineCount.getResources().getString(2131755629, roomListIndexGetCount, roomListIndexGetRid);
            // An end-marker item shows emptyGroup and hides contentGroup; any other item,
            // including a missing one, does the opposite.
            roomListIndexGetIsBottomEndViewGoneVisible = roomListIndexGetIsBottomEndView ? View.VISIBLE : View.GONE;
            roomListIndexGetIsBottomEndViewVisibleGone = roomListIndexGetIsBottomEndView ? View.GONE : View.VISIBLE;
        }
        // 0x40 is set only for a non-null list, so this null test of the item runs only then.
        if ((dirtyFlags & 0x40L) != 0) {
            if (roomList != null) {
                roomListIndexGet = ViewDataBinding.getFromList(roomList, index);
            }
            roomListIndexGetIsNull = roomListIndexGet == null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // a missing list counts as a missing item
            if (roomListIsRoomListNull) {
                roomListIndexGetIsNull = true;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (roomListIndexGetIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            // Reached only when no stored bit is set; in that case none of the view updates below
            // run.
            roomListIndexGetIsNull = false;
        }
        // For a present item, src and name are read and tested for null. A missing item skips
        // this, and the flags below treat both fields as null.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (roomList != null) {
                roomListIndexGet = ViewDataBinding.getFromList(roomList, index);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                roomListIndexGetSrc = roomListIndexGet != null ? roomListIndexGet.getSrc() : null;
                roomListIndexGetSrcIsNull = roomListIndexGetSrc == null;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                roomListIndexGetName = roomListIndexGet != null ? roomListIndexGet.getName() : null;
                roomListIndexGetNameIsNull = roomListIndexGetName == null;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (roomListIndexGetIsNull) {
                roomListIndexGetNameIsNull = true;
            }
            // Worked example: an item with a null src and the name Lobby gives cover emptyStr and
            // title Lobby; a missing item gives emptyStr for both.
            useEmptyStrForImage = roomListIndexGetIsNull || roomListIndexGetSrcIsNull;
            if ((dirtyFlags & 0xfL) != 0) {
                if (roomListIndexGetNameIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (useEmptyStrForImage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            roomListIndexGetNameIsNull = false;
        }
        // The item is fetched once more, so src and name are read again for whichever branch will
        // display them.
        if ((dirtyFlags & 0x10100L) != 0) {
            if (roomList != null) {
                roomListIndexGet = ViewDataBinding.getFromList(roomList, index);
            }
            if ((dirtyFlags & 0x100L) != 0 && roomListIndexGet != null) {
                roomListIndexGetSrc = roomListIndexGet.getSrc();
            }
            if ((dirtyFlags & 0x10000L) != 0 && roomListIndexGet != null) {
                roomListIndexGetName = roomListIndexGet.getName();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            coverImageUrl = useEmptyStrForImage ? emptyStr : roomListIndexGetSrc;
            // emptyStr is both the fallback image URL and the fallback title, and it may itself be
            // null.
            descTextValue = roomListIndexGetNameIsNull ? emptyStr : roomListIndexGetName;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyGroup.setVisibility(roomListIndexGetIsBottomEndViewGoneVisible);
            this.contentGroup.setVisibility(roomListIndexGetIsBottomEndViewVisibleGone);
            TextViewBindingAdapter.setText(this.txtOnlineCount, titleTextResourceString);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xf includes emptyStr, so a new fallback string refreshes cover and title even
            // when list and index are unchanged.
            ImageLoaderKt.loadImage(this.coverImage, coverImageUrl, false, null, true, false, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.txtTitle, descTextValue);
        }
    }
}
