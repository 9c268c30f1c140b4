/*
 * Abstract binding holder for a live-room layout. It exposes 37 views, among them a
 * FadeVerticalRecyclerView, two RecyclerViews, three SVGAImageViews, two ShadowAnimViews, a
 * BarrageView and a ContinuousClickButton, plus ten data variables. The variables mix
 * ObservableBoolean, ObservableInt and ObservableField<String> holders with two DataHandler values
 * and one plain boolean. Each variable has a getter that returns the protected field and an
 * abstract setter, so a concrete subclass decides how a new value is stored and observed. The
 * static bind and inflate overloads build the binding, and the forms without a component pass
 * DataBindingUtil's default component on.
 */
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

public abstract class LiveRoomBinding extends ViewDataBinding {

    @NonNull
    public final Button btTopbarBack;
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final ContinuousClickButton continuousClickButton;
    @NonNull
    public final FrameLayout flEnterEffectsContainer;
    @NonNull
    public final FrameLayout flSnowSvgaContainer;
    @NonNull
    public final ImageView ivBottombarEmoji;
    @NonNull
    public final ImageView ivBottombarGift;
    @NonNull
    public final ImageView ivBottombarMessage;
    @NonNull
    public final ImageView ivBottombarMic;
    @NonNull
    public final ImageView ivBottombarMicRequestDot;
    /**
     * This view is a CheckBox, not an ImageView, so it has a checked state. It receives the
     * muteCheckBox constructor argument.
     */
    @NonNull
    public final CheckBox ivLiveRoomTopbarCollect;
    @NonNull
    public final ImageView ivLiveRoomTopbarMenu;
    @NonNull
    public final ImageView ivRightBroadsideAdvertiseIcon;
    @NonNull
    public final ImageView ivRightBroadsideCallFansHintIcon;
    @NonNull
    public final ImageView ivRightBroadsideCallFansIcon;
    @NonNull
    public final ImageView ivRightBroadsideGiftCompoundIcon;
    @NonNull
    public final ImageView ivRoomMasterAvatar;
    @NonNull
    public final ImageView ivRoomMasterMicAnim;
    /**
     * Receives the containerLayout argument. The separate root2 ConstraintLayout argument is not
     * stored.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final FadeVerticalRecyclerView rcvChatMsgList;
    @NonNull
    public final RecyclerView rcvPlayersList;
    @NonNull
    public final RecyclerView rcvRankList;
    @NonNull
    public final ShadowAnimView shadowAnimViewMine;
    @NonNull
    public final ShadowAnimView shadowAnimViewOther;
    @NonNull
    public final SVGAImageView svgaRoomMasterBgAnim;
    @NonNull
    public final SVGAImageView svgaRoomMasterHeadAdorn;
    @NonNull
    public final SVGAImageView svgaRoomMasterMicAnim;
    @NonNull
    public final TextView tvBottombarInputChatMessage;
    @NonNull
    public final TextView tvBottombarMessageUnread;
    @NonNull
    public final TextView tvLiveRoomId;
    @NonNull
    public final TextView tvLiveRoomName;
    @NonNull
    public final TextView tvLiveRoomOnlinenumber;
    @NonNull
    public final TextView tvLiveRoomRules;
    @NonNull
    public final TextView tvRoomMasterLikenum;
    @NonNull
    public final TextView tvRoomMasterName;
    @NonNull
    public final TextView tvRoomMasterVacant;
    /**
     * A plain View, filled from the dividerView argument.
     */
    @NonNull
    public final View vClickareaRanklist;
    /**
     * The ten variable fields below start null, or false for the boolean. They are not written
     * anywhere in this class, because the abstract setters hand that job to the subclass.
     */
    @Nullable
    protected ObservableBoolean mCURRENTUSERMICISENABLED;
    @Nullable
    protected ObservableInt mCURRENTUSERMICSEAT;
    @Nullable
    protected ObservableInt mCURRENTUSERROLE;
    /**
     * Unlike its neighbours, this is a bare boolean and not a holder, so no listener can observe
     * it changing in place.
     */
    protected boolean mIsShowCallFansHintIcon;
    @Nullable
    protected DataHandler<JoinLiveRoomResponse> mJoinLiveRoomResHandler;
    /**
     * Holds a String in an ObservableField. The holder itself may be null, and so may its
     * contents.
     */
    @Nullable
    protected ObservableField<String> mMineGiftSuperAnimUrl;
    @Nullable
    protected ObservableInt mOnlineMicRequestNum;
    @Nullable
    protected ObservableField<String> mOtherGiftSuperAnimUrl;
    @Nullable
    protected DataHandler<PlayersBean> mOwnerHandler;
    @Nullable
    protected ObservableInt mUnreadPrivateChatMsg;

