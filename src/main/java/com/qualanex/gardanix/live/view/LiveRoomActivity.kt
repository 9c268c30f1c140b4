/*
 * Runs the live room screen. It owns the room's dialogs and popups, binds the rank, player-seat
 * and chat lists to the repository held by LiveRoomViewModel, and turns taps and bus events into
 * view-model calls or animations. Control enters through processLogic and the two intent hooks,
 * which lead to toJoinIntoLiveRoomWithStoragePermissionCheck and then to toJoinIntoLiveRoom. Bus
 * events arrive in handleReceiveEventMessage and are routed by id to the gift, entrance, mic-seat
 * and chat handlers. Shared state lives in the repository and in static LiveRoomModel fields such
 * as LIVE_ROOM_ID and CURRENT_USER_ROLE, and incoming messages are checked against them. Mic
 * actions pass the permission gate in toRequestMicPermission before reaching toOnlineMic, and seat
 * edits run in lifecycleScope coroutines that may suspend on a confirmation dialog.
 */
package com.qualanex.gardanix.live.view

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelLazy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardanix.im.ConnectorOuterClass.LiveBuiltInMicAnimationMsg
import com.gardanix.im.ConnectorOuterClass.LiveKickOutRoomMsg
import com.gardanix.im.ConnectorOuterClass.LiveMicAnimationMsg
import com.gardanix.im.ConnectorOuterClass.LiveMsg
import com.gardanix.im.ConnectorOuterClass.LiveRoomGiftAnnounceMsg
import com.gardanix.im.ConnectorOuterClass.LiveRoomGiftMsg
import com.gardanix.im.ConnectorOuterClass.LiveRoomGiftSequenceEffectMsg
import com.gardanix.im.ConnectorOuterClass.LiveUserEnterMsg
import com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect
import com.gardanix.im.ConnectorOuterClass.MsgType
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.config.GridSpacingItemDecoration
import com.qualanex.gardanix.base.config.SmoothScrollLinearLayoutManager
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.base.constant.CommonConstants.LIVEROOM_ROLE
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonuikit.CommonDialog
import com.qualanex.gardanix.commonuikit.CommonDialog.CommonDialogListener
import com.qualanex.gardanix.commonuikit.InputTextDialog
import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow
import com.qualanex.gardanix.commonutils.BitmapUtils
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.SVGAUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.TextHelper
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.im.view.PrivateChatActivity
import com.qualanex.gardanix.live.adapter.LiveMessageAdapter
import com.qualanex.gardanix.live.adapter.MicManageAdapter
import com.qualanex.gardanix.live.adapter.PlayerListAdapter
import com.qualanex.gardanix.live.adapter.RankListAdapter
import com.qualanex.gardanix.live.bean.AudiencesBean
import com.qualanex.gardanix.live.bean.GiftBean
import com.qualanex.gardanix.live.bean.PlayerSeatBean
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.utils.BaseAnimationStrategy
import com.qualanex.gardanix.live.utils.LoadFrameAnimUtils
import com.qualanex.gardanix.live.utils.NormalEnterRoomEffectsStrategy
import com.qualanex.gardanix.live.utils.PermissionUtil
import com.qualanex.gardanix.live.utils.PlayerSeatUtil
import com.qualanex.gardanix.live.utils.SeniorEnterRoomEffectsStrategy
import com.qualanex.gardanix.live.viewmodel.LiveRoomViewModel
import com.qualanex.gardanix.other.home.view.HomeActivity
import com.qualanex.gardanix.other.mine.view.MineWalletActivity
import com.google.protobuf.InvalidProtocolBufferException
import com.opensource.svgaplayer.SVGAImageView
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import unnamed.ActivityStackManager
import unnamed.BaseItemBinding
import unnamed.BindingDataModelListener
import unnamed.EventMessage
import unnamed.LiveRoomBinding

