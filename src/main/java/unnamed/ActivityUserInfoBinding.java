/*
 * Holds the views of the R.layout.activity_user_info screen and three bound values: a Boolean, an
 * ObservableBoolean and an ObservableField holding a UserProfile. A screen gets an instance from
 * inflate or bind, then passes the values through the abstract setters, which the concrete binding
 * implements. The getters read the protected fields back as they stand. The three RecyclerViews
 * are exposed as plain views, so whoever holds the binding attaches their adapters and data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.other.mine.model.UserProfile;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_user_info: a user's profile page: header, badges, gift wall, intimate list and the follow, message and enter-room actions
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout intimacyLayout;

    @NonNull
    public final ConstraintLayout userInfoContent;

    @NonNull
    public final Guideline guideHorizontalBottomBorder;

    @NonNull
    public final Guideline guideHorizontalLine1;

    @NonNull
    public final Guideline guideHorizontalTopBorder;

    @NonNull
    public final Guideline guideVerticalLeftBorder;

    @NonNull
    public final Guideline guideVerticalRightBorder;

    @NonNull
    public final ImageView enterRoomGif;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeImageView;

    @NonNull
    public final ImageView levelBgView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvBadge;

    @NonNull
    public final RecyclerView rvGiftWall;

    @NonNull
    public final RecyclerView rvIntimate;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView titleBarImgBack;

    @NonNull
    public final ImageView titlebarNormalIvRightBtn;

    @NonNull
    public final TextView titlebarNormalTvRightBtn;

    @NonNull
    public final TextView tvUserInfoV30;

    @NonNull
    public final TextView giftCountView;

    @NonNull
    public final TextView tvUserInfoV28;

    @NonNull
    public final TextView roomIdView;

    @NonNull
    public final TextView tvOnekeyEnterLiveroom;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView tvUserBaoyinId;

    @NonNull
    public final TextView tvTitleBarName;

    @NonNull
    public final TextView tvUserLevel;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView tvUserToAttention;

    @NonNull
    public final TextView tvUserToPrivateChat;

    @NonNull
    public final View viewIntimateClick;

    @NonNull
    public final View viewTitleBarBg;

    /**
     * Boxed Boolean, so besides true and false it can be null; it stays null until a setter
     * implementation assigns it.
     */
    @Bindable
    protected Boolean showOneKeyEnter;

    /**
     * Held as an ObservableBoolean rather than a plain flag: data binding can subscribe to the
     * holder, so a set() on it can request a rebind without the setter being called again.
     */
    @Bindable
    protected ObservableBoolean userSelf;

    /**
     * Same holder pattern for the profile, so replacing the UserProfile inside the holder can
     * reach the views without passing a new holder to setUserInfo.
     */
    @Bindable
    protected ObservableField<UserProfile> userInfo;

    /**
     * Receives every view in the declaration order of the fields and stores each once;
     * _localFieldCount is the number of observable slots ViewDataBinding reserves for the
     * subclass's listeners.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout intimacyLayout,
        ConstraintLayout userInfoContent,
        Guideline guideHorizontalBottomBorder,
        Guideline guideHorizontalLine1,
        Guideline guideHorizontalTopBorder,
        Guideline guideVerticalLeftBorder,
        Guideline guideVerticalRightBorder,
        ImageView enterRoomGif,
        ImageView avatarView,
        ImageView badgeImageView,
        ImageView levelBgView,
        NestedScrollView scrollView,
        RecyclerView rvBadge,
        RecyclerView rvGiftWall,
        RecyclerView rvIntimate,
        SmartRefreshLayout refreshLayout,
        ImageView titleBarImgBack,
        ImageView titlebarNormalIvRightBtn,
        TextView titlebarNormalTvRightBtn,
        TextView tvUserInfoV30,
        TextView giftCountView,
        TextView tvUserInfoV28,
        TextView roomIdView,
        TextView tvOnekeyEnterLiveroom,
        TextView nameView,
        TextView tvUserBaoyinId,
        TextView tvTitleBarName,
        TextView tvUserLevel,
        TextView descView,
        TextView tvUserToAttention,
        TextView tvUserToPrivateChat,
        View viewIntimateClick,
        View viewTitleBarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intimacyLayout = intimacyLayout;
        this.userInfoContent = userInfoContent;
        this.guideHorizontalBottomBorder = guideHorizontalBottomBorder;
        this.guideHorizontalLine1 = guideHorizontalLine1;
        this.guideHorizontalTopBorder = guideHorizontalTopBorder;
        this.guideVerticalLeftBorder = guideVerticalLeftBorder;
        this.guideVerticalRightBorder = guideVerticalRightBorder;
        this.enterRoomGif = enterRoomGif;
        this.avatarView = avatarView;
        this.badgeImageView = badgeImageView;
        this.levelBgView = levelBgView;
        this.scrollView = scrollView;
        this.rvBadge = rvBadge;
        this.rvGiftWall = rvGiftWall;
        this.rvIntimate = rvIntimate;
        this.refreshLayout = refreshLayout;
        this.titleBarImgBack = titleBarImgBack;
        this.titlebarNormalIvRightBtn = titlebarNormalIvRightBtn;
        this.titlebarNormalTvRightBtn = titlebarNormalTvRightBtn;
        this.tvUserInfoV30 = tvUserInfoV30;
        this.giftCountView = giftCountView;
        this.tvUserInfoV28 = tvUserInfoV28;
        this.roomIdView = roomIdView;
        this.tvOnekeyEnterLiveroom = tvOnekeyEnterLiveroom;
        this.nameView = nameView;
        this.tvUserBaoyinId = tvUserBaoyinId;
        this.tvTitleBarName = tvTitleBarName;
        this.tvUserLevel = tvUserLevel;
        this.descView = descView;
        this.tvUserToAttention = tvUserToAttention;
        this.tvUserToPrivateChat = tvUserToPrivateChat;
        this.viewIntimateClick = viewIntimateClick;
        this.viewTitleBarBg = viewTitleBarBg;
    }

    public abstract void setIsShowOneKeyEnterRoom(@Nullable Boolean isShowOneKeyEnterRoom);

    /**
     * Reads the showOneKeyEnter field directly: null before any assignment, with no default to
     * false applied.
     */
    @Nullable
    public Boolean getIsShowOneKeyEnterRoom() {
        return showOneKeyEnter;
    }

    public abstract void setIsUserSelf(@Nullable ObservableBoolean isUserSelf);

    /**
     * Returns the holder itself, not its boolean; a caller that needs the value calls get() after
     * checking the holder for null.
     */
    @Nullable
    public ObservableBoolean getIsUserSelf() {
        return userSelf;
    }

    public abstract void setUserInfo(@Nullable ObservableField<UserProfile> userInfo);

    /**
     * Likewise returns the holder; both it and the UserProfile inside may be null.
     */
    @Nullable
    public ObservableField<UserProfile> getUserInfo() {
        return userInfo;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated page is added to
        // root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_user_info through the data binding inflater,
        // so the returned object is the concrete subclass built for that layout, with every view
        // field filled.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the page root gets no layout parameters until it is added to a container, for
        // example through setContentView.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    public static ActivityUserInfoBinding bind(@NonNull View view) {
        // Works on a view tree from R.layout.activity_user_info; if the tree already carries a
        // binding, the data binding library returns that one instead of building another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_user_info.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