    /**
     * Views arrive by position and are stored under different names. For example, frameLayoutFirst
     * becomes flEnterEffectsContainer, and imageViewSlot1 becomes ivBottombarEmoji. Of the 39 view
     * arguments, root2 and textView6 are not kept. Reordering arguments in a caller would silently
     * swap views of the same type.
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
        super(bindingComponent, root, localFieldCount);
        this.btTopbarBack = actionButton;
        this.barrageView = barrageView;
        this.continuousClickButton = continuousClickButton;
        this.flEnterEffectsContainer = frameLayoutFirst;
        this.flSnowSvgaContainer = frameLayoutSecond;
        this.ivBottombarEmoji = imageViewSlot1;
        this.ivBottombarGift = imageViewSlot2;
        this.ivBottombarMessage = imageViewSlot3;
        this.ivBottombarMic = imageViewSlot4;
        this.ivBottombarMicRequestDot = imageViewSlot5;
        this.ivLiveRoomTopbarCollect = muteCheckBox;
        this.ivLiveRoomTopbarMenu = imageViewSlot6;
        this.ivRightBroadsideAdvertiseIcon = imageViewSlot7;
        this.ivRightBroadsideCallFansHintIcon = imageViewSlot8;
        this.ivRightBroadsideCallFansIcon = imageViewSlot9;
        this.ivRightBroadsideGiftCompoundIcon = imageViewSlot10;
        this.ivRoomMasterAvatar = imageViewSlot11;
        this.ivRoomMasterMicAnim = imageViewSlot12;
        this.main = containerLayout;
        this.rcvChatMsgList = fadeVerticalRecyclerView;
        this.rcvPlayersList = recyclerViewFirst;
        this.rcvRankList = recyclerViewSecond;
        this.shadowAnimViewMine = shadowAnimViewFirst;
        this.shadowAnimViewOther = shadowAnimViewSecond;
        this.svgaRoomMasterBgAnim = svgaImageViewFirst;
        this.svgaRoomMasterHeadAdorn = svgaImageViewSecond;
        this.svgaRoomMasterMicAnim = svgaImageViewThird;
        this.tvBottombarInputChatMessage = textViewTitle;
        this.tvBottombarMessageUnread = textViewSlot1;
        this.tvLiveRoomId = textViewSlot2;
        this.tvLiveRoomName = textViewSlot3;
        this.tvLiveRoomOnlinenumber = textViewSlot4;
        this.tvLiveRoomRules = textViewSlot5;
        this.tvRoomMasterLikenum = textViewSlot6;
        this.tvRoomMasterName = textViewSlot7;
        this.tvRoomMasterVacant = textViewSlot8;
        this.vClickareaRanklist = dividerView;
    }

    /**
     * Wraps an existing view using the default component, delegating to the deprecated overload.
     */
    @NonNull
    public static LiveRoomBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding result. The constant here must equal the one in both inflate
        // overloads below.
        return (LiveRoomBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427364);
    }

    /**
     * Fills in the default component and passes root and attachToRoot on unchanged.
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
        // Passes root and attachToRoot straight to ViewDataBinding.inflateInternal with the same
        // constant as bind.
        return (LiveRoomBinding) ViewDataBinding.inflateInternal(inflater,
                2131427364,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached and gets no layout
        // params from a container.
        return (LiveRoomBinding) ViewDataBinding.inflateInternal(inflater,
                2131427364,
                null,
                false,
                bindingComponent);
    }

    /**
     * Returns the holder, not its value. Callers read the flag with get() and must check the
     * holder for null first.
     */
    @Nullable
    public ObservableBoolean getCURRENTUSERMICISENABLED() {
        return mCURRENTUSERMICISENABLED;
    }

    /**
     * Only replacing the whole holder passes through this method. Mutating the held
     * ObservableBoolean never reaches it.
     */
    public abstract void setCURRENTUSERMICISENABLED(@Nullable ObservableBoolean CURRENT_USER_MIC_IS_ENABLED);

    @Nullable
    public ObservableInt getCURRENTUSERMICSEAT() {
        return mCURRENTUSERMICSEAT;
    }

    /**
     * Takes the holder for the seat number, and the annotation allows a null holder.
     */
    public abstract void setCURRENTUSERMICSEAT(@Nullable ObservableInt CURRENT_USER_MIC_SEAT);

    @Nullable
    public ObservableInt getCURRENTUSERROLE() {
        return mCURRENTUSERROLE;
    }

    /**
     * As with the seat, ROLE is an ObservableInt holder that may be null.
     */
    public abstract void setCURRENTUSERROLE(@Nullable ObservableInt CURRENT_USER_ROLE);

    /**
     * Returns false until a subclass stores a value, which is the default for an unset boolean
     * field.
     */
    public boolean getIsShowCallFansHintIcon() {
        return mIsShowCallFansHintIcon;
    }

    /**
     * This setter is the only way the flag can change, since the field is a plain boolean with no
     * observable holder.
     */
    public abstract void setIsShowCallFansHintIcon(boolean IS_SHOW_CALL_FANS_HINT_ICON);

    /**
     * May return null before a subclass stores a handler.
     */
    @Nullable
    public DataHandler<JoinLiveRoomResponse> getJoinLiveRoomResHandler() {
        return mJoinLiveRoomResHandler;
    }

    /**
     * Takes a DataHandler wrapping a JoinLiveRoomResponse. How it is unwrapped into views is left
     * to the subclass.
     */
    public abstract void setJoinLiveRoomResHandler(@Nullable DataHandler<JoinLiveRoomResponse> JOIN_LIVE_ROOM_RES_HANDLER);

    /**
     * The mine and other URL holders are separate fields with separate setters, and nothing in
     * this class ties either one to a view.
     */
    @Nullable
    public ObservableField<String> getMineGiftSuperAnimUrl() {
        return mMineGiftSuperAnimUrl;
    }

    public abstract void setMineGiftSuperAnimUrl(@Nullable ObservableField<String> MINE_GIFT_SUPER_ANIM_URL);

    /**
     * Returns the ObservableInt holder, whose get() yields 0 when no value was ever set.
     */
    @Nullable
    public ObservableInt getOnlineMicRequestNum() {
        return mOnlineMicRequestNum;
    }

    public abstract void setOnlineMicRequestNum(@Nullable ObservableInt ONLINE_MIC_REQUEST_NUM);

    @Nullable
    public ObservableField<String> getOtherGiftSuperAnimUrl() {
        return mOtherGiftSuperAnimUrl;
    }

    public abstract void setOtherGiftSuperAnimUrl(@Nullable ObservableField<String> OTHER_GIFT_SUPER_ANIM_URL);

    @Nullable
    public DataHandler<PlayersBean> getOwnerHandler() {
        return mOwnerHandler;
    }

    /**
     * Takes a DataHandler of PlayersBean, and null is permitted.
     */
    public abstract void setOwnerHandler(@Nullable DataHandler<PlayersBean> OWNER_HANDLER);

    @Nullable
    public ObservableInt getUnreadPrivateChatMsg() {
        return mUnreadPrivateChatMsg;
    }

    /**
     * The last of the ten setters. Like the others it is abstract, so every concrete binding must
     * implement all ten.
     */
    public abstract void setUnreadPrivateChatMsg(@Nullable ObservableInt UNREAD_PRIVATE_CHAT_MSG);
}