@RuntimePermissions
class LiveRoomActivity : BYBaseActivity<LiveRoomViewModel, LiveRoomBinding>(),
    GiftPackDialog.GiftDialogListener, InputTextDialog.OnTextSendListener, AudienceListDialog.OnClickAudienceItemListener,
    UserInfoDialog.UserInfoCardListener, LiveRoomManageMenuDialog.OnManageMenuItemClickListener, LivePasswordDialog.PasswordConfirmListener, MicManageAdapter.MicManageListener,
    BindingDataModelListener, SeatManagerDialog.OnSeatManageItemClickListener, BaseAnimationStrategy.StrategyListener {

    val giftTopbarAnnouncementKeywordsColor by lazy { giftTopbarAnnouncementKeywordsColorInit() }
    /**
     * Built once and reused. toJoinIntoLiveRoom also passes it to the view model, so a password
     * prompt raised while joining a room and one opened from the manage menu are the same
     * instance.
     */
    val setLiveRoomPasswordDialog by lazy { LivePasswordDialog(this@LiveRoomActivity, R.style.App_Dialog_Style2).apply { setOnPasswordConfirmListener(this@LiveRoomActivity) } }
    val playerInfoDialog by lazy { UserInfoDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1).apply { userInfoCardDialogListener = this@LiveRoomActivity } }

    /**
     * These two fields form a one-entry cache for micSeatItemDialog, keyed by the room id that was
     * current when the popup was built.
     */
    private var micSeatItemDialogRoomId: String? = null
    private var micSeatItemDialogCache: MicSeatPopupWindow? = null

    /**
     * The room id is read on each use of this dialog. After joining another room, a new dialog is
     * built with the current id.
     */
    val micSeatItemDialog: MicSeatPopupWindow
        get() {
            // When the join response or its data is null, Kotlin's toString on the null rid gives
            // the text "null", so that text becomes the key as well.
            val roomId = mViewModel.repository.getJoinLiveRoomResonse().value?.data?.rid.toString()
            val cached = micSeatItemDialogCache
            // Every property access runs this getter. In room 101 the cached popup is returned as
            // long as rid stays 101. After a join to room 202 the key no longer matches, so a new
            // popup replaces the cache and the old one is dropped.
            if (cached != null && micSeatItemDialogRoomId == roomId) return cached
            return MicSeatPopupWindow(roomId, this@LiveRoomActivity).apply { onItemClickListener = this@LiveRoomActivity }
                .also { micSeatItemDialogCache = it; micSeatItemDialogRoomId = roomId }
        }
    val masterManageDialog by lazy { MasterManagePopupList(this@LiveRoomActivity).apply { onItemClickListener = this@LiveRoomActivity } }
    val inputEditDialog by lazy { InputTextDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1).apply { setOnTextSendListener(this@LiveRoomActivity) } }
    val liveRoomManageMenuDialog by lazy { LiveRoomManageMenuDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1, mViewModel.repository).apply { onManageMenuItemClickListener = this@LiveRoomActivity } }
    val giftKnapsackDialog by lazy { GiftPackDialog(this@LiveRoomActivity, R.style.App_Dialog_Style2).apply { setGiftListener(this@LiveRoomActivity) } }
    val emojiDialog by lazy { EmojiDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1).apply { clickEmojiListener = mViewModel } }
    val micManageDialog by lazy { MicManageDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1) }
    val onlinePeopleNumDialog by lazy { AudienceListDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1).apply { onClickAudienceItemListener = this@LiveRoomActivity } }
    val chatSessionListDialog by lazy {IMChatSessionListDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1)}
    val reportTipsOffDialog by lazy { TipsOffDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1) }
    val gameRuleDialog by lazy { LiveRoomGameRuleDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1) }
    val roomConfigDialog by lazy { LiveRoomInfoDialog(this@LiveRoomActivity, R.style.App_Dialog_Style1) }
    private val seatManageDialog by lazy { SeatManagerDialog(this@LiveRoomActivity).apply { onSeatManageItemClickListener = this@LiveRoomActivity } }

    /**
     * This is the platform content frame of the window, not binding.main. Views added here sit
     * above the whole activity layout.
     */
    val windowContentView by lazy { window.decorView.rootView.findViewById<FrameLayout>(android.R.id.content) }
    //礼物广播动画参数
    val giftBarrageAnimLayoutParams by lazy {
        // Full width and wrap-content height, aligned to the start edge, for the gift barrage
        // overlay.
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
            // The top margin is 50.5% of the screen height, truncated to an int. For example, a
            // 2000 px screen gives (2000 * 0.505).toInt() = 1010 px.
            this.topMargin = (ScreenUtils.getScreenHight(this@LiveRoomActivity) * 0.505).toInt()
        }
    }
    //礼物全服通告 动画参数
    val giftAnnouncementAnimLayoutBinding by lazy { DataBindingUtil.inflate<BaseItemBinding>(layoutInflater, R.layout.layout_liveroom_topbar_announcement_gift, binding.main, false) }
    /**
     * Pins the announcement bar directly below the online-number text. This only works once the
     * inflated announcement view is attached inside a ConstraintLayout that also contains that
     * view.
     */
    val giftAnnouncementAnimLayoutParams by lazy { ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { this.topToBottom = binding.tvLiveRoomOnlinenumber.id } }
    //普通入场动画策略
    val normalEnterRoomEffectStrategy by lazy { NormalEnterRoomEffectsStrategy(this@LiveRoomActivity).apply { this.listener = this@LiveRoomActivity } }
    //豪华入场动画策略
    val seniorEnterRoomEffectStrategy by lazy { SeniorEnterRoomEffectsStrategy(this@LiveRoomActivity).apply { this.listener = this@LiveRoomActivity } }
    //礼物全服通告动画 进场动画
    val animAnnouncementEnterAlpha by lazy { ObjectAnimator.ofFloat(giftAnnouncementAnimLayoutBinding.root, "alpha", 0f, 1f) }
    /**
     * translationY is measured in pixels. The bar starts 45 px above its resting place and slides
     * down to 0 while the alpha animator fades it in.
     */
    val animAnnouncementEnterLocation by lazy { ObjectAnimator.ofFloat(giftAnnouncementAnimLayoutBinding.root, "translationY", -45f, 0f) }
    /**
     * Both animators run together over 500 ms. AnnouncementEnterAnimListener receives the start
     * and end events, so any follow-up step such as the exit animation depends on that listener.
     */
    val animAnnouncementEnterSet by lazy { AnimatorSet().apply { duration = 500; this.playTogether(animAnnouncementEnterAlpha, animAnnouncementEnterLocation); this.addListener(AnnouncementEnterAnimListener(this@LiveRoomActivity)) } }
    //礼物全服通告动画 退场动画
    val animAnnouncementExitAlpha by lazy { ObjectAnimator.ofFloat(giftAnnouncementAnimLayoutBinding.root, "alpha", 1f, 0f) }
    /**
     * This mirrors the entrance: the bar moves from 0 back up to -45 px while alpha drops from 1
     * to 0.
     */
    val animAnnouncementExitLocation by lazy { ObjectAnimator.ofFloat(giftAnnouncementAnimLayoutBinding.root, "translationY", 0f, -45f) }
    /**
     * The exit set is also 500 ms. toStopAllAnim cancels it together with the enter set, so
     * neither stays running across a room change.
     */
    val animAnnouncementExitSet by lazy { AnimatorSet().apply { duration = 500;this.playTogether(animAnnouncementExitAlpha, animAnnouncementExitLocation); this.addListener(AnnouncementExitAnimListener(this@LiveRoomActivity)) } }
    /**
     * initViews hands one callback to each shadow view: "other" for gifts from other users and
     * "mine" for the current user's gifts.
     */
    private val giftOtherSuperAnimPlayCallback by lazy { OtherSuperAnimPlayCallback(this@LiveRoomActivity) }
    private val giftMineSuperAnimPlayCallback by lazy { MineSuperAnimPlayCallback(this@LiveRoomActivity) }

    /**
     * One click listener instance is shared by every cell of the player grid. PlayerListAdapter
     * attaches it in initViews.
     */
    val rcyPlayersItemListener by lazy { PlayersItemClickListener(this) }

    /**
     * A single hint view serves both the microphone and the storage explanations. Each call to
     * addPermissionHintView only retitles it, and each permission callback removes it from
     * binding.main.
     */
    private val permissionHintView by lazy { PermissionHintView(this) }

    private fun addPermissionHintView(permissionName: String, hintContent: String) {
        permissionHintView.setTitle(permissionName).setContent(hintContent).showInto(binding.main)
    }

    /**
     * The seat type is changed on the main dispatcher because PlayerSeatBean backs views that
     * observe it. A null seat is a no-op, and a null type falls back to 1.
     */
    private suspend fun changePlayerSeatType(playerSeat: PlayerSeatBean?, seatType: Int?) {
        return withContext(Dispatchers.Main) {
            if (playerSeat != null) {
                playerSeat.seatType = seatType ?: 1
            }
        }
    }

    /**
     * The repository is updated first with the server's seat at that index. Then only the hide
     * flag is copied onto the local seat bean the dialog holds, so the dialog shows the confirmed
     * state.
     */
    private fun changePlayerSeatVisible(oldSeat: PlayerSeatBean?, changedSeat: PlayersBean, index: Int) {
        mViewModel.repository.onMicSeatInfoUpdate(index, changedSeat)
        oldSeat?.let {
            it.isHide = changedSeat.isHide
        }
    }

    /**
     * Suspends until it can answer whether the seat change may go ahead. Indices outside 0..7
     * answer false, seatType 2 answers true at once, and a free seat answers true. An occupied
     * seat opens a confirmation dialog, and ConfirmDialogListener resumes with the user's choice.
     */
    private suspend fun checkSeatIsOccupied(playerSeat: PlayerSeatBean?, index: Int): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (index !in 0..7) {
                // Only eight seat slots (0 to 7) can be edited. Any other index refuses the change
                // without touching getPlayerList, so that lookup cannot go out of bounds.
                continuation.resume(false)
            } else if (playerSeat?.seatType == 2) {
                continuation.resume(true)
            } else {
                //座位已被占用时需用户确认
                if (mViewModel.repository.getPlayerList()[index].isIsOccupied) {
                    // The dialog is shown from inside the suspending block, so the caller
                    // coroutine stays parked until a button callback resumes the continuation.
                    CommonDialog.Builder(this@LiveRoomActivity, R.style.App_Dialog_Style1)
                        .setDialogTitle(ResourceUtils.getString(R.string.livegame_notification))
                        .setDialogContent(ResourceUtils.getString(R.string.livegame_seat0_other))
                        .setDialogOkButtonLabel(ResourceUtils.getString(R.string.common_agree))
                        .setDialogCancelButtonLabel(ResourceUtils.getString(R.string.common_disagree))
                        .setDialogCancelable(true).setDialogUIModel(12)
                        .setDialogListener(ConfirmDialogListener(continuation))
                        .build().show()
                } else {
                    continuation.resume(true)
                }
            }
        }
    }

    /**
     * Turns the two buttons of the common dialog into a single Boolean result for a suspended
     * coroutine. Each button resumes exactly once, because a cancellable continuation throws
     * IllegalStateException if it is resumed a second time.
     */
    private class ConfirmDialogListener(
        private val continuation: CancellableContinuation<Boolean>
    ) : CommonDialogListener {
        override fun onClickCommonDialogCancel(type: Int, dialog: CommonDialog?) {
            // The continuation is resumed before the dialog is dismissed, so the caller's result
            // does not depend on dismiss side effects. Cancel means the seat change is rejected.
            continuation.resume(false)
            dialog?.dismiss()
        }

        override fun onClickCommonDialogOk(type: Int, dialog: CommonDialog?) {
            continuation.resume(true)
            dialog?.dismiss()
        }

        /**
         * The occupied-seat dialog sets no confirm label, so this third callback is left empty on
         * purpose.
         */
        override fun onClickCommonDialogConfirm(type: Int, dialog: CommonDialog?) {
        }
    }

    /**
     * The static room parameters are cleared before finish(), so a later entry does not see this
     * room's leftovers.
     */
    private fun clearModelDataAndFinish() {
        mViewModel.repository.clearStaticParams()
        finish()
    }

    /**
     * Clears both the "other" and the "mine" shadow animation views. The repository's
     * super-animation state is reset separately in resetSuperAnimAllParams.
     */
    private fun clearShadowAnim() {
        binding.shadowAnimViewOther.clear()
        binding.shadowAnimViewMine.clear()
    }

    private fun configHideCallFansHintIcon() {
        binding.isShowCallFansHintIcon = false
    }

    /**
     * Trims the activity stack only when this activity is the foreground one. This runs on every
     * onResume, so returning to the room after reordering removes the activities opened above
     * HomeActivity.
     */
    private fun finishOtherActivities() {
        //不是顶部Activity 不做关闭其他Activity操作
        if (!isActivityTop(LiveRoomActivity::class.java, this)) {
            return
        }

        // The second argument is false. Its meaning, and which activities are closed, are decided
        // inside ActivityStackManager.
        ActivityStackManager.getInstance().killToActivity(HomeActivity::class.java, false)
    }

    private fun generateNormalEnterEffectsView(): NormalEnterRoomView {
        return NormalEnterRoomView(this)
    }

    private fun generateSeniorEnterEffectsView(): SeniorEnterRoomView {
        return SeniorEnterRoomView(this)
    }

    /**
     * Messages that fail the repository's parameter check are dropped. Of the message types, only
     * mic animation messages are appended to the chat list. Entrance messages update the count and
     * play effects without a chat line, and any type not listed is ignored.
     */
    private fun handleIMLiveMsgEvent(liveMsg: LiveMsg) {
        if (!mViewModel.repository.checkLiveMsgParams(liveMsg)) {
            return
        }

        when (liveMsg.msgTypeValue) {
            MsgType.LIVE_MIC_ANIMATION_MSG_VALUE -> {
                // The message is added to the chat list before the animation plays and the list
                // scrolls, so the scroll target already includes this item.
                mViewModel.repository.getLiveIMMsgList().add(liveMsg)
                playMicSeatAnimation(liveMsg)
                scrollChatMsgListToEnd()
            }
            //如果是进场消息 不需要加入聊天列表中 刷新在线人数和进场效果
            MsgType.LIVE_USER_ENTER_MSG_VALUE -> {
                // unpack throws InvalidProtocolBufferException if extra holds a different message
                // type. Here the msgType branch is trusted to match the packed payload.
                val enterRoomMsg = liveMsg.extra.unpack(LiveUserEnterMsg::class.java)
                mViewModel.repository.toUpdateOnlineUserCount(enterRoomMsg.audienceCount)
                onReceiveEnterRoomMsgEffects(enterRoomMsg.joinRoomEffect)
            }
            // Both of these handlers check msgTypeValue again themselves, so they also hold up
            // when called directly.
            MsgType.LIVE_KICK_OUT_ROOM_MSG_VALUE -> onKickedOutLiveRoom(liveMsg)
            MsgType.LIVE_BUILT_IN_MIC_ANIMATION_MSG_VALUE -> playMicSeatFrameEmojiAnim(liveMsg)
        }
    }

    /**
     * Starts HomeActivity with REORDER_TO_FRONT instead of finishing. An existing HomeActivity
     * instance is brought forward, and this room activity stays alive underneath.
     */
    private fun hideCurrentActivityAndShowFloatingView() {
        startActivity(Intent(this@LiveRoomActivity, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    /**
     * Compares the top activity of the most recent task with the given class name. If context or
     * the service is missing, the result is null == name, which is false.
     */
    private fun isActivityTop(cls: Class<*>, context: Context?): Boolean {
        try {
            val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val runningTaskInfo = manager?.getRunningTasks(1)
            val componentInfo = runningTaskInfo?.get(0)?.topActivity
            return componentInfo?.className == cls.name
        } catch (e: Exception) {
            // Any exception, such as an empty task list making get(0) throw, counts as "on top".
            // finishOtherActivities then goes ahead and trims the stack.
            return true
        }
    }

    private fun onClickLiveRoomGameRule() {
        gameRuleDialog.setLiveRoomGameRuleContent(mViewModel.repository.getJoinLiveRoomResonse().value?.data?.descText).show()
    }

    private fun onClickTopbarBack() {
        hideCurrentActivityAndShowFloatingView()
    }

    /**
     * Leaves the room only when the message is a kick-out, names the current room (compared as a
     * string against LIVE_ROOM_ID) and targets the current user's uid. If any check fails, nothing
     * happens. If all pass, the server's reason is shown before leaving.
     */
    @Throws(InvalidProtocolBufferException::class)
    private fun onKickedOutLiveRoom(liveMsg: LiveMsg) {
        if (liveMsg.msgTypeValue != MsgType.LIVE_KICK_OUT_ROOM_MSG_VALUE) {
            return
        }

        val msg = liveMsg.extra.unpack(LiveKickOutRoomMsg::class.java)
        if (msg.rid.toString() != LiveRoomModel.LIVE_ROOM_ID) {
            return
        }

        if (msg.uid != mViewModel.repository.getCurrentUserInfo().uid) {
            return
        }

        ToastUtils.showText(msg.reason)
        mViewModel.leaveLiveRoom()
    }

    /**
     * Type 1 routes to the normal strategy and type 2 to the senior one. A null effect, or any
     * other type, plays nothing.
     */
    private fun onReceiveEnterRoomMsgEffects(effect: LiveUserJoinRoomEffect?) {
        when (effect?.type) {
            1 -> playNormalEnterEffects(effect)
            2 -> playSeniorEnterEffects(effect)
        }
    }

    /**
     * The shadow view is first switched to the top-bar mode (1 for mine, 2 for other), and then
     * the sequence effect is started on the same view.
     */
    private fun playGiftSuperAnim(giftroomMsg: LiveRoomGiftMsg?, shadowAnimView: ShadowAnimView?, topbarAnimType: Int) {
        if (giftroomMsg == null) return

        shadowAnimView?.playShadowAnimViewWithModel(topbarAnimType)
        toPlayGiftEffectAnim(giftroomMsg.sequenceEffect, shadowAnimView)
    }

    private fun playNormalEnterEffects(effect: LiveUserJoinRoomEffect?) {
        // Normal entrance effects are bound only when the strategy's isNeedIntercept returns true.
        // Otherwise the message is dropped rather than queued here.
        if (!normalEnterRoomEffectStrategy.isNeedIntercept()) {
            return
        }

        //绑定数据
        normalEnterRoomEffectStrategy.bindViewWithData(effect)
    }

    /**
     * Unlike replaceOtherGiftSuperAnim, this plays only the sequence effect and does not change
     * the shadow view's top-bar mode.
     */
    private fun playOtherGiftSuperAnimShadow(giftroomMsg: LiveRoomGiftMsg?) {
        if (giftroomMsg == null) return

        toPlayGiftEffectAnim(giftroomMsg.sequenceEffect, binding.shadowAnimViewOther)
    }

    /**
     * Senior effects skip the intercept check that normal effects go through. The senior strategy
     * owns its own queue, which isNeedIntercept below reads.
     */
    private fun playSeniorEnterEffects(effect: LiveUserJoinRoomEffect?) {
        seniorEnterRoomEffectStrategy.bindViewWithData(effect)
    }

    /**
     * Runs on the main dispatcher. INVISIBLE keeps the cell's space in the four-column grid, so
     * hiding a seat does not shift the seats after it.
     */
    private suspend fun processPlayerSeatVisibility(index: Int, changeToHideState: Boolean) = withContext(Dispatchers.Main) {
        mViewModel.repository.getPlayerList()[index].playSeatVisibility = if (changeToHideState) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Seat ids outside 0..7 are ignored, which keeps getPlayerList access inside the eight seat
     * slots.
     */
    private suspend fun realChangePlayerSeatType(isHide: Boolean, seatId: Int) {
        if (seatId in 0..7) {
            processPlayerSeatVisibility(seatId, isHide)
        }
    }

    private fun removePermissionHintView() {
        permissionHintView.removeFrom(binding.main)
    }

    /**
     * Mode 1 on the "mine" view is for the current user's own super gifts.
     */
    private fun replaceMineGiftSuperAnim(giftroomMsg: LiveRoomGiftMsg?) {
        playGiftSuperAnim(giftroomMsg, binding.shadowAnimViewMine, 1)
    }

    /**
     * Mode 2 on the "other" view is for super gifts sent by other users.
     */
    private fun replaceOtherGiftSuperAnim(giftroomMsg: LiveRoomGiftMsg?) {
        playGiftSuperAnim(giftroomMsg, binding.shadowAnimViewOther, 2)
    }

    /**
     * Clears per-room UI state, namely gift target selections and typed chat text, so it does not
     * carry over into the next room.
     */
    private fun resetLiveRoomUIStatusWhenChangeLiveRoom() {
        giftKnapsackDialog.resetAllPlayersSelectStatus()
        inputEditDialog.clearInputText()
    }

    /**
     * Resets the repository's super-animation state and then clears both views, keeping model and
     * views in step.
     */
    private fun resetSuperAnimAllParams() {
        mViewModel.repository.resetSuperAnimAllParams()
        clearShadowAnim()
    }

    /**
     * For example, 5 items scroll to position 4, and an empty list (or no adapter) scrolls to 0.
     */
    fun scrollChatMsgListToEnd() {
        val adapter = binding.rcvChatMsgList.adapter
        val size = adapter?.itemCount ?: 0
        binding.rcvChatMsgList.smoothScrollToPosition(if (size > 0) size - 1 else 0)
    }

    /**
     * Ok and confirm carry the same "delete" label. Only the ok callback clears history through
     * the view model, after dismissing the dialog.
     */
    private fun showConfirmMessageClearDialog() {
        CommonDialog.Builder(this@LiveRoomActivity, R.style.App_Dialog_Style1)
            .setDialogTitle(ResourceUtils.getString(R.string.upyun_confirm_info))
            .setDialogContent(ResourceUtils.getString(R.string.upyun_delete_allmessage))
            .setDialogOkButtonLabel(ResourceUtils.getString(R.string.common_delete))
            .setDialogCancelButtonLabel(ResourceUtils.getString(R.string.common_cancel))
            .setDialogConfirmButtonLabel(ResourceUtils.getString(R.string.common_delete))
            .setDialogCancelable(true).setDialogUIModel(12)
            .setDialogListener(object : CommonDialogListener{
                override fun onClickCommonDialogCancel(type: Int, dialog: CommonDialog) {
                    dialog.dismiss()
                }

                override fun onClickCommonDialogOk(type: Int, dialog: CommonDialog) {
                    dialog.dismiss()
                    mViewModel.toClearHistoryMessage()
                }

                override fun onClickCommonDialogConfirm(type: Int, dialog: CommonDialog?) {}
            })
            .build().show()
    }

    private fun showGiftDialogSendAll() {
        val dataList = ObservableArrayList<PlayersBean>().apply {
            // The dialog gets a new ObservableArrayList holding the same PlayersBean objects.
            // Changes to the dialog's list structure do not touch the repository list, but changes
            // to an element do.
            addAll(mViewModel.repository.getPlayerList())
        }
        // Mode 10 is the send-to-all layout and also needs the owner. The !! means owner data must
        // already be loaded when the gift button is tapped.
        giftKnapsackDialog.setModelAndData(10, mViewModel.repository.getOwner().value?.data!!, dataList)
        giftKnapsackDialog.show()
    }

    /**
     * A null player does nothing. Otherwise mode 11 targets that single player.
     */
    fun showGiftDialogSendPlayer(player: PlayersBean?) {
        if (player == null) {
            return
        }

        giftKnapsackDialog.setModelAndData(11, player)
        giftKnapsackDialog.show()
    }

    /**
     * The default "" and a null name both count as empty for TextUtils.isEmpty, so the @-mention
     * prefix is set only for a real name. The adapter is passed again on each open so the dialog
     * always refers to the current chat list.
     */
    private fun showInputEditDialog(userName: String? = "") {
        inputEditDialog.setLiveChatMessageAdapter(binding.rcvChatMsgList.adapter)
        if (!TextUtils.isEmpty(userName)) {
            inputEditDialog.setAtIt(userName)
        }
        inputEditDialog.show()
    }

    /**
     * The menu is reloaded and the room config restored before every show, so it reflects changes
     * made since the last time it was opened.
     */
    private fun showLiveRoomManageMenuDialog() {
        liveRoomManageMenuDialog.reloadDataToRecycleView()
        //恢复当前直播间配置
        liveRoomManageMenuDialog.managerResumeLiveRoomConfigInfo()
        liveRoomManageMenuDialog.show()
    }

    /**
     * The popup is given plain fields and shown at the bottom centre of binding.main.
     * onClickUserInfoManage passes its seat id and admin flag in as masterId and playerSeatId.
     */
    private fun showMasterManageDialog(masterId: Int, playerSeatId: Int, isForbiddenWords: Boolean) {
        masterManageDialog.playerId = masterId
        // role takes the second argument, which onClickUserInfoManage fills from isSupperAdmin.
        masterManageDialog.role = playerSeatId
        masterManageDialog.isForbiddenWords = isForbiddenWords
        masterManageDialog.showAtLocation(binding.main, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * The explanation is shown only when the microphone permission is missing. It is removed again
     * in each of the three mic permission callbacks.
     */
    private fun showMicPermissionHintView() {
        if (!PermissionUtil.hasMicPermission(this)) {
            val permissionName = ResourceUtils.getString(R.string.microphone_permission_explain)
            val hintContent = ResourceUtils.getString(R.string.microphone_permission_explain_content)
            addPermissionHintView(permissionName, hintContent)
        }
    }

    fun showMicSeatItemDialog(index: Int) {
        // Each access below goes through the caching getter. While the room id is unchanged, all
        // four lines act on the same popup.
        micSeatItemDialog.micSeatIndex = index
        micSeatItemDialog.micSeatIsLocked = mViewModel.repository.getPlayerList()[index].isIsLocked
        // A value of -1 for CURRENT_USER_MIC_SEAT means the user holds no seat. Any other value
        // marks the user as already on the mic.
        micSeatItemDialog.micSeatIsOnline = LiveRoomModel.CURRENT_USER_MIC_SEAT.get() != -1
        micSeatItemDialog.showAtLocation(binding.main, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * When the audience member is the room owner, the owner's player bean is shown instead of the
     * audience bean. The second argument flags whether the card belongs to the current user.
     */
    private fun showPlayerInfoDialogWithChatModel(audience: AudiencesBean?) {
        if (audience != null) {
            if (audience.uid == mViewModel.repository.getOwner().value?.data?.uid) {
                playerInfoDialog.setPlayerBeanWithChatModel(mViewModel.repository.getOwner().value?.data, audience.uid == mViewModel.repository.getCurrentUserInfo().uid)
            } else {
                playerInfoDialog.setAudienceBeanWithChatModel(audience, audience.uid == mViewModel.repository.getCurrentUserInfo().uid)
            }
            playerInfoDialog.show()
        }
    }

    /**
     * The dialog needs the target id before showWithModel picks its layout. The person report uses
     * mode 10 and the room report uses mode 11.
     */
    private fun showReportTipsOffDialog(reportType: Int, tipsOffTargetId: Int) {
        reportTipsOffDialog.setTipsOffTargetId(tipsOffTargetId)
        reportTipsOffDialog.showWithModel(reportType)
    }

    private fun showRoomBillingDetails() {
        startActivity(Intent(this, BillingDetailsActivity::class.java))
    }

    private fun showRoomConfigDialog() {
        roomConfigDialog.setLiveRoomInfoData(mViewModel.repository.getJoinLiveRoomResonse().value?.data)
        roomConfigDialog.show()
    }

    /**
     * The dialog is shown at once, and its data is loaded afterwards in a coroutine tied to the
     * activity lifecycle. The data load is cancelled if the activity is destroyed.
     */
    private fun showSeatManagerDialog() {
        seatManageDialog.show()
        lifecycleScope.launch {
            //配置座位管理Dialog数据
            seatManageDialog.configData()
        }
    }

    //设置房间密码Dialog
    private fun showSetLiveRoomPasswordDialog(isFromPersonalManager: Boolean) {
        // Skipped while the activity is finishing or destroyed, because showing a dialog then
        // would fail with a dead window.
        if (!isDestroyed && !isFinishing) {
            setLiveRoomPasswordDialog.setDialogModel(isFromPersonalManager)
            setLiveRoomPasswordDialog.show()
        }
    }

    private fun showShadowAnim(shadowAnimView: ShadowAnimView?, animUrl: String?, imageKey: String?, textValue: String) {
        // The view, the animation URL and the image key must all be present. toPlayGiftEffectAnim
        // passes null for the view when no shadow view is given, which ends the call here.
        if (shadowAnimView == null || animUrl.isNullOrEmpty() || imageKey.isNullOrEmpty()) return

        lifecycleScope.launch {
            playShadowAnim(shadowAnimView, animUrl, imageKey, textValue)
        }
    }

    private fun showSnowAnim(snowSvgaUrl: String?, sourceReplaceUrl: String?, imageKey: String) {
        // Both URLs are required. A template static URL with no animation URL, or the reverse,
        // plays nothing.
        if (snowSvgaUrl.isNullOrEmpty() || sourceReplaceUrl.isNullOrEmpty()) return

        lifecycleScope.launch {
            SnowAnimLoader.with(this@LiveRoomActivity)
                .loadSVGAUrl(snowSvgaUrl).loadSVGAReplaceSourceUrl(sourceReplaceUrl)
                .setReplaceImageKey(imageKey)
                .into(binding.flSnowSvgaContainer)
        }
    }

    /**
     * As with the mic hint, this only appears while storage access is still missing.
     */
    private fun showStoragePermissionHintView() {
        if (!PermissionUtil.hasStoragePermission(this)) {
            val permissionName = ResourceUtils.getString(R.string.storage_permission_explain)
            val hintContent = ResourceUtils.getString(R.string.storage_permission_explain_content)
            addPermissionHintView(permissionName, hintContent)
        }
    }

    /**
     * Joining is never blocked on storage. It goes ahead directly when the permission is granted,
     * after a settings hint when the user was asked before, or from one of the storage permission
     * callbacks after a first request. The cache flag is written before the request, so the second
     * entry without permission takes the hint path.
     */
    private fun toJoinIntoLiveRoomWithStoragePermissionCheck() {
        //是否有存储权限
        if (!PermissionUtil.hasStoragePermission(this)) {
            //获取是否在应用内询问过存储权限
            val hasAlreadyProcessPermissionInApp = CacheConfigs.userCacheOptions.get<Boolean>("has_process_storage_permission_in_app")
            //已经处理了权限管理 并且禁止询问 引导用户进入设置界面开启权限
            if (hasAlreadyProcessPermissionInApp == true) {
                // This path joins at once after showing the settings hint. It does not wait for
                // the user to return from settings.
                PermissionUtil.showStorageRequestHintView(this@LiveRoomActivity)
                toJoinIntoLiveRoom()
            } else {
                //显示权限申请说明提示试图
                showStoragePermissionHintView()
                //向缓存中写入已询问过权限数据
                CacheConfigs.userCacheOptions.put("has_process_storage_permission_in_app", true)
                //动态申请权限
                storagePermissionGrantedProcessWithPermissionCheck()
            }
        } else {
            // Permission is already held, so the room is joined with no hint or request.
            toJoinIntoLiveRoom()
        }
    }

    /**
     * Maps an action code to the view-model call that starts a mic action. Codes 203 and 204 first
     * record a seat-click event, and any code outside 200..204 does nothing. For example, a bus
     * event 100 with seat 3 becomes action 203, which records the click and calls
     * requestOnlineMic(3).
     */
    private fun toOnlineMic(ownerAction: Int, index: Int, popUpWindow: PopupWindow?, model: Any?) {
        when (ownerAction) {
            // The index, popup and model arguments are ignored for 200. Callers pass -1 and nulls
            // for this code.
            200 -> mViewModel.onBottomBarMicClickedWithAudience() //首页按钮上麦点击动作
            201 -> mViewModel.onAudienceClickPlayerSeat(index)  //用户点击麦位动作
            202 -> mViewModel.onClickMicManageButton(model as? PlayersBean) //用户麦位管理 怂恿上麦并且确定
            203 -> {
                mViewModel.repository.recordVolceRoomInteractSeatClickEvent()
                mViewModel.requestOnlineMic(index)
            }
            204 -> {
                mViewModel.repository.recordVolceRoomInteractSeatClickEvent()
                mViewModel.onClickMicSeatPopupWantToMic(popUpWindow as? SelectItemPopupWindow<*>)
            }
        }
    }

    private fun toPlayGiftAnnouncementAnimator(liveRoomGiftAnnounceMsg: LiveRoomGiftAnnounceMsg) {
        // The click listener is replaced on each announcement. Tapping it reopens this activity
        // with the announced rid, and REORDER_TO_FRONT brings the existing instance forward so the
        // rid arrives through the new-intent path.
        giftAnnouncementAnimLayoutBinding.root.setOnClickListener { startActivity(Intent(this, LiveRoomActivity::class.java).putExtra("rid", liveRoomGiftAnnounceMsg.rid.toString()).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) }
        giftAnnouncementAnimLayoutBinding.tvGiftAnnouncementContent.text = liveRoomGiftAnnounceMsg.content
        //变化高亮文字
        liveRoomGiftAnnounceMsg.highlightedWordsList.forEach {
            // Each highlighted word is styled separately on the same text view, so overlapping
            // words are styled in list order.
            TextHelper.highLightText(giftAnnouncementAnimLayoutBinding.tvGiftAnnouncementContent, it, giftTopbarAnnouncementKeywordsColor, null)
        }
        // Only the entrance set is started here. The exit set is left to the entrance animator's
        // listener.
        animAnnouncementEnterSet.start()
    }

    //礼物广播动画
    private fun toPlayGiftBarrageAnimator(giftRoomMsg: LiveRoomGiftMsg) {
        binding.barrageView.toPlayGiftBarrageAnimator(giftRoomMsg)
        // Only effect type 1 (snow) is started from a barrage message. No shadow view is passed,
        // so a type 2 effect would end at showShadowAnim's null check anyway.
        if (giftRoomMsg.sequenceEffect != null && giftRoomMsg.sequenceEffect.effectType == 1) {
            toPlayGiftEffectAnim(giftRoomMsg.sequenceEffect)
        }
    }

    private fun toPlayGiftEffectAnim(sequenceEffect: LiveRoomGiftSequenceEffectMsg?, shadowAnimView: ShadowAnimView? = null) {
        if (sequenceEffect == null) return

        // Type 1 draws the snow overlay into flSnowSvgaContainer, and type 2 plays on the given
        // shadow view. Any other type is ignored.
        when (sequenceEffect.effectType) {
            1 -> showSnowAnim(sequenceEffect.templateAnimationUrl, sequenceEffect.templateStaticUrl, sequenceEffect.replaceImageKey)
            2 -> showShadowAnim(shadowAnimView, sequenceEffect.templateAnimationUrl, sequenceEffect.templateStaticUrl, sequenceEffect.replaceImageKey)
        }
    }

    /**
     * Without the permission, a user who was asked before only sees the settings hint, and the mic
     * action is dropped. A first-time user gets the explanation and the system request, and the
     * action continues in micPermissionGrantedProcess. With the permission, the action runs at
     * once through toOnlineMic.
     */
    fun toRequestMicPermission(ownerAction: Int, index: Int, popUpWindow: PopupWindow?, model: Any?) {
        //是否有麦克风权限
        if (!PermissionUtil.hasMicPermission(this)) {
            //获取是否在应用内询问过麦克风权限
            val hasAlreadyProcessPermissionInApp = CacheConfigs.userCacheOptions.get<Boolean>("has_process_mic_permission_in_app")
            //已经处理了权限管理 并且禁止询问 引导用户进入设置界面开启权限
            if (hasAlreadyProcessPermissionInApp == true) {
                // No request is made here and toOnlineMic is not reached. The user has to grant
                // the permission in settings and tap again.
                PermissionUtil.showMicRequestHintView(this@LiveRoomActivity)
            } else {
                showMicPermissionHintView()
                //向缓存中写入已询问过权限数据
                CacheConfigs.userCacheOptions.put("has_process_mic_permission_in_app", true)
                //动态申请权限
                micPermissionGrantedProcessWithPermissionCheck(ownerAction, index, popUpWindow, model)
            }
            // The seat-click event is recorded on both no-permission paths. On the granted path,
            // codes 203 and 204 record it inside toOnlineMic instead.
            mViewModel.repository.recordVolceRoomInteractSeatClickEvent()

        } else {
            toOnlineMic(ownerAction, index, popUpWindow, model)
        }
    }

    /**
     * The target view may be null when the seat's cell is not laid out. LoadFrameAnimUtils is
     * handed the animation id together with the completion action, which keeps the message and
     * this activity.
     */
    private fun toShowReceivedMicFrameEmojiAnimMsg(animationImageView: ImageView?, messageContent: LiveMsg, messageExtra: LiveBuiltInMicAnimationMsg?) {
        LoadFrameAnimUtils.startEmojiAnimEvent(animationImageView, messageExtra?.animationId,
            onHandleEvent = Disposable::ignoreMicFrameEmojiAnimMsg,
            onTimeoutComplete = ToShowReceivedMicFrameEmojiAnimMsgAction(animationImageView, messageExtra, this@LiveRoomActivity, messageContent))
    }


    /**
     * Used by the entrance strategies. Each new view replaces whatever is in the container, so at
     * most one entrance effect is shown at a time, and its animation runs in a lifecycle-bound
     * coroutine.
     */
    override fun addViewToContainer(view: BaseStrategyAnimationView?, strategyType: Int) {
        if (view == null) return
        binding.flEnterEffectsContainer.removeAllViews()
        binding.flEnterEffectsContainer.addView(view)
        lifecycleScope.launch {
            playStrategyViewAnim(view)
        }
    }

    /**
     * Returns a new view on each call, for the normal or the senior strategy's TYPE_ID. Any other
     * strategy type gets null, which addViewToContainer ignores.
     */
    override fun createView(strategyType: Int): BaseStrategyAnimationView? {
        return when (strategyType) {
            normalEnterRoomEffectStrategy.TYPE_ID -> generateNormalEnterEffectsView()
            seniorEnterRoomEffectStrategy.TYPE_ID -> generateSeniorEnterEffectsView()
            else -> null
        }
    }

    /**
     * The base class handles the message first. Then only messages whose host is this activity's
     * simple class name are handled here.
     */
    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)

        //只处理当前Activity的数据
        if (msg.host != LiveRoomActivity::class.java.simpleName)
            return

        // The ids are fixed message codes agreed with the senders. Unsafe casts (`as`) throw
        // ClassCastException if a sender attaches the wrong data type, while the `as?` branches
        // pass null on a mismatch.
        when (msg.id) {
            // A bus request to take a seat enters the same permission gate as a tap, with action
            // 203 and the seat index taken from the event data.
            100 -> toRequestMicPermission(203, msg.data as Int, null, null)
            3 -> handleIMLiveMsgEvent(msg.data as LiveMsg)
            1008 -> replaceMineGiftSuperAnim(msg.data as? LiveRoomGiftMsg)
            1009 -> replaceOtherGiftSuperAnim(msg.data as? LiveRoomGiftMsg)
            1010 -> playOtherGiftSuperAnimShadow(msg.data as? LiveRoomGiftMsg)
            // Missing or non-Int data becomes -1 before it reaches the view model.
            1203 -> mViewModel.checkPlayerSeatRowVisibility((msg.data as? Int) ?: -1)
            1005 -> toPlayGiftAnnouncementAnimator(msg.data as LiveRoomGiftAnnounceMsg)
            1004 -> toPlayGiftBarrageAnimator(msg.data as LiveRoomGiftMsg)
            1006 -> showPlayerInfoDialogWithChatModel(msg.data as AudiencesBean)
            1007 -> showInputEditDialog((msg.data as AudiencesBean).name)
            1011 -> onReceiveEnterRoomMsgEffects(msg.data as? LiveUserJoinRoomEffect)
            1003 -> scrollChatMsgListToEnd()
        }
    }

    fun initViews() {
        binding.shadowAnimViewOther.setMainGiftSuperAnimCallback(giftOtherSuperAnimPlayCallback)
        binding.shadowAnimViewMine.setMainGiftSuperAnimCallback(giftMineSuperAnimPlayCallback)
        //连击动画与连击计时器
        binding.continuousClickButton.continuousClickListener = mViewModel
        //排行榜列表初始化
        binding.rcvRankList.layoutManager = LinearLayoutManager(this@LiveRoomActivity, LinearLayoutManager.HORIZONTAL, true)
        // The rank list uses a horizontal layout with reverseLayout set to true, so its first item
        // sits at the right edge.
        binding.rcvRankList.addItemDecoration(ItemSpacingDecoration())
        binding.rcvRankList.adapter = RankListAdapter(this@LiveRoomActivity, mViewModel.repository.rankList)
        //玩家列表初始化
        binding.rcvPlayersList.layoutManager = GridLayoutManager(this@LiveRoomActivity, 4)
        // The player grid has four columns, so the eight seats fill two rows. The decoration's
        // column count must match the GridLayoutManager span.
        binding.rcvPlayersList.addItemDecoration(GridSpacingItemDecoration(4, 10, ScreenUtils.dip2px(5f)))
        binding.rcvPlayersList.adapter = PlayerListAdapter(this@LiveRoomActivity, mViewModel.repository.getPlayerList()).also {
            it.setOnItemClickListener(binding.rcvPlayersList, rcyPlayersItemListener)
        }
        //聊天控件初始化
        binding.rcvChatMsgList.layoutManager = SmoothScrollLinearLayoutManager(this@LiveRoomActivity).also {
            // stackFromEnd keeps short chat lists pinned to the bottom, next to the input bar.
            it.stackFromEnd = true
        }
        binding.rcvChatMsgList.adapter = LiveMessageAdapter(this@LiveRoomActivity, mViewModel.repository.getLiveIMMsgList())
    }

    /**
     * For a new intent, a parse that returns true rejoins through the storage check. On the first
     * intent, a parse that returns true instead shows the parameter-error toast and finishes.
     */
    override fun intentWithActionView(uri: Uri, isNewIntent: Boolean) {
        super.intentWithActionView(uri, isNewIntent)

        if (isNewIntent) {
            // The meaning of the returned Boolean is set by the view model, and the two branches
            // here treat a true result in opposite ways.
            val hasReceivedIntentParams = mViewModel.parseUriParamsFromOnNewIntent(uri)
            if (hasReceivedIntentParams) {
                toJoinIntoLiveRoomWithStoragePermissionCheck()
            }
        } else {
            val hasReceivedIntentParams = mViewModel.parseUriParamsFromIntent(uri)
            if (hasReceivedIntentParams) {
                ToastUtils.showText(ResourceUtils.getString(R.string.common_param_value_error))
                finish()
            }
        }
    }

    /**
     * Same split as intentWithActionView. In addition, a new intent that does not lead to a rejoin
     * resets the super-animation state, so a stale gift animation does not replay.
     */
    override fun intentWithNormal(intent: Intent, isNewIntent: Boolean) {
        super.intentWithNormal(intent, isNewIntent)

        if (isNewIntent) {
            val hasReceivedIntentParams = mViewModel.parseIntentParamsFromOnNewIntent(intent)
            if (hasReceivedIntentParams) {
                toJoinIntoLiveRoomWithStoragePermissionCheck()
            } else {
                // Reached when a new intent arrives but its parse returns false. The room stays
                // joined and only the gift super-animations are cleared.
                resetSuperAnimAllParams()
            }
        } else {
            val hasReceivedIntentParams = mViewModel.parseIntentParamsFromIntent(intent)
            if (hasReceivedIntentParams) {
                ToastUtils.showText(ResourceUtils.getString(R.string.common_param_value_error))
                finish()
            }
        }
    }

    /**
     * Called by the strategies. A normal entrance returns true only when the senior queue is empty
     * and no senior effect is playing, so senior effects take priority. Every other strategy type
     * gets false.
     */
    override fun isNeedIntercept(strategyType: Int): Boolean {
        return when (strategyType) {
            normalEnterRoomEffectStrategy.TYPE_ID -> seniorEnterRoomEffectStrategy.seniorJoinRoomEffectQueue.isEmpty() && !seniorEnterRoomEffectStrategy.isPlaying()
            else -> false
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_live_room

    /**
     * The activity subscribes to the event bus, which is how handleReceiveEventMessage receives
     * events.
     */
    override fun isRegisterEventBus() = true

    /**
     * The base floating window is turned off while this screen itself is showing.
     */
    override fun isShowFloatWindow(): Boolean = false

    //动态申请权限 拒绝授权
    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun micPermissionDeniedProcess() {
        // A denial only removes the explanation. The pending mic action is dropped.
        removePermissionHintView()
    }

    //动态申请权限 成功
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun micPermissionGrantedProcess(ownerAction: Int, index: Int = -1, popUpWindow: PopupWindow? = null, model: Any? = null) {
        // The hint is removed before the action continues, with the arguments that
        // PermissionsDispatcher kept from the original *WithPermissionCheck call.
        removePermissionHintView()
        toOnlineMic(ownerAction, index, popUpWindow, model)
    }

    //动态申请权限 永久拒绝授权
    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun micPermissionNeverAskAgainProcess() {
        // UI model 11 with a single confirm label leads to settings. The dialog cannot be
        // cancelled, so the user has to press it, and DismissDialogListener handles that press.
        removePermissionHintView()
        CommonDialog.Builder(this@LiveRoomActivity, R.style.App_Dialog_Style1)
            .setDialogContent(ResourceUtils.getString(R.string.common_request_rejected))
            .setDialogCancelable(false).setDialogUIModel(11)
            .setDialogUIHeightRatio(0.25f)
            .setDialogConfirmButtonLabel(ResourceUtils.getString(R.string.common_goto_setting))
            .setDialogListener(DismissDialogListener()).build().show()
    }

    /**
     * Ending a continuous-click run is delegated to the view model, which also acts as the
     * button's listener.
     */
    override fun onCancelContinuousClick() {
        mViewModel.cancelContinuousEvent()
    }

    /**
     * Each view listed in registViewOnClickEvent has a branch here. Views missing from that list
     * never reach this method.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btTopbarBack -> onClickTopbarBack()
            binding.tvLiveRoomRules -> onClickLiveRoomGameRule()
            binding.ivLiveRoomTopbarMenu -> showLiveRoomManageMenuDialog()
            binding.ivLiveRoomTopbarCollect -> mViewModel.onTopbarCollectChecked()
            // The online count, room name and room id all open the audience list.
            binding.tvLiveRoomOnlinenumber, binding.tvLiveRoomName, binding.tvLiveRoomId -> onlinePeopleNumDialog.show()
            binding.ivBottombarGift -> showGiftDialogSendAll()
            binding.ivRoomMasterAvatar -> onMasterClickMasterSeat()
            binding.ivRightBroadsideAdvertiseIcon -> {
                mViewModel.repository.getJoinLiveRoomResonse().value?.data?.luckyStar?.let {
                    // The web page opens only when the join response carries a non-empty link.
                    // Otherwise the tap does nothing.
                    if (!it.link.isNullOrEmpty()) startActivity(Intent(this@LiveRoomActivity, PickStartFullScreenWebActivity::class.java).putExtra("url", it.link))
                }
            }
            binding.ivBottombarMic -> {
                // Audience members go through the permission gate with action 200. Every other
                // role opens the mic management dialog without a permission check.
                if (LiveRoomModel.CURRENT_USER_ROLE.get() == LIVEROOM_ROLE.AUDIENCE.flag) {
                    toRequestMicPermission(200, -1, null, null)
                } else {
                    showMicManageDialog()
                }
            }
            binding.tvBottombarInputChatMessage -> showInputEditDialog()
            binding.ivBottombarEmoji -> emojiDialog.show()
            binding.vClickareaRanklist -> startActivity(Intent(this, ContributeCharmListActivity::class.java))
            binding.tvRoomMasterName, binding.tvRoomMasterLikenum -> startActivity(Intent(this, RealLoveListActivity::class.java).putExtra("uid", "${mViewModel.repository.getOwner().value?.data?.uid}"))
            binding.ivBottombarMessage -> chatSessionListDialog.show()
            binding.ivRightBroadsideCallFansIcon -> {
                // The hint icon is hidden before the link check, so it disappears even when no
                // page opens.
                configHideCallFansHintIcon()
                mViewModel.repository.getJoinLiveRoomResonse().value?.data?.callFans?.let {
                    if (!it.link.isNullOrEmpty()) startActivity(Intent(this@LiveRoomActivity, CallFansActivity::class.java).putExtra("url", it.link))
                }
            }
            binding.ivRightBroadsideGiftCompoundIcon -> {
                mViewModel.repository.getJoinLiveRoomResonse().value?.data?.giftCompound?.let {
                    if (!it.link.isNullOrEmpty()) startActivity(Intent(this@LiveRoomActivity, GiftCompoundFullScreenWebActivity::class.java).putExtra("url", it.link))
                }
            }
        }
    }

    /**
     * Uses the audience overload, which shows the normal card, not the chat-mode card.
     */
    override fun onClickAudienItem(audience: AudiencesBean) {
        showPlayerInfoDialog(audience)
    }

    override fun onClickGiftDialogPlayerInfo(player: PlayersBean?) {
        showPlayerInfoDialog(player)
    }

    /**
     * The !! requires that the join response is loaded before the menu can be used.
     */
    fun onClickLiveRoomManageMenuLockItem() {
        // A locked room is unlocked by sending an empty password. An unlocked room first asks for
        // a new password through the dialog, which is flagged as coming from the personal manager.
        val isLockedRoom = mViewModel.repository.getJoinLiveRoomResonse().value?.data?.isIsLocked!!
        if (isLockedRoom) {
            //房间已经锁定 解除锁定
            mViewModel.toSwitchLiveRoomLockStatus("", null)
        } else {
            //房间未锁定 设置房间密码
            showSetLiveRoomPasswordDialog(true)
        }
    }

    /**
     * Mic management goes through the permission gate as action 202, with the chosen player
     * carried in the model argument.
     */
    override fun onClickMicManageButton(player: PlayersBean?) {
        toRequestMicPermission(202, -1, null, player)
    }

    override fun onClickMicPhoneIcon(ivMicPhone: ImageView, player: PlayersBean?) {
        mViewModel.onClickMicPhoneIcon(ivMicPhone, player)
    }

    override fun onClickSendGiftWithAudiencesBean(audience: AudiencesBean?) {
        if (audience != null) {
            // A PlayersBean is built from four audience fields (uid, avatar, name, sex) so the
            // single-target gift dialog can accept someone who holds no seat.
            val player = PlayersBean()
            player.uid = audience.uid
            player.avatar = audience.avatar
            player.name = audience.name
            player.sex = audience.sex
            showGiftDialogSendPlayer(player)
        }
    }

    override fun onClickSendGiftWithPlayersBean(player: PlayersBean?) {
        if (player != null) {
            showGiftDialogSendPlayer(player)
        }
    }

    override fun onClickTipsOffPerson(tipsOffPlayerId: Int) {
        showReportTipsOffDialog(10, tipsOffPlayerId)
    }

    override fun onClickToChargeMoney() {
        startActivity(Intent(this, MineWalletActivity::class.java))
    }

    /**
     * A null gift is ignored. Gift type 10 is bought and sent, type 11 is sent from the knapsack,
     * and any other type does nothing.
     */
    override fun onClickToSendGift(rcyPlayerList: MutableList<PlayersBean>, gift: GiftBean?, sendNum: Int, dialog: GiftPackDialog) {
        if (gift != null) {
            when (gift.giftType) {
                10 -> mViewModel.toBuyAndSendGift(dialog, gift, sendNum, rcyPlayerList)
                11 -> mViewModel.toPresentAndSendKnapsackGift(dialog, gift, sendNum, rcyPlayerList)
            }
        }
    }

    //at 用户 输入框
    override fun onClickUserAt(name: String) {
        showInputEditDialog(name)
    }

    /**
     * Only managers and the master get the manage popup. For every other role the tap is silently
     * ignored.
     */
    override fun onClickUserInfoManage(playerSeatId: Int, isSupperAdmin: Int, isForbiddenWords: Boolean) {
        when (LiveRoomModel.CURRENT_USER_ROLE.get()) {
            LIVEROOM_ROLE.MANAGER.flag, LIVEROOM_ROLE.MASTER.flag -> {
                showMasterManageDialog(playerSeatId, isSupperAdmin, isForbiddenWords)
            }
        }
    }

    //发起私信聊天
    override fun onClickUserPrivateChat(chatTargetUid: Int, sessionName: String?) {
        // Opens a private chat with the target uid and the session name as extras.
        startActivity(Intent(this, PrivateChatActivity::class.java).putExtra("relatedId", chatTargetUid).putExtra("sessionName", sessionName))
    }

    /**
     * Order matters here. The activity is registered with the stack manager, the strategies are
     * attached as lifecycle observers so they follow this activity's lifecycle, and only then are
     * the lists wired in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityStackManager.getInstance().addActivity(this@LiveRoomActivity, 0)
        lifecycle.addObserver(normalEnterRoomEffectStrategy)
        lifecycle.addObserver(seniorEnterRoomEffectStrategy)

        initViews()
    }

    override fun onIMChannelConnected() {
        super.onIMChannelConnected()
        // After the IM channel reconnects, the view model restores room state that may have been
        // missed while it was down.
        mViewModel.resumeLiveRoomStatusInfo()
    }

    override fun onIMChannelDisconnected() {
        super.onIMChannelDisconnected()
    }

    /**
     * Back is always consumed. Before the first load finishes it leaves the room for good. After
     * that it only moves HomeActivity to the front and keeps the room running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mViewModel.repository.isFinishInitLoad()) {
                clearModelDataAndFinish()
                return true
            } else {
                hideCurrentActivityAndShowFloatingView()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    //直播间管理信息
    override fun onManageMenuItemClicked(itemId: Int, liveRoomManageMenuDialog: LiveRoomManageMenuDialog) {
        // The item ids are fixed codes from LiveRoomManageMenuDialog. An unknown id does nothing.
        when (itemId) {
            200 -> showRoomConfigDialog()  //设置直播间信息
            201 -> onClickLiveRoomManageMenuLockItem()  //设置房间密码
            202 -> mViewModel.repository.toSwitchLiveRoomOnlineMicModel()  //麦位邀请模式
            203 -> mViewModel.toSwitchLiveRoomVoiceEnabled()  //语音上麦模式
            204 -> mViewModel.repository.toSwitchLiveRoomMagicEnabled()
            // The room id is stored as a string, and toInt throws if it is not a plain integer.
            205 -> showReportTipsOffDialog(11, LiveRoomModel.LIVE_ROOM_ID.toInt())  //举报管理
            // Leaving from the menu clears the static room parameters before finishing, the same
            // as backing out before the first load.
            206 -> clearModelDataAndFinish()  //退出直播间
            207 -> showConfirmMessageClearDialog() // 清屏, 清除历史消息
            208 -> showRoomBillingDetails()  //房间流水详情
            209 -> showSeatManagerDialog() //座位管理
        }
    }

    /**
     * The master tapping their own seat sees their info card. Managers and audience members get
     * the gift dialog aimed at the owner, and any other role does nothing.
     */
    fun onMasterClickMasterSeat() {
        when (LiveRoomModel.CURRENT_USER_ROLE.get()) {
            LIVEROOM_ROLE.MASTER.flag -> showPlayerInfoDialog(mViewModel.repository.getOwner().value?.data)
            LIVEROOM_ROLE.MANAGER.flag, LIVEROOM_ROLE.AUDIENCE.flag -> showGiftDialogSendPlayer(mViewModel.repository.getOwner().value?.data)
        }
    }

    //权限监听回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The platform callback is passed first to the base activity and then to the
        // PermissionsDispatcher overload, which calls the matching annotated method in this class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, not only on first start.
        finishOtherActivities()
    }

    /**
     * The steps run in order inside one coroutine: confirm if needed, mark the seat as busy with
     * type 3, ask the view model, then roll back or apply. For example, a seat of type 1 becomes 3
     * while waiting and goes back to 1 if the server changes nothing.
     */
    override fun onSeatManageItemClicked(playerSeatBean: PlayerSeatBean, position: Int) {
        lifecycleScope.launch {
            // A refusal or an out-of-range index stops the flow before any state is touched.
            if (!checkSeatIsOccupied(playerSeatBean, position)) return@launch

            val oldSeatType = playerSeatBean?.seatType ?: 1
            //修改座位类型 模型在修改过程中拦截点击事件 直接隐藏当前麦位
            changePlayerSeatType(playerSeatBean, 3)
            // The view model gets the current hide flag and the position, and returns null when
            // nothing changed.
            val changedSeat = mViewModel.changePlayerSeatStatus(playerSeatBean?.isHide, position)
            //未发生改变 还原到之前的修改值
            if (changedSeat == null) {
                changePlayerSeatType(playerSeatBean, oldSeatType)
            } else {
                changePlayerSeatVisible(playerSeatBean, changedSeat, position)
                // After a confirmed change, the row visibility for that position is checked again
                // so the grid can collapse or show a row.
                PlayerSeatUtil.checkPlayerSeatRowVisibleModel(position, mViewModel.repository.getPlayerList())
            }
        }
    }

    /**
     * Popup type 10 also starts the mic permission flow with action 204. Every popup click is
     * still passed to the view model, and the popup is dismissed afterwards.
     */
    override fun onSelectPopupItemClicked(popupType: Int, itemId: Int, v: SelectItemPopupWindow<*>) {
        if (popupType == 10) {
            toRequestMicPermission(204, -1, v, null)
        }
        mViewModel.onSelectPopupItemClicked(popupType, itemId, v)
        v.dismiss()
    }

    override fun onSetLiveRoomPasswordCancel() {
        // Cancelling the password prompt leaves the room completely, with the same cleanup as the
        // exit menu item.
        clearModelDataAndFinish()
    }

    override fun onSetLiveRoomPasswordConfirm(password: String?, isFromPersonalManager: Boolean, dialog: LivePasswordDialog) {
        mViewModel.onSetLiveRoomPasswordConfirm(password, isFromPersonalManager, dialog)
    }

    /**
     * The gift count is set before the simulated click, so the button's click path reads the
     * repeat count.
     */
    override fun onSimulateClickEvent(repeatNum: Int) {
        mViewModel.setGiftCount(repeatNum)
        binding.continuousClickButton.simulateClickEvent()
    }

    override fun onTextSend(content: String?) {
        mViewModel.sendLiveTextMessage(content)
    }

    // 麦位动画
    @Throws(InvalidProtocolBufferException::class)
    fun playMicSeatAnimation(liveMsg: LiveMsg) {
        // Plays a seat's decorative animation only for this room. Index 0 is the room master's own
        // views. Index n is child n-1 of the player grid, so seat 3 uses child 2. Format 1 loads
        // SVGA, format 2 loads a GIF, and any other format does nothing.
        if (liveMsg.msgTypeValue != MsgType.LIVE_MIC_ANIMATION_MSG_VALUE)
            return

        val messageExtra = liveMsg.extra.unpack(LiveMicAnimationMsg::class.java)

        // The target room id is compared as a string against LiveRoomModel.LIVE_ROOM_ID.
        if (messageExtra.targetRid.toString() != LiveRoomModel.LIVE_ROOM_ID)
            return

        if (messageExtra.index == 0) {
            when (messageExtra.animationFormat) {
                1 -> SVGAUtils.SVGAPlayerConfigurator.toLoadSVGAUrl(binding.svgaRoomMasterMicAnim, messageExtra.animationUrl, 1)
                2 -> BitmapUtils.loadGifImage(binding.ivRoomMasterMicAnim, messageExtra.animationUrl)
            }
        } else {
            // getChildAt returns null when no child exists at that position. The safe calls then
            // pass a null view to the loaders.
            val view = binding.rcvPlayersList.getChildAt(messageExtra.index - 1)
            when (messageExtra.animationFormat) {
                1 -> {
                    val svgaImageView = view?.findViewById<SVGAImageView>(com.qualanex.gardanix.commonuikit.R.id.svga_image_mic_animation)
                    SVGAUtils.SVGAPlayerConfigurator.toLoadSVGAUrl(svgaImageView, messageExtra.animationUrl, 1)
                }
                2 -> {
                    val imageView = view?.findViewById<ImageView>(R.id.imageViewSlot12)
                    BitmapUtils.loadGifImage(imageView, messageExtra.animationUrl)
                }
            }
        }
    }

    /**
     * Uses the same room check and seat index mapping as playMicSeatAnimation, but the built-in
     * frame animation is drawn into an ImageView in both cases.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun playMicSeatFrameEmojiAnim(liveMsg: LiveMsg) {
        if (liveMsg.msgTypeValue != MsgType.LIVE_BUILT_IN_MIC_ANIMATION_MSG_VALUE)
            return

        val messageExtra = liveMsg.extra.unpack(LiveBuiltInMicAnimationMsg::class.java)

        if (messageExtra.targetRid.toString() != LiveRoomModel.LIVE_ROOM_ID)
            return

        if (messageExtra.index == 0) {
            toShowReceivedMicFrameEmojiAnimMsg(binding.ivRoomMasterMicAnim, liveMsg, messageExtra)
        } else {
            val view = binding.rcvPlayersList.getChildAt(messageExtra.index - 1)
            val animationImageView = view?.findViewById<ImageView>(R.id.imageViewSlot12)
            toShowReceivedMicFrameEmojiAnimMsg(animationImageView, liveMsg, messageExtra)
        }
    }

    /**
     * The lists are wired before joining, so data loaded while joining has adapters to fill.
     */
    override fun processLogic() {
        initViews()
        toJoinIntoLiveRoomWithStoragePermissionCheck()
    }

    /**
     * Every view in this list gets onClick as its click handler. Adding a clickable control means
     * adding it both here and in onClick.
     */
    override fun registViewOnClickEvent(): List<View> {
        return mutableListOf<View>(binding.btTopbarBack, binding.ivLiveRoomTopbarMenu,
            binding.ivLiveRoomTopbarCollect, binding.tvLiveRoomOnlinenumber,
            binding.tvLiveRoomName, binding.tvLiveRoomId,
            binding.tvLiveRoomRules, binding.vClickareaRanklist, binding.ivRightBroadsideAdvertiseIcon,
            binding.ivRightBroadsideGiftCompoundIcon, binding.ivRightBroadsideCallFansIcon,
            binding.ivBottombarMessage, binding.ivRoomMasterAvatar, binding.tvRoomMasterName,
            binding.tvRoomMasterLikenum, binding.ivBottombarMic, binding.ivBottombarEmoji,
            binding.ivBottombarGift, binding.tvBottombarInputChatMessage)
    }

    /**
     * The dialog list holds the current user first, then every occupied, unlocked seat held by
     * someone else, then the owner if that seat is occupied, unlocked and not the current user.
     * For example, with seats 1 and 4 taken by others and the current user on seat 2, the list is
     * [current user, seat 1, seat 4].
     */
    fun showMicManageDialog() {
        val dataList = ObservableArrayList<PlayersBean>().apply {
            for (item in mViewModel.repository.getPlayerList()) {
                if (item.isIsOccupied && !item.isIsLocked && item.uid != mViewModel.repository.getCurrentUserInfo().uid) {
                    add(item)
                }
            }

            // Each of the three owner conditions has to be true, and a missing owner fails the
            // first check.
            if (mViewModel.repository.getOwner().value?.data?.isIsOccupied == true && mViewModel.repository.getOwner().value?.data?.isIsLocked == false && mViewModel.repository.getOwner().value?.data?.uid != mViewModel.repository.getCurrentUserInfo().uid) {
                add(mViewModel.repository.getOwner().value?.data!!)
            }
            //添加当前用户
            add(0, mViewModel.repository.generateCurrentUserInfoPlayerBean())
        }
        // The current uid lets the dialog tell the user's own entry apart from the others.
        micManageDialog.setViewDataList(dataList, mViewModel.repository.getCurrentUserInfo().uid)
        micManageDialog.setOnClickMicManageItemListener(this)
        micManageDialog.show()
    }

    /**
     * The second argument tells the card whether it shows the current user's own profile.
     */
    fun showPlayerInfoDialog(player: PlayersBean?) {
        if (player != null) {
            playerInfoDialog.setPlayerBean(player, player.uid == mViewModel.repository.getCurrentUserInfo().uid)
            playerInfoDialog.show()
        }
    }

    //动态申请权限 拒绝授权
    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun storagePermissionDeniedProcess() {
        // Storage is not required, so a denial still removes the hint and joins the room.
        removePermissionHintView()
        //拒绝仍然可以继续处理
        toJoinIntoLiveRoom()
    }

    //动态申请权限 成功
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun storagePermissionGrantedProcess() {
        // Once granted, the hint is removed and the room is joined, the same as the denied path.
        removePermissionHintView()
        toJoinIntoLiveRoom()
    }

    //动态申请权限 永久拒绝授权
    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun storagePermissionNeverAskAgainProcess() {
        // This dialog cannot be dismissed any other way. Only its confirm button does anything,
        // and that button joins the room, so the join still happens after a permanent denial.
        removePermissionHintView()
        CommonDialog.Builder(this@LiveRoomActivity, R.style.App_Dialog_Style1)
            .setDialogContent(ResourceUtils.getString(R.string.common_request_rejected))
            .setDialogCancelable(false).setDialogUIModel(11)
            .setDialogUIHeightRatio(0.25f)
            .setDialogConfirmButtonLabel(ResourceUtils.getString(R.string.common_goto_setting))
            .setDialogListener(object : CommonDialogListener {
                override fun onClickCommonDialogCancel(type: Int, dialog: CommonDialog?) {
                }

                override fun onClickCommonDialogOk(type: Int, dialog: CommonDialog?) {
                }

                override fun onClickCommonDialogConfirm(type: Int, dialog: CommonDialog?) {
                    toJoinIntoLiveRoom()
                    dialog?.dismiss()
                }
            }).build().show()
    }

    /**
     * Position i in changedSeatList is applied to player i, so the list has to be in seat order
     * and no longer than the player list. Visibility is set for every seat before the rows are
     * checked again in one pass.
     */
    override suspend fun syncSeatList(changedSeatList: ObservableList<PlayerSeatBean>) {
        changedSeatList.forEachIndexed { index, playerSeat ->
            processPlayerSeatVisibility(index, playerSeat.isHide)
        }
        PlayerSeatUtil.checkPlayerSeatListVisibleModel(mViewModel.repository.getPlayerList())
    }

    /**
     * Per-room UI and view-model events are reset, and running animations are stopped, before the
     * join request goes out. Effects from the previous room therefore cannot show up in the new
     * one.
     */
    fun toJoinIntoLiveRoom() {
        resetLiveRoomUIStatusWhenChangeLiveRoom()
        mViewModel.toResetLiveRoomEventsWhenReload()
        //停止本界面所有播放中的动画
        toStopAllAnim()
        // The password dialog is handed over so the join flow can ask for a password when the room
        // needs one.
        mViewModel.joinIntoLiveRoom(livePasswordDialog = setLiveRoomPasswordDialog)
    }

    /**
     * Cancels both announcement sets, removes the snow overlay, destroys the barrage and clears
     * both shadow views.
     */
    fun toStopAllAnim() {
        //停止礼物全服通告动画
        animAnnouncementEnterSet.cancel()
        animAnnouncementExitSet.cancel()
        // Removing the snow views stops any SVGA that SnowAnimLoader attached to this container.
        binding.flSnowSvgaContainer.removeAllViews()
        binding.barrageView.destroy()
        clearShadowAnim()
    }

    /**
     * The count is written through the repository, the same place that entrance messages update.
     */
    override fun updateLiveRoomOnlineAudienceCount(onlineAudienceCount: Int) {
        mViewModel.repository.toUpdateOnlineUserCount(onlineAudienceCount)
    }

    /**
     * The current LiveData values are read once at the moment of binding, while the LiveRoomModel
     * fields are passed as the observable holders themselves, so the layout keeps following them.
     */
    override fun bindingDataModel(binding: LiveRoomBinding?) {
        binding?.joinLiveRoomResHandler = mViewModel.repository.getJoinLiveRoomResonse().value
        binding?.ownerHandler = mViewModel.repository.getOwner().value
        binding?.setCURRENTUSERROLE(LiveRoomModel.CURRENT_USER_ROLE)
        binding?.setCURRENTUSERMICSEAT(LiveRoomModel.CURRENT_USER_MIC_SEAT)
        binding?.setCURRENTUSERMICISENABLED(LiveRoomModel.CURRENT_USER_MIC_IS_ENABLED)
        binding?.onlineMicRequestNum = LiveRoomModel.OnlineMicRequestNum
        binding?.otherGiftSuperAnimUrl = mViewModel.repository.getOtherGiftSuperAnimUrl()
        binding?.mineGiftSuperAnimUrl = mViewModel.repository.getMineGiftSuperAnimUrl()
        //私信未读消息
        binding?.unreadPrivateChatMsg = mViewModel.repository.unreadPrivateChatMsg
    }

    override fun createViewModel(): LiveRoomViewModel {
        // ViewModelLazy is resolved right away with .value. The custom store and factory decide
        // the scope and construction of the view model.
        return ViewModelLazy(LiveRoomViewModel::class, LiveRoomActivityViewModelStore(this), LiveRoomActivityViewModelFactory(this)).value
    }

    /**
     * This private overload for audiences is separate from the public PlayersBean version and
     * shows the normal card, not the chat-mode card.
     */
    private fun showPlayerInfoDialog(audience: AudiencesBean?) {
        if (audience != null) {
            playerInfoDialog.setAudienceBean(audience, audience.uid == mViewModel.repository.getCurrentUserInfo().uid)
            playerInfoDialog.show()
        }
    }

    companion object
}
