package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.base.bean.DataHandler;
import com.qualanex.gardanix.commonuikit.FadeVerticalRecyclerView;
import com.qualanex.gardanix.live.bean.JoinLiveRoomResponse;
import com.qualanex.gardanix.live.bean.PlayersBean;
import com.qualanex.gardanix.live.view.BarrageView;
import com.qualanex.gardanix.live.view.ContinuousClickButton;
import com.qualanex.gardanix.live.view.ShadowAnimView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract binding for one layout: it holds the view references and ten bindable variables whose
 * setters the concrete subclass implements.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final ContinuousClickButton continuousClickButton;
    @NonNull
    public final FrameLayout frameLayoutFirst;
    @NonNull
    public final FrameLayout frameLayoutSecond;
    @NonNull
    public final ImageView imageViewSlot1;
    @NonNull
    public final ImageView imageViewSlot2;
    @NonNull
    public final ImageView imageViewSlot3;
    @NonNull
    public final ImageView imageViewSlot4;
    @NonNull
    public final ImageView imageViewSlot5;
    @NonNull
    public final CheckBox muteCheckBox;
    @NonNull
    public final ImageView imageViewSlot6;
    @NonNull
    public final ImageView imageViewSlot7;
    @NonNull
    public final ImageView imageViewSlot8;
    @NonNull
    public final ImageView imageViewSlot9;
    @NonNull
    public final ImageView imageViewSlot10;
    @NonNull
    public final ImageView imageViewSlot11;
    @NonNull
    public final ImageView imageViewSlot12;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final FadeVerticalRecyclerView fadeVerticalRecyclerView;
    @NonNull
    public final RecyclerView recyclerViewFirst;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    @NonNull
    public final ShadowAnimView shadowAnimViewFirst;
    @NonNull
    public final ShadowAnimView shadowAnimViewSecond;
    @NonNull
    public final SVGAImageView svgaImageViewFirst;
    @NonNull
    public final SVGAImageView svgaImageViewSecond;
    @NonNull
    public final SVGAImageView svgaImageViewThird;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewSlot1;
    @NonNull
    public final TextView textViewSlot2;
    @NonNull
    public final TextView textViewSlot3;
    @NonNull
    public final TextView textViewSlot4;
    @NonNull
    public final TextView textViewSlot5;
    @NonNull
    public final TextView textViewSlot6;
    @NonNull
    public final TextView textViewSlot7;
    @NonNull
    public final TextView textViewSlot8;
    @NonNull
    public final View dividerView;
    /**
     * The variables below stay null until their setter runs; each getter returns the field as
     * stored.
     */
    @Nullable
    protected ObservableBoolean currentUserMicIsEnabled;
    @Nullable
    protected ObservableInt currentUserMicSeat;
    @Nullable
    protected ObservableInt currentUserRole;
    /**
     * Primitive, so it reads false before setIsShowCallFansHintIcon is called.
     */
    protected boolean isShowCallFansHintIcon;
    @Nullable
    protected DataHandler<JoinLiveRoomResponse> joinLiveRoomResHandler;
    @Nullable
    protected ObservableField<String> mineGiftSuperAnimUrl;
    @Nullable
    protected ObservableInt onlineMicRequestNum;
    @Nullable
    protected ObservableField<String> otherGiftSuperAnimUrl;
    @Nullable
    protected DataHandler<PlayersBean> ownerHandler;
    @Nullable
    protected ObservableInt unreadPrivateChatMsg;

    /**
     * Arguments bind by position, not by name. The subclass must pass all 39 views in exactly this
     * order; many share a type, so a swapped pair still compiles but points fields at the wrong
     * views.
     */
    protected LiveRoomBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , BarrageView barrageView
            , ContinuousClickButton continuousClickButton
            , ConstraintLayout root2
            , FrameLayout frameLayoutFirst
            , FrameLayout frameLayoutSecond
            , ImageView imageViewSlot1
            , ImageView imageViewSlot2
            , ImageView imageViewSlot3
            , ImageView imageViewSlot4
            , ImageView imageViewSlot5
            , CheckBox muteCheckBox
            , ImageView imageViewSlot6
            , ImageView imageViewSlot7
            , ImageView imageViewSlot8
            , ImageView imageViewSlot9
            , ImageView imageViewSlot10
            , ImageView imageViewSlot11
            , ImageView imageViewSlot12
            , ConstraintLayout containerLayout
            , FadeVerticalRecyclerView fadeVerticalRecyclerView
            , RecyclerView recyclerViewFirst
            , RecyclerView recyclerViewSecond
            , ShadowAnimView shadowAnimViewFirst
            , ShadowAnimView shadowAnimViewSecond
            , SVGAImageView svgaImageViewFirst
            , SVGAImageView svgaImageViewSecond
            , SVGAImageView svgaImageViewThird
            , TextView textViewTitle
            , TextView textViewSlot1
            , TextView textView6
            , TextView textViewSlot2
            , TextView textViewSlot3
            , TextView textViewSlot4
            , TextView textViewSlot5
            , TextView textViewSlot6
            , TextView textViewSlot7
            , TextView textViewSlot8
            , View dividerView
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.barrageView = barrageView;
        this.continuousClickButton = continuousClickButton;
        this.frameLayoutFirst = frameLayoutFirst;
        this.frameLayoutSecond = frameLayoutSecond;
        this.imageViewSlot1 = imageViewSlot1;
        this.imageViewSlot2 = imageViewSlot2;
        this.imageViewSlot3 = imageViewSlot3;
        this.imageViewSlot4 = imageViewSlot4;
        this.imageViewSlot5 = imageViewSlot5;
        this.muteCheckBox = muteCheckBox;
        this.imageViewSlot6 = imageViewSlot6;
        this.imageViewSlot7 = imageViewSlot7;
        this.imageViewSlot8 = imageViewSlot8;
        this.imageViewSlot9 = imageViewSlot9;
        this.imageViewSlot10 = imageViewSlot10;
        this.imageViewSlot11 = imageViewSlot11;
        this.imageViewSlot12 = imageViewSlot12;
        this.containerLayout = containerLayout;
        this.fadeVerticalRecyclerView = fadeVerticalRecyclerView;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.shadowAnimViewFirst = shadowAnimViewFirst;
        this.shadowAnimViewSecond = shadowAnimViewSecond;
        this.svgaImageViewFirst = svgaImageViewFirst;
        this.svgaImageViewSecond = svgaImageViewSecond;
        this.svgaImageViewThird = svgaImageViewThird;
        this.textViewTitle = textViewTitle;
        this.textViewSlot1 = textViewSlot1;
        this.textViewSlot2 = textViewSlot2;
        this.textViewSlot3 = textViewSlot3;
        this.textViewSlot4 = textViewSlot4;
        this.textViewSlot5 = textViewSlot5;
        this.textViewSlot6 = textViewSlot6;
        this.textViewSlot7 = textViewSlot7;
        this.textViewSlot8 = textViewSlot8;
        this.dividerView = dividerView;
    }

    /**
     * Uses the default component; otherwise the same as the two-argument bind.
     */
    @NonNull
    public static LiveRoomBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveRoomBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427364);
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself.
     */
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same constant as in bind and the parentless inflate; change all three together.
        return (LiveRoomBinding) ViewDataBinding.inflateInternal(inflater,
                2131427364,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view's layout params are not resolved against a parent.
     */
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // Null parent and false attach: the view comes back detached.
        return (LiveRoomBinding) ViewDataBinding.inflateInternal(inflater,
                2131427364,
                null,
                false,
                bindingComponent);
    }

    /**
     * Returns null until setCURRENTUSERMICISENABLED has been called.
     */
    @Nullable
    public ObservableBoolean getCURRENTUSERMICISENABLED() {
        return currentUserMicIsEnabled;
    }

    public abstract void setCURRENTUSERMICISENABLED(@Nullable ObservableBoolean CURRENT_USER_MIC_IS_ENABLED);

    /**
     * Returns null until setCURRENTUSERMICSEAT has been called.
     */
    @Nullable
    public ObservableInt getCURRENTUSERMICSEAT() {
        return currentUserMicSeat;
    }

    public abstract void setCURRENTUSERMICSEAT(@Nullable ObservableInt CURRENT_USER_MIC_SEAT);

    /**
     * Returns null until setCURRENTUSERROLE has been called.
     */
    @Nullable
    public ObservableInt getCURRENTUSERROLE() {
        return currentUserRole;
    }

    public abstract void setCURRENTUSERROLE(@Nullable ObservableInt CURRENT_USER_ROLE);

    public boolean getIsShowCallFansHintIcon() {
        return isShowCallFansHintIcon;
    }

    public abstract void setIsShowCallFansHintIcon(boolean IS_SHOW_CALL_FANS_HINT_ICON);

    /**
     * Returns null until setJoinLiveRoomResHandler has been called.
     */
    @Nullable
    public DataHandler<JoinLiveRoomResponse> getJoinLiveRoomResHandler() {
        return joinLiveRoomResHandler;
    }

    public abstract void setJoinLiveRoomResHandler(@Nullable DataHandler<JoinLiveRoomResponse> JOIN_LIVE_ROOM_RES_HANDLER);

    @Nullable
    public ObservableField<String> getMineGiftSuperAnimUrl() {
        return mineGiftSuperAnimUrl;
    }

    public abstract void setMineGiftSuperAnimUrl(@Nullable ObservableField<String> MINE_GIFT_SUPER_ANIM_URL);

    /**
     * Returns null until setOnlineMicRequestNum has been called.
     */
    @Nullable
    public ObservableInt getOnlineMicRequestNum() {
        return onlineMicRequestNum;
    }

    public abstract void setOnlineMicRequestNum(@Nullable ObservableInt ONLINE_MIC_REQUEST_NUM);

    @Nullable
    public ObservableField<String> getOtherGiftSuperAnimUrl() {
        return otherGiftSuperAnimUrl;
    }

    public abstract void setOtherGiftSuperAnimUrl(@Nullable ObservableField<String> OTHER_GIFT_SUPER_ANIM_URL);

    @Nullable
    public DataHandler<PlayersBean> getOwnerHandler() {
        return ownerHandler;
    }

    public abstract void setOwnerHandler(@Nullable DataHandler<PlayersBean> OWNER_HANDLER);

    /**
     * Returns null until setUnreadPrivateChatMsg has been called.
     */
    @Nullable
    public ObservableInt getUnreadPrivateChatMsg() {
        return unreadPrivateChatMsg;
    }

    public abstract void setUnreadPrivateChatMsg(@Nullable ObservableInt UNREAD_PRIVATE_CHAT_MSG);
}
