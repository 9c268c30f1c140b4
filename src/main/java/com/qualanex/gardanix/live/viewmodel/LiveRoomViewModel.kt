/*
 * Drives a voice live room screen: it owns the Agora RTC engine and its event handler, turns taps
 * on mic seats, popups, gifts and emojis into server requests, and routes IM live messages to the
 * LiveRoomModel repository. Room identity and per-user state (room id, room bean, RTC tokens,
 * role, mic seat, client role) live in the shared LiveRoomModel.statics object, which most methods
 * read and write, so the room id and tokens must be set before the engine joins. Engine setup runs
 * once through initializeAgoraEngine or toUpdateAgoraTokenWhenIMChannelReconnect; later calls
 * leave and rejoin, or switch channel, depending on the stored client role. A successful gift send
 * stores the gift, count, targets and sequence id and shows the continuous-click button, whose
 * re-clicks resend with those stored fields until the countdown stops or a send fails. Frame
 * emojis block further emoji taps until their animation completes and send their own IM message.
 */
package com.qualanex.gardanix.live.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardanix.im.ConnectorOuterClass.LiveMsg
import com.gardanix.im.ConnectorOuterClass.LiveMuteMsg
import com.gardanix.im.ConnectorOuterClass.MsgType
import com.gardanix.im.LiveChatOuterClass
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.bean.DataHandler
import com.qualanex.gardanix.base.constant.CommonConstants
import com.qualanex.gardanix.base.utils.DisposableHolder
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow
import com.qualanex.gardanix.commonutils.AppContextHolder
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.BitmapUtils
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.SVGAUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.bean.EmojiBean
import com.qualanex.gardanix.live.bean.GiftBean
import com.qualanex.gardanix.live.bean.JoinLiveRoomResponse
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.service.LiveRelatedService
import com.qualanex.gardanix.live.utils.LoadFrameAnimUtils
import com.qualanex.gardanix.live.utils.PlayerSeatUtil
import com.qualanex.gardanix.live.view.ContinuousClickButton
import com.qualanex.gardanix.live.view.EmojiDialog
import com.qualanex.gardanix.live.view.GiftPackDialog
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.live.view.MasterManagePopupList
import com.qualanex.gardanix.live.view.MicSeatPopupWindow
import com.qualanex.gardanix.live.view.LivePasswordDialog
import com.qualanex.gardanix.live.view.RealNameCertificationDialog
import com.qualanex.gardanix.other.home.bean.RoomsBean
import com.opensource.svgaplayer.SVGAImageView
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import unnamed.EventMessage
import unnamed.AppLogger
import unnamed.LiveRoomBinding
import unnamed.ImFacade
import unnamed.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also listens to emoji taps from EmojiDialog and to re-click and countdown events from
 * ContinuousClickButton, which feed the gift combo fields below.
 */
class LiveRoomViewModel(application: Application) : BYBaseViewModel<LiveRoomModel, LiveRoomBinding>(
    application
), EmojiDialog.OnEmojiClickListener, ContinuousClickButton.ContinuousClickListener {

    /**
     * Set to true by onReClickListener just before a combo resend, then consumed in
     * startContinuousEvent so a resend does not reset the button's progress; cleared again
     * whenever the combo stops.
     */
    private var clickFromContinuousBtn = false

    /**======================================================================参数====================================================================*/
    /**礼物连发按钮相关参数*/
    //最后一次购买的礼物Item，连发时需要保存最后一次礼物
    private var continuousGiftItem: GiftBean? = null
    //连点的礼物数量，同"continuousGiftItem"
    private var giftCount = 0
    //需要赠送给的玩家，同"continuousGiftItem"
    private var sendToPlayers: List<PlayersBean>? = null
    //是否持久化了GiftItem参数，默认为false，即没有持久化
    //当送出礼物，并且成功后才记为true，下次点击发送时不持久化
    private var continuousGiftParamsSaved = false

    /**
     * Gift dialog held for the screen through getGiftDialog/setGiftDialog; combo resends pass null
     * instead, so they never update a dialog's coin balance.
     */
    private var giftDialog: GiftPackDialog? = null
    //持久化连点下的giftSequenceId
    private var giftSequenceId = ""

    /**其他参数*/
    private val frameEmojiEventProcessing by lazy(IsFrameEmojiEventProcessingFactory)
    /**
     * Guards one-time engine setup; once true, later setup calls take the switch or rejoin path
     * instead of configuring the engine again.
     */
    private var agoraEngineInitialized = false



    /**========================================================================基础方法=================================================================*/
    /**
     * 清空连点礼物参数
     */
    private fun clearContinuousGiftItemParams() {
        // Resets every combo field, including the saved flag, so the next successful send stores
        // fresh parameters. Example: after a send of 5 gifts to two players, this returns
        // giftCount to 0 and giftSequenceId to "".
        continuousGiftItem = null
        giftCount = 0
        sendToPlayers = null
        giftSequenceId = ""
        continuousGiftParamsSaved = false
    }

    /**
     * rtc引擎的事件回调
     */
    val mRtcEventHandler: IRtcEngineEventHandler = object :IRtcEngineEventHandler() {
        // Only logs; seat and mic state changes come from IM messages handled in
        // handleIMLiveMsgEvent, not from these engine callbacks.
        override fun onUserOffline(uid: Int, reason: Int) {
            AppLogger.i("Live-Channel User Offline, uid: $uid")
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            AppLogger.i("Live-Join channel success, uid: $uid")
        }

        // Fires at the interval set by enableAudioVolumeIndication in joinLiveChannel and
        // switchChannel. An empty array returns early; a null array does not match size 0 and is
        // passed on to the animation.
        override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            //可能存在onAudioVolumeIndication接口提前调用，但是infos数组为空的情况
            if (speakers?.size == 0){
                return
            }
            // The wave animation is launched on the Main dispatcher by this method, so the view
            // work does not run on the thread that delivered the callback.
            toPlayPlayerAvatarCircleWaveAnim(speakers)
        }
    }

    /**
     * Agora Rtc Engine
     * Rtc引擎获取
     */
    val mRtcEngine: RtcEngine by lazy(RtcEngineFactory(application, this))

    /**
     * 检查PlayerSeatList可见性
     */
    internal fun checkPlayerSeatListVisibility() {
        // Reads the current seat list from the repository inside viewModelScope, so the visibility
        // check is cancelled together with the view model.
        viewModelScope.launch {
            val playerList = repository.getPlayerList()
            PlayerSeatUtil.checkPlayerSeatListVisibleModel(playerList)
        }
    }

    /**============================================================初始化声网引擎和切换声网引擎===========================================================*/

    /**
     * 生成PlayerIds
     */
    private fun generateIntArrayOfPlayerIds(sendToPlayers: List<PlayersBean>?): IntArray {
        // Copies each target player's uid into an IntArray for the gift APIs; null or empty input
        // yields an empty array. Example: players with uids 7 and 9 give [7, 9].
        return if ((sendToPlayers?.size ?: 0) > 0){
            val uids = IntArray(sendToPlayers?.size ?: 0)
            sendToPlayers!!.forEachIndexed { index, playerBean -> uids[index] = playerBean.uid }
            uids
        }else {
            intArrayOf()
        }
    }

    private fun handleIMLiveMsgEvent(liveMsg: LiveMsg) {
        // Dispatches on the IM message type; types other than these four are ignored.
        when (liveMsg.msgTypeValue) {
            MsgType.LIVE_MIC_INFO_UPDATE_MSG_VALUE -> {
                val playerInfo = repository.onMicSeatInfoChanged(liveMsg)
                // The seat update's index is treated as 1-based, so it is shifted down by one to a
                // row position. Example: index 3 checks position 2; a null result gives 0 and
                // therefore checks position -1.
                val playersPosition = if (playerInfo == null) 0 else playerInfo.index
                checkPlayerSeatRowVisibility(playersPosition - 1)
            }
            MsgType.LIVE_AGREE_ON_MIC_MSG_VALUE -> {
                // Both the agree and kick handlers receive the engine so the repository can change
                // the client role and audio stream along with the seat data.
                repository.onAgreedToOnlineMicSeat(mRtcEngine, liveMsg)
            }
            MsgType.LIVE_KICK_MIC_MSG_VALUE -> {
                repository.onPlayerKickedMicSeat(mRtcEngine, liveMsg)
            }
            MsgType.LIVE_MUTE_MSG_VALUE -> {
                onReceiveMutePlayerMicInstruction(liveMsg)
            }
            else -> {}
        }
    }

    fun checkPlayerSeatRowVisibility(position: Int) {
        viewModelScope.launch {
            // Delegates to the two-argument checkPlayerSeatRowVisibility with this view model,
            // launched in viewModelScope.
            checkPlayerSeatRowVisibility(position, this@LiveRoomViewModel)
        }
    }

    /**
     * 加入直播间频道
     */
    private fun joinLiveChannel(token: String,liveRoomId: String,optionalInfo: String,
                                optionalUid: Int) {
        // Uses the token, room id as channel name and the current user's uid prepared by the
        // caller; callers set the client role on the engine before reaching this.
        mRtcEngine.joinChannel(token, liveRoomId, optionalInfo, optionalUid)

        // set listener to monitor audio volume
        mRtcEngine.enableAudioVolumeIndication(100 * 2, 3, true)
    }

    private fun setChannelProfile(): Int {
        // Returns the engine's result code; the callers in this class ignore it.
        return mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
    }

    /**
     * 直播模式切换为观众或者主播
     */
    private fun setLiveModel(role: Int) {
        // Stores the role in the shared statics first and then applies that stored value, so later
        // code that branches on CURRENT_USER_MIC_MODEL, such as toSwitchRtcEngineChannel, sees the
        // role the engine has.
        LiveRoomModel.statics.apply {
            CURRENT_USER_MIC_MODEL = role
            mRtcEngine.setClientRole(CURRENT_USER_MIC_MODEL)
        }
    }

    /**
     * Call leaveChannel when you no longer need the RTC channel, such as when users hang up or when users switch to other applications.
     * Users can call joinChannel later to re-join the channel after they call the leaveChannel method successfully.
     *
     */
    fun leaveLiveRoom(){
        // The repository leaves the channel through the engine passed in; onStateChanged does the
        // same on destroy when joined data exists.
        repository.leaveChannel(mRtcEngine)
    }


    /**===================================================================房间管理相关============================================================*/

    private fun onClickMasterManageClearPlayerLikes(popup: SelectItemPopupWindow<*>) {
        // A popup that is not a MasterManagePopupList makes the cast yield null and the handler
        // returns without a request. The same pattern guards the three handlers below.
        val targetPopup = popup as? MasterManagePopupList ?: return
        toClearPlayerLikes(targetPopup, targetPopup.playerId)
    }

    /**
     * 处理 MasterManagePopupList 中点击 “设为管理员” 或者 “取消管理员” 的点击回调
     */
    private fun onClickMasterManageConfigCancelManager(popupWindow: SelectItemPopupWindow<*>){
        val targetWindow = popupWindow as? MasterManagePopupList ?: return
        // The popup's role decides the direction: toConfigLiveRoomManager turns it into "make
        // manager" or "remove manager".
        toConfigLiveRoomManager(targetWindow, targetWindow.playerId, targetWindow.role)
    }

    private fun onClickMasterManageForbiddenWords30Min(popup: SelectItemPopupWindow<*>) {
        val targetPopup = popup as? MasterManagePopupList ?: return
        // Sends the inverse of the popup's current state, so a muted player is unmuted and vice
        // versa.
        toForbiddenPlayerWordsInLiveRoom(targetPopup, targetPopup.playerId, !targetPopup.isForbiddenWords)
    }

    private fun onClickMasterManageKickOutRoom24Hour(popup: SelectItemPopupWindow<*>) {
        val targetPopup = popup as? MasterManagePopupList ?: return
        toKickOutPlayerFromLiveRoom(targetPopup, targetPopup.playerId)
    }


    private fun toClearPlayerLikes(
        originPopup: MasterManagePopupList,
        playerId: Int
    ) {
        LiveRoomModel.statics.apply {
            // An empty room id skips the request. A non-empty id is parsed with toInt, which
            // throws on non-numeric text; the same guard and parse appear in each room request
            // below.
            if (!TextUtils.isEmpty(LIVE_ROOM_ID)) {
                requestApiNormal(ApiUrls.instance().toClearPlayerLikesLiveRoom(playerId,
                    LIVE_ROOM_ID.toInt()))
                    .onComplete(ClearPlayerLikesCallback(originPopup))
            }
        }
    }

    private fun toConfigLiveRoomManager(
        originPopup: MasterManagePopupList,
        playerId: Int,
        role: Int
    ) {
        // A role of -1 stops here with a toast and sends no request.
        if (role == -1){
            ToastUtils.showToast(R.string.toast_can_not_manage_manager)
            return
        }
        LiveRoomModel.statics.apply {
            if (!TextUtils.isEmpty(LIVE_ROOM_ID)) {
                // The flag is true unless the player is already a manager, so a manager is demoted
                // and anyone else is promoted. Example: role MANAGER.flag sends false.
                requestApiNormal(ApiUrls.instance().toConfigLiveRoomManager(playerId,
                    LIVE_ROOM_ID.toInt(), role != CommonConstants.LIVEROOM_ROLE.MANAGER.flag))
                    .onComplete(ConfigLiveRoomManagerCallback(originPopup))
            }
        }
    }

    private fun toForbiddenPlayerWordsInLiveRoom(
        originPopup: MasterManagePopupList,
        playerId: Int,
        status: Boolean
    ) {
        LiveRoomModel.statics.apply {
            if (!TextUtils.isEmpty(LIVE_ROOM_ID)) {
                requestApiNormal(ApiUrls.instance().toForbiddenWordsInLiveRoom(playerId,
                    LIVE_ROOM_ID.toInt(), status))
                    .onComplete(ForbiddenPlayerWordsCallback(originPopup))
            }
        }
    }

    private fun toKickOutPlayerFromLiveRoom(
        originPopup: MasterManagePopupList,
        playerId: Int
    ) {
        LiveRoomModel.statics.apply {
            if (!TextUtils.isEmpty(LIVE_ROOM_ID)) {
                requestApiNormal(ApiUrls.instance().toKickOutPlayerFormLiveRoom(playerId,
                    LIVE_ROOM_ID.toInt()))
                    .onComplete(KickOutPlayerCallback(originPopup))
            }
        }
    }

    /** ==================================================== [麦序管理] =============================================================**/

    /**
     * 切换麦位的开关状态，房间号或者参数为空时返回 null
     */
    suspend fun changePlayerSeatStatus(isLocked: Boolean?, position: Int): PlayersBean? {
        LiveRoomModel.statics.apply {
            if (!TextUtils.isEmpty(LIVE_ROOM_ID) && isLocked != null) {
                // The request takes a 1-based seat number and the inverse of the current lock.
                // Example: position 0 locked sends seat 1 with false, unlocking it; the server's
                // updated seat is returned.
                return requestApiSuspendEasy(ApiUrls.instance().handleSeatStatus(LIVE_ROOM_ID.toInt(), position + 1, !isLocked))
            }
        }
        return null
    }

    /**
     * 处理 MicSeatPopupWindow 中点击 “我想上麦” 或者 “我想下麦” 的点击回调
     */
    fun onClickMicSeatPopupWantToMic(popupWindow: SelectItemPopupWindow<*>?){
        val targetWindow = popupWindow as? MicSeatPopupWindow ?: return
        // Only the master and manager roles act here; any other role returns without a request.
        val currentRole = LiveRoomModel.statics.CURRENT_USER_ROLE.get()

        if (currentRole == CommonConstants.LIVEROOM_ROLE.MASTER.flag){
            // The master's own seat is addressed with 0, the same value the -1 shortcuts below map
            // to.
            repository.toRequestOnlineOrOfflineMic(mRtcEngine, 0)
        }else if (currentRole == CommonConstants.LIVEROOM_ROLE.MANAGER.flag){
            // The manager's seat index comes from the player at the popup's list position;
            // micSeatIndex must be set, since the !! throws on null.
            val managerPlayerSeatIndex = repository.getPlayerList()[targetWindow.micSeatIndex!!].index
            repository.toRequestOnlineOrOfflineMic(mRtcEngine, managerPlayerSeatIndex)
        }
    }

    /**
     * 听众点击麦位
     * 麦位锁定或者被他人占用时提示，否则上麦或者下麦
     */
    fun onAudienceClickPlayerSeat(position: Int) {
        // Order of checks: a locked seat is refused first, then a seat held by someone else; only
        // a free seat or the user's own seat reaches the mic request.
        if (repository.getPlayerList()[position].isIsLocked) {
            ToastUtils.showText(ResourceUtils.getString(R.string.toast_mic_seat_is_locked))
            return
        }
        repository.recordVolceRoomInteractSeatClickEvent()
        if (repository.getPlayerList()[position].isIsOccupied
            && repository.getPlayerList()[position].uid != repository.getCurrentUserInfo().uid) {
            ToastUtils.showText(ResourceUtils.getString(R.string.toast_mic_seat_is_occupied))
            return
        }
        // An occupied seat at this point belongs to the current user, so tapping it steps down; a
        // free seat requests to go up.
        if (repository.getPlayerList()[position].isIsOccupied) {
            requestOfflineMic(position)
        } else {
            requestOnlineMic(position)
        }
    }

    /**
     * 观众点击上下麦按钮
     */
    fun onBottomBarMicClickedWithAudience(){
        val currentRole = LiveRoomModel.statics.CURRENT_USER_ROLE.get()
        // Only the audience role acts here; masters and managers use onClickMicManageButton.
        if (currentRole == CommonConstants.LIVEROOM_ROLE.AUDIENCE.flag){
            // A mic seat of -1 means the user is not on a seat, so the button asks to go up; any
            // other value means the user is seated and the button toggles the microphone instead.
            if (LiveRoomModel.statics.CURRENT_USER_MIC_SEAT.get() == -1){
                //自身为听众，点击按钮为申请上麦
                repository.recordVolceRoomInteractSeatClickEvent()
                if (realNameCertificationCheckWhenOnlineMic()){
                    return
                }
                // -1 lets the repository choose the seat rather than naming one.
                repository.toRequestOnlineMic(mRtcEngine, -1)
            }else {
                //自身为上麦状态，切换麦克风状态
                repository.toSwitchLiveMicStatus(mRtcEngine)
            }
        }
    }

    /**
     * 管理员和负责人点击麦位按钮，对麦上指定用户进行操作
     * @param playerBean 根据麦位上的角色位进行区分
     */
    fun onClickMicManageButton(playerBean: PlayersBean?) {
        val currentRole = LiveRoomModel.statics.CURRENT_USER_ROLE.get()

        // The master can step up or down on the master seat, and takes managers or audience off by
        // their seat index.
        if (currentRole == CommonConstants.LIVEROOM_ROLE.MASTER.flag){
            if (playerBean?.role == CommonConstants.LIVEROOM_ROLE.MASTER.flag){
                if (playerBean.isIsOccupied){
                    // -1 maps to 0 in requestOfflineMic, the value used for the master's own seat.
                    requestOfflineMic(-1)
                }else {
                    repository.recordVolceRoomInteractSeatClickEvent()
                    requestOnlineMic(-1)
                }
            }else if (playerBean?.role == CommonConstants.LIVEROOM_ROLE.MANAGER.flag){
                //传递麦位号
                requestOfflineMicWithMicSeatIndex(playerBean.index)
            }else if (playerBean?.role == CommonConstants.LIVEROOM_ROLE.AUDIENCE.flag){
                //传递麦位号
                requestOfflineMicWithMicSeatIndex(playerBean.index)
            }
        }else if (currentRole == CommonConstants.LIVEROOM_ROLE.MANAGER.flag){
            // A manager can take audience and other managers off by seat index, and toggles its
            // own seat; it has no branch for the master's seat.
            if (playerBean?.role == CommonConstants.LIVEROOM_ROLE.AUDIENCE.flag){
                //管理拉听众下麦
                requestOfflineMicWithMicSeatIndex(playerBean.index)
            }else if (playerBean?.role == CommonConstants.LIVEROOM_ROLE.MANAGER.flag){
                if (playerBean.uid == repository.getCurrentUserInfo().uid){
                    //管理员点击按钮为管理员自己的麦位
                    val position = if (LiveRoomModel.statics.CURRENT_USER_MIC_SEAT.get() != -1) LiveRoomModel.statics.CURRENT_USER_MIC_SEAT.get() else {
                        repository.recordVolceRoomInteractSeatClickEvent()
                        -1
                    }
                    repository.toRequestOnlineOrOfflineMic(mRtcEngine, position)
                    return
                }
                //麦上的是其他管理员，使用麦位号请求下麦
                requestOfflineMicWithMicSeatIndex(playerBean.index)
            }
        }
    }

    private fun realNameCertificationCheckWhenOnlineMic(): Boolean {
        // Only rooms other than the user's own require real-name certification; in the user's own
        // room this check always passes.
        if (LiveRoomModel.statics.LIVE_ROOM_ID != repository.getCurrentUserInfo().rid.toString()){
            //当不是自己的房间时，需要判断是否存在实名认证
            if (!repository.isUserCompleteRealNameCertification()){
                //没有实名认证
                showRealNameCertificationDialog(R.string.dialog_content_real_name_check_when_liveroom)
                // true tells the caller a dialog is shown and the mic request must not be sent.
                return true
            }
        }
        return false
    }

    private fun showRealNameCertificationDialog(@StringRes resRealNameCertificationSuffix: Int) {
        // Without a binding or its context no dialog is shown.
        binding?.let {
            val context = it.root.context ?: return
            val realNameCertificationDialog = RealNameCertificationDialog(context, R.style.RealNameCertificationDialog)
            realNameCertificationDialog.setDialogTitleLabelSuffix(resRealNameCertificationSuffix)
            realNameCertificationDialog.show()
        }
    }

    /**
     * 引擎已初始化时切换频道
     */
    private fun toSwitchRtcEngineChannel() {
        LiveRoomModel.statics.apply {
            // A broadcaster cannot simply switch channel here: the engine leaves, drops to
            // audience and rejoins with the receive token. An audience user switches channel with
            // that token directly.
            if (CURRENT_USER_MIC_MODEL == Constants.CLIENT_ROLE_BROADCASTER){
                //之前使用的是主播角色，需要切换为观众角色重新加入频道
                mRtcEngine.leaveChannel()
                setLiveModel(Constants.CLIENT_ROLE_AUDIENCE)
                joinLiveChannel(RTC_RCEV_TOKEN, LIVE_ROOM_ID, "",
                    repository.getCurrentUserInfo().uid)
            }else {
                //之前使用的是观众角色，直接切换频道
                switchChannel(RTC_RCEV_TOKEN, LIVE_ROOM_ID)
            }
        }
    }

    fun initializeAgoraEngine(){
        // Repeat calls after the first go to the switch path, so profile and audio settings are
        // applied only once per view model.
        if (agoraEngineInitialized){
            toSwitchRtcEngineChannel()
            return
        }
        // Channel profile, client role and audio profile are all set before joinLiveChannel, which
        // uses the receive token and the current room id.
        setChannelProfile()
        LiveRoomModel.statics.apply {
            setLiveModel(CURRENT_USER_MIC_MODEL)
            mRtcEngine.setAudioProfile(Constants.AudioProfile.MUSIC_HIGH_QUALITY.ordinal, Constants.AudioScenario.GAME_STREAMING.ordinal)
            joinLiveChannel(RTC_RCEV_TOKEN, LIVE_ROOM_ID, "",
                repository.getCurrentUserInfo().uid)
        }

        agoraEngineInitialized = true
    }



    /** =============================================================== 声网引擎 === ***/

    /**
     * 点击麦克风按钮
     * 关闭或打开麦克风，对应设置声网引擎相关方式
     */
    fun onClickMicPhoneIcon(ivMicPhone: ImageView, targetSeatInfo: PlayersBean?) {
        // Tapping another player's mic checks the gag state first; a null targetSeatInfo lands in
        // this branch and the !! throws, so callers must pass a seat.
        if (targetSeatInfo?.uid != repository.getCurrentUserInfo().uid){
            if (targetSeatInfo?.isIsMute!!){
                ToastUtils.showToast(ResourceUtils.getString(R.string.toast_mic_be_gag_no_hand))
            }else {
                toSwtichLiveMicStatus(ivMicPhone, mRtcEngine, targetSeatInfo!!)
            }
        }else {
            //点击自己的麦位
            if (targetSeatInfo.isIsOccupied) {
                toSwtichLiveMicStatus(ivMicPhone, mRtcEngine, targetSeatInfo)
            }else {
                ToastUtils.showToast(ResourceUtils.getString(R.string.toast_need_up_mic_when_change_mic_status))
            }
        }
    }

    /**
     * 播放用户的声音波纹
     */
    fun toPlayPlayerAvatarCircleWaveAnim(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?): Job {
        // Runs on Main because the engine callback that calls this is not tied to the UI thread.
        return viewModelScope.launch(Dispatchers.Main) {
            playPlayerAvatarCircleWaveAnim(speakers, this@LiveRoomViewModel)
        }
    }

    fun toSwtichLiveMicStatus(ivMicPhone: ImageView, mRtcEngine: RtcEngine, player: PlayersBean){
        //在点击后，优先修改当前数据中的麦克风状态
        repository.priorityChangeCurrentUserMicEnableStatus(mRtcEngine, player)

        // Sends the inverse of the player's current mute flag together with the seat index. A null
        // reply leaves only the local change in place; otherwise the reply's mute flag sets the
        // engine state and the icon.
        requestApiNormal(ApiUrls.instance().liveMicSwitch(
            LiveRoomModel.statics.LIVE_ROOM_ID, !player.isIsMute, player.index
        )).onSuccess { _, bean, _ ->
            if (bean == null){
                return@onSuccess
            }
            repository.toChangePlayerMicEnableStatus(mRtcEngine, bean)
            ivMicPhone.setImageResource(if (bean.isIsMute) R.drawable.gag_mic_seat_icon else R.drawable.free_mic_seat_icon)
        }}




    /**
     *  切换当前用户的直播频道/服务器
     */
    fun switchCurrentRole() {
        LiveRoomModel.statics.CURRENT_USER_MIC_MODEL
    }


    fun testEnter() {
        switchCurrentRole()
    }

    /**
     * 请求下麦
     * @param localPlayerPosition if is -1 指的是非接受参数麦位位置，而是当前用户位置
     */
    fun requestOfflineMic(localPlayerPosition: Int){
        // -1 stands for the current user's own seat and is sent as 0; any other value is a list
        // position whose seat index is looked up. Example: position 2 sends
        // getPlayerList()[2].index.
        repository.toRequestOfflineMic(mRtcEngine, if (localPlayerPosition == -1) 0 else repository.getPlayerList()[localPlayerPosition].index)
    }
    /**
     * 请求下麦
     * @param playerMicSeatIndex if is -1 指的是非接受参数麦位位置，而是当前用户位置
     */
    fun requestOfflineMicWithMicSeatIndex(playerMicSeatIndex: Int){
        // Takes a seat index directly instead of a list position; -1 again maps to 0.
        repository.toRequestOfflineMic(mRtcEngine, if (playerMicSeatIndex == -1) 0 else playerMicSeatIndex)
    }

    fun requestOnlineMic(localPlayerPosition: Int){
        // Certification is checked before any request; a shown dialog stops the request.
        if (realNameCertificationCheckWhenOnlineMic()){
            return
        }
        repository.toRequestOnlineMic(mRtcEngine, if (localPlayerPosition == -1) 0 else repository.getPlayerList()[localPlayerPosition].index)
    }

    /**
     * 请求上麦
     * @param playerMicSeatIndex if is -1 指的是非接受参数麦位位置，而是当前用户位置
     */
    fun requestOnlineMicWithMicSeatIndex(playerMicSeatIndex: Int){
        // Unlike requestOnlineMic, this path runs no real-name certification check.
        repository.toRequestOnlineMic(mRtcEngine, if (playerMicSeatIndex == -1) 0 else playerMicSeatIndex)
    }

    fun sendLiveTextMessage(messageInputText: String?) {
        repository.toSendLiveTextMessage(messageInputText)
    }

    /**
     * 重置切换麦序模式
     */
    fun resetLiveModel() {
        LiveRoomModel.statics.apply {
            // Returns the user to a seatless audience state: mic enabled, seat -1, push token
            // cleared, and the engine renewed with the receive token before its role is set to
            // audience.
            CURRENT_USER_MIC_IS_ENABLED.set(true)
            CURRENT_USER_MIC_SEAT.set(-1)
            RTC_PUSH_TOKEN = ""
            mRtcEngine.renewToken(RTC_RCEV_TOKEN)
            LiveRoomModel.statics.CURRENT_USER_MIC_MODEL = Constants.CLIENT_ROLE_AUDIENCE
            mRtcEngine.setClientRole(CURRENT_USER_MIC_MODEL)
        }
    }

    fun toResetLiveRoomEventsWhenReload() {
        // Clears the repository's room state and ends any gift combo, which also notifies
        // LiveRelatedService of the stop.
        repository.toResetLiveRoomParamsWhenReload()
        cancelContinuousEvent()
    }

    /**
     * JvmName renames the generated getter so it does not clash with the explicit
     * getSendGiftHitCount() function below.
     */
    @get:JvmName("sendGiftHitCountLazy") private val sendGiftHitCount by lazy(SendGiftHitCountFactory)

    /** ================================================================ init ==================================================================   */

    override fun createRepository(): LiveRoomModel = LiveRoomModel()

    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)
        // Events posted for other screens are ignored; only those tagged with LiveRoomActivity's
        // simple name are handled.
        if (msg.host != LiveRoomActivity::class.java.simpleName) return

        // Id 3 carries an IM LiveMsg and id 101 a seat index to take off the mic; the data is cast
        // without a check, so each id must carry that type.
        when(msg.id){
            //直播间IM消息
            3 -> {
                val liveMsg = (msg.data as LiveMsg)
                handleIMLiveMsgEvent(liveMsg)
            }

            101 -> {
                val index = msg.data as Int
                requestOfflineMicWithMicSeatIndex(index)
            }
        }
    }

    /**
     * 解析 Uri 中的直播间参数
     */
    fun parseUriParamsFromIntent(uri: Uri): Boolean {
        // Returns true when the uri has no rid and false after loading the room; nothing else is
        // changed in the true case.
        val rID = uri.getQueryParameter("rid")
        if (rID.isNullOrEmpty()) return true

        repository.setFromUriEnter(true)
        //房间信息
        val targetRoomBean = RoomsBean().apply {
            // Each numeric parameter is parsed with Integer.parseInt, which throws on non-numeric
            // text; missing numbers become 0 and missing or empty strings become "".
            uid = if (uri.getQueryParameter("uid") == null) 0 else Integer.parseInt(
                uri.getQueryParameter("uid")!!
            )
            rid = if (uri.getQueryParameter("rid") == null) 0 else Integer.parseInt(
                uri.getQueryParameter("rid")!!
            )


            //房间头像
            src = if (uri.getQueryParameter("src").isNullOrEmpty()) "" else uri.getQueryParameter(
                "src"
            )!!
            //房间名称
            name = if (uri.getQueryParameter("name").isNullOrEmpty()) "" else uri.getQueryParameter(
                "name"
            )!!
            //房间在线人数
            count = if (uri.getQueryParameter("count") == null) 0 else Integer.parseInt(
                uri.getQueryParameter(
                    "count"
                )!!
            )
        }

        // The bean is stored in the shared statics before the repository refreshes the displayed
        // room info from it.
        LiveRoomModel.statics.LIVE_ROOM_BEAN = targetRoomBean
        repository.setDefaultDisplayLiveRoomInfo()

        return false
    }
    /*****************************************************************************************************************************/

    fun toUpdateAgoraTokenWhenIMChannelReconnect(recoverInfo: JoinLiveRoomResponse.RecoverInfo){
        LiveRoomModel.statics.apply {
            //rtc相关的token
            LiveRoomModel.statics.let {
                // A recovery index of -1 means the user holds no seat, so only the receive token
                // is kept; any seat index keeps only the push token. Example: index 2 clears
                // RTC_RCEV_TOKEN and stores the new token as RTC_PUSH_TOKEN.
                if (recoverInfo.index == -1){
                    it.RTC_RCEV_TOKEN = recoverInfo.newToken
                    it.RTC_PUSH_TOKEN = ""
                }else {
                    it.RTC_RCEV_TOKEN = ""
                    it.RTC_PUSH_TOKEN = recoverInfo.newToken
                }
            }
        }
        // With the engine already set up, the role and channel are changed in place instead of
        // configuring it again.
        if (agoraEngineInitialized){
            toSwitchRtcEngineChannelWhenIMChannelReconnect(recoverInfo)
            return
        }
        setChannelProfile()
        // The role and token follow the recovered seat: broadcaster with the push token when
        // seated, audience with the receive token otherwise.
        setLiveModel(if (recoverInfo.index == -1) Constants.CLIENT_ROLE_AUDIENCE else Constants.CLIENT_ROLE_BROADCASTER)
        mRtcEngine.setAudioProfile(Constants.AudioProfile.MUSIC_HIGH_QUALITY.ordinal, Constants.AudioScenario.GAME_STREAMING.ordinal)
        joinLiveChannel(if (recoverInfo.index == -1) LiveRoomModel.statics.RTC_RCEV_TOKEN else LiveRoomModel.statics.RTC_PUSH_TOKEN,
            LiveRoomModel.statics.LIVE_ROOM_ID, "",
            repository.getCurrentUserInfo().uid)

        agoraEngineInitialized = true
    }

    private fun toSwitchRtcEngineChannelWhenIMChannelReconnect(data: JoinLiveRoomResponse.RecoverInfo) {
        LiveRoomModel.statics.apply {
            // Unlike toSwitchRtcEngineChannel, this also rejoins when the recovery holds a seat,
            // since a seated user has to come back as broadcaster with the push token.
            if (CURRENT_USER_MIC_MODEL == Constants.CLIENT_ROLE_BROADCASTER || data.index != -1){
                //之前使用的是主播角色或恢复信息中持有麦位，按恢复信息中的麦位重新设置角色并加入频道
                mRtcEngine.leaveChannel()
                setLiveModel(if (data.index == -1) Constants.CLIENT_ROLE_AUDIENCE else Constants.CLIENT_ROLE_BROADCASTER)
                joinLiveChannel(if (data.index == -1) RTC_RCEV_TOKEN else RTC_PUSH_TOKEN, LIVE_ROOM_ID, "",
                    repository.getCurrentUserInfo().uid)
            }else {
                //之前使用的是观众角色，直接切换频道
                switchChannel(RTC_RCEV_TOKEN, LIVE_ROOM_ID)
            }
        }
    }

    /**
     * 切换 rtc 引擎频道
     * @param roomToken 频道的token
     * @param channelName 要加入的频道名称,即直播间ID
     */
    private fun switchChannel(roomToken: String, channelName: String) {
        // Volume reporting is requested again after each switch, as joinLiveChannel does after a
        // join.
        mRtcEngine.switchChannel(roomToken, channelName)
        mRtcEngine.enableAudioVolumeIndication(100 * 2, 3, true)
    }


    /***===============================================================房间礼物===========================================================*/
    fun getSendGiftHitCount(): MutableLiveData<Int?> {
        // Exposes the lazily created hit-count LiveData under the name the JvmName above keeps
        // free.
        return sendGiftHitCount
    }

    fun getGiftDialog(): GiftPackDialog? {
        return giftDialog
    }

    fun setGiftDialog(giftDialog: GiftPackDialog?) {
        this.giftDialog = giftDialog
    }

    fun getGiftItem(): GiftBean? {
        return continuousGiftItem
    }

    fun setGiftItem(giftItem: GiftBean?) {
        continuousGiftItem = giftItem
    }

    fun isFrameEmojiEventProcessing(): MutableLiveData<Boolean?> {
        // Exposed so onClickEmoji and toStartFrameEmojiEvent share one flag with any observer.
        return frameEmojiEventProcessing
    }

    //连击数量 + 1
    private fun recordHitCount(){
        // Advances the continuous-click button's count; without a binding nothing happens.
        binding?.continuousClickButton?.apply {
            hitCount()
        }
    }

    //购买并赠送礼物
    fun toBuyAndSendGift(
        dialog: GiftPackDialog?,
        giftItem: GiftBean?,
        count: Int,
        sendToPlayers: List<PlayersBean>?
    ) {
        // A zero count, no targets or no gift sends nothing and leaves the combo state unchanged.
        if (count == 0 || (sendToPlayers?.size ?: 0) == 0 || giftItem == null){
            return
        }

        val ids = generateIntArrayOfPlayerIds(sendToPlayers)
        // The stored giftSequenceId is sent with each purchase; after the first success it holds
        // the id the server returned, linking repeat sends into one combo.
        requestApiNormal(
            ApiUrls.instance().toBuyGift(
                LiveRoomModel.statics.LIVE_ROOM_ID.toInt(),
                giftItem.giftId,
                count,
                ids,
                giftSequenceId))
            .onSuccess { _, response, _ ->
                response?.let {
                    // Only a non-null reply updates the coin balance and the seat likes; the chat
                    // message and combo start below still run without one.
                    dialog?.setRainbowCoinRemain(it.sum)
                    //更新点赞信息
                    repository.toUpdateMicLikesOnReceiveGiftMsg(it.relatedMicLikesInfo)
                }
                //发送购买礼物消息
                repository.generatePresentGiftKnapsackLiveChatMsg(giftItem, count, sendToPlayers, response?.giftSequenceId, response?.giftSequenceCount ?: 1, response?.sequenceEffect)
                // A missing sequence id becomes "" and a missing count 0 for the combo; the chat
                // message above uses 1 as its count default instead.
                startContinuousEvent(giftItem, count, sendToPlayers, response?.giftSequenceId ?: "", response?.giftSequenceCount ?: 0)
                //统计送礼物成功
                repository.recordVolceRoomInteractEvent("send_gift_success")
            }.onError { _, _, _ ->
                cancelContinuousEvent()
            }
    }

    /**
     * 赠送背包礼物
     */
    fun toPresentAndSendKnapsackGift(
        dialog: GiftPackDialog?,
        giftItem: GiftBean?,
        count: Int,
        sendToPlayers: List<PlayersBean>?
    ) {
        // Same guards as toBuyAndSendGift; an empty room id also returns before any request.
        if (count == 0 || (sendToPlayers?.size ?: 0) == 0 || giftItem == null){
            return
        }
        LiveRoomModel.statics.apply {
            if (TextUtils.isEmpty(LIVE_ROOM_ID)) {
                return@apply
            }
            val ids = generateIntArrayOfPlayerIds(sendToPlayers)
            requestApiSuspend(
                ApiUrls.instance().toPresentKnapsackGift(
                    LIVE_ROOM_ID.toInt(),
                    giftItem.giftId,
                    count,
                    ids,
                    giftSequenceId
                )
            )
                .onSuccess { _, bean, _ ->
                    bean?.let {
                        // The dialog update is switched to Main, so this success block is not
                        // assumed to run on the UI thread.
                        withContext(Dispatchers.Main) {
                            updateKnapsackGiftAfterPresent(dialog, it, count)
                        }
                        //更新点赞信息
                        repository.toUpdateMicLikesOnReceiveGiftMsg(it.relatedMicLikesInfo)
                    }
                    //发送赠送礼物消息
                    repository.generatePresentGiftKnapsackLiveChatMsg(giftItem, count, sendToPlayers, bean?.giftSequenceId, bean?.giftSequenceCount ?: 1, bean?.sequenceEffect)
                    // Mirrors the purchase path: chat message, then combo start with the returned
                    // sequence id and count.
                    startContinuousEvent(giftItem, count, sendToPlayers, bean?.giftSequenceId ?: "", bean?.giftSequenceCount ?: 0)
                    //统计送礼物成功
                    repository.recordVolceRoomInteractEvent("send_gift_success")
                }.onError { _, _, _ ->
                    cancelContinuousEvent()
                }
        }

    }

    private fun startContinuousEvent(
        giftItem: GiftBean?,
        giftQuantity: Int,
        sendToPlayers: List<PlayersBean>?,
        giftSequenceId: String,
        time: Int
    ) {
        // Each successful send advances the hit count, including the first one.
        recordHitCount()
        // The gift, count, targets and sequence id are stored only on the first success; later
        // resends reuse them and keep the original sequence id.
        if (!continuousGiftParamsSaved) saveContinuousGiftItemParams(
            giftItem,
            giftQuantity,
            sendToPlayers,
            giftSequenceId
        )
        // A resend from the combo button consumes the flag and returns here, so the running
        // countdown is not reset.
        if (clickFromContinuousBtn){
            clickFromContinuousBtn = false
            return
        }
        //购买之后记得开启连点按钮
        binding?.continuousClickButton?.showAndResetProgress()
    }

    fun cancelContinuousEvent(){
        // Clears the combo state first and then stops the button; onCountDownStop runs only the
        // clearing part, without stop().
        whenContinuousCountDownStop()
        binding?.continuousClickButton?.apply {
            stop()
        }
    }

    /**
     * 当倒计时结束,或者取消连发时,清除保存在VM中的连续购买信息数据
     */
    private fun whenContinuousCountDownStop(){
        // The service is notified before the fields are cleared, so the intent still carries the
        // current giftSequenceId.
        sendStopContinuousEvent()
        clearContinuousGiftItemParams()
        resetContinuousGiftOtherParams()
    }

    private fun resetContinuousGiftOtherParams(){
        // Drops a pending resend marker so the next dialog send shows the button again.
        clickFromContinuousBtn = false
    }



    /**
     * 通知 LiveRelatedService 连发结束
     */
    private fun sendStopContinuousEvent(){
        // Any exception from building the intent or starting the service is caught and ignored, so
        // the caller's clearing still runs.
        try {
            val intent = Intent(AppContextHolder.getInstance().getContext(), LiveRelatedService::class.java)
            intent.putExtra("liveData", Bundle().apply {
                putString("giftSequenceId", giftSequenceId)
            })

            AppContextHolder.getInstance().getContext().startService(intent)
        }catch (e: Exception){}

    }

    /**
     * 保存连点礼物信息到ViewModel中
     */
    private fun saveContinuousGiftItemParams(
        giftItem: GiftBean?,
        giftQuantity: Int,
        sendToPlayers: List<PlayersBean>?,
        giftSequenceId: String
    ){
        // Sets the saved flag last; from then on startContinuousEvent skips saving until
        // clearContinuousGiftItemParams resets it.
        this.continuousGiftItem = giftItem
        this.giftCount = giftQuantity
        this.sendToPlayers = sendToPlayers
        this.giftSequenceId = giftSequenceId
        this.continuousGiftParamsSaved = true
    }

    fun isSaveContinuousGiftItemParams(): Boolean {
        return this.continuousGiftParamsSaved
    }

    fun isClickFromContinuousBtn(): Boolean {
        return clickFromContinuousBtn
    }

    fun setClickFromContinuousBtn(clickFromContinuousBtn: Boolean) {
        this.clickFromContinuousBtn = clickFromContinuousBtn
    }

    override fun onCountDownStop() {
        // The button's countdown has already ended, so only the stored combo state is cleared.
        whenContinuousCountDownStop()
    }

    override fun onReClickListener(hitCount: Int) {
        // giftType 10 resends a purchased gift and 11 a knapsack gift, using the stored count and
        // targets with no dialog; any other type does nothing.
        when (continuousGiftItem?.giftType) {
            10 -> {
                // The flag must be set before the send so startContinuousEvent sees it on success.
                clickFromContinuousBtn = true
                toBuyAndSendGift(null, continuousGiftItem, giftCount, sendToPlayers)
            }
            11 -> {
                clickFromContinuousBtn = true
                toPresentAndSendKnapsackGift(null, continuousGiftItem, giftCount, sendToPlayers)
            }
        }
    }

    fun setSendToPlayers(sendToPlayers: List<PlayersBean>?) {
        this.sendToPlayers = sendToPlayers
    }

    fun setGiftSequenceId(giftSequenceId: String) {
        this.giftSequenceId = giftSequenceId
    }

    fun getGiftSequenceId(): String {
        return giftSequenceId
    }

    fun setGiftCount(count: Int) {
        giftCount = count
    }

    fun getGiftCount(): Int {
        return giftCount
    }

    fun getSendToPlayers(): List<PlayersBean>? {
        return sendToPlayers
    }

    fun setSaveContinuousGiftItemParams(paramsSaved: Boolean) {
        // Setting true keeps startContinuousEvent from overwriting the stored parameters; false
        // makes the next success store new ones.
        this.continuousGiftParamsSaved = paramsSaved
    }

    /************************************************表情点击**************************************************/
    override fun onClickEmoji(emojiBean: EmojiBean?) {

        // While a frame emoji animation is running, further emoji taps are refused with a toast.
        if (isFrameEmojiEventProcessing().value == true){
            AppUtils2.toastShort(ResourceUtils.getString(R.string.toast_msg_be_forbidden_by_other))
            return
        }

        LiveRoomModel.statics.apply {
            // The master's emoji plays on the master mic views; others play on their seat's item
            // in the player list.
            if (CURRENT_USER_ROLE.get() == CommonConstants.LIVEROOM_ROLE.MASTER.flag ){
                //用户身份是主播时,点击头像表情
                if (emojiBean?.isStaticFrameEmoji == true){
                    // Frame emojis run through toStartFrameEmojiEvent; animationFormat 1 plays an
                    // SVGA file once and 2 loads a GIF, both from animationUrl.
                    toStartFrameEmojiEvent(binding?.ivRoomMasterMicAnim, emojiBean)
                }else if (emojiBean?.animationFormat == 1){
                    SVGAUtils.toLoadSVGAUrl(binding?.svgaRoomMasterMicAnim, emojiBean.animationUrl, 1)
                }else if (emojiBean?.animationFormat == 2){
                    BitmapUtils.loadGifImage(binding?.ivRoomMasterMicAnim, emojiBean.animationUrl)
                }
            }else {

                // A seat of -1 or less means the user is not seated, so nothing is shown or sent.
                if (CURRENT_USER_MIC_SEAT.get() <= -1){
                    return
                }
                // The stored seat is treated as 1-based and mapped to the list child position.
                // Example: seat 3 uses child 2; seat 0 fails this check, so no animation plays but
                // the message below is still sent.
                if (CURRENT_USER_MIC_SEAT.get() - 1 >= 0){
                    val playerLayout = binding?.rcvPlayersList
                    val view = playerLayout?.getChildAt(CURRENT_USER_MIC_SEAT.get() - 1)
                    if (emojiBean?.isStaticFrameEmoji == true){
                        val playPlayerAvatar = view?.findViewById<ImageView>(R.id.play_player_avatar)
                        toStartFrameEmojiEvent(playPlayerAvatar, emojiBean)
                    }else if (emojiBean?.animationFormat == 1){
                        val svgaImageViewMiddle = view?.findViewById<SVGAImageView>(R.id.svgaImageViewMiddle)
                        SVGAUtils.toLoadSVGAUrl(svgaImageViewMiddle, emojiBean.animationUrl, 1)
                    }else if (emojiBean?.animationFormat == 2){
                        val playPlayerAvatar = view?.findViewById<ImageView>(R.id.play_player_avatar)
                        BitmapUtils.loadGifImage(playPlayerAvatar, emojiBean.animationUrl)
                    }

                }
            }
        }

        //帧序列表情在动画开始时单独发送消息
        if (emojiBean?.isStaticFrameEmoji == true){
            return
        }else {
            repository.toSendLiveMicAnimation(emojiBean)
        }

    }

    /***
     *
     * 麦序播放帧序列表情动画
     *
     * @param playPlayerAvatar 播放动画的头像控件
     * @param emojiBean 表情信息
     */
    fun toStartFrameEmojiEvent(playPlayerAvatar: ImageView?, emojiBean: EmojiBean?){

        //动画过程中禁止再次点击表情
        isFrameEmojiEventProcessing().value = true

        //清除tag处之前存在的DisposableHolder对象
        val tag = playPlayerAvatar?.tag
        // A DisposableHolder left on the view's tag by an earlier run holds that run's pending
        // tasks; clearing it stops them before the new animation starts.
        if (tag is DisposableHolder){
            tag.clear()
        }

        // Filled by the IM send callback and read when the animation times out; if the reply has
        // not arrived by then, it is still null.
        var liveMicAnimationResponse: LiveChatOuterClass.LiveMicAnimationResponse? = null
        // onHandleEvent sends the IM request; onTimeoutComplete clears the processing flag and
        // returns true only when a reply with code 200 arrived, showing the result image chosen
        // from the animation id and message id.
        LoadFrameAnimUtils.startEmojiAnimEvent(
            playPlayerAvatar,
            emojiBean?.animationId,
            onHandleEvent = { _, _ ->
                val message = repository.generateLiveMicAnimMsgRequest(emojiBean)
                ImFacade.sendLiveMicAnimMessage(message){
                    liveMicAnimationResponse = it
                }
            },
            onTimeoutComplete = { _, animationId, rxManage ->
                isFrameEmojiEventProcessing().value = false

                if (liveMicAnimationResponse != null && liveMicAnimationResponse?.codeValue == 200){
                    //发送消息成功后显示结果图片
                    playPlayerAvatar?.setImageResource(LoadFrameAnimUtils.fetchFrameEmojiResultImage(animationId, liveMicAnimationResponse?.msgId ?: 0L))
                    //创建清除并隐藏结果图片的异步任务
                    rxManage.add(LoadFrameAnimUtils.createClearAndGoneViewTask(imageView = playPlayerAvatar))
                    // The task holder is stored on the view's tag so the next run on this view can
                    // clear it at the start.
                    playPlayerAvatar?.tag = rxManage

                    //插入消息体
                    repository.toInsertLiveMicFrameEmojiAnimationMsg(emojiBean, liveMicAnimationResponse?.msgId ?: 0L)
                    true
                } else {
                    false
                }
            }
        )
    }

    /*********************************************直播间相关**********************************************/

    //进入房间调用的直播间信息更新
    internal fun toUpdateRoomBeanInfo(data: JoinLiveRoomResponse?) {
        // Nothing changes unless both the join response and an existing room bean are present; the
        // bean is updated in place.
        if (data == null || LiveRoomModel.statics.LIVE_ROOM_BEAN == null){
            return
        }
        LiveRoomModel.statics.LIVE_ROOM_BEAN?.apply {
            rid = data.rid
            uid = data.owner.uid
            src = data.owner.avatar
            name = data.roomName
            count = data.onlineNum
        }
    }

    /**
     * 点击收藏按钮
     */
    fun onTopbarCollectChecked() {
        repository.toSwitchLiveRoomCollectStatus()
    }

    /**
     * 加入直播间接口
     */
    fun joinIntoLiveRoom(livePasswordStr: String? = "", livePasswordDialog: LivePasswordDialog?){
        // An empty room id sends no join request.
        LiveRoomModel.statics.apply {
            if (!TextUtils.isEmpty(LIVE_ROOM_ID)) {
                // Error 403001 shows the password dialog in entry mode, 403002 (wrong password)
                // clears it for another try. The dialog closes only on success.
                requestApiNormal(ApiUrls.instance().joinLiveRoom(LIVE_ROOM_ID.toInt(), livePasswordStr))
                    .onSuccess { code, bean, response ->
                        //切换房间刷新房间的完全信息
                        JoinIntoLiveRoomSuccessCallback(livePasswordDialog, this@LiveRoomViewModel).invoke(code, bean, response)
                        bean?.recoverInfo?.apply {
                            // This runs after the engine setup above, so the mute is applied to
                            // the engine that has just joined.
                            setLiveRoomPlayerMuteStatus(index, isMute)
                        }
                    }.onError(JoinIntoLiveRoomErrorCallback(livePasswordDialog, this@LiveRoomViewModel))
            }
        }

    }
    //恢复直播间状态信息
    fun resumeLiveRoomStatusInfo(){
        // An empty room id sends nothing.
        LiveRoomModel.statics.apply {
            if (!TextUtils.isEmpty(LIVE_ROOM_ID)) {
                requestApiNormal(ApiUrls.instance().toResumeLiveRoomStatusInfo(LIVE_ROOM_ID.toInt()))
                    .onSuccess { _, bean, _ ->
                        if (bean == null){
                            // A null reply leaves all state unchanged.
                            return@onSuccess
                        }
                        //切换房间刷新房间的完全信息
                        toUpdateRoomBeanInfo(bean)
                        repository.setDataToDataSource(bean)
                        checkPlayerSeatListVisibility()
                        toUpdateAgoraTokenWhenIMChannelReconnect(bean.recoverInfo)
                        bean.recoverInfo?.apply {
                            setLiveRoomPlayerMuteStatus(index, isMute)
                        }
                    }
            }
        }
    }

    /**
     * 切换直播间声音开关
     */
    fun toSwitchLiveRoomVoiceEnabled() {
        LiveRoomModel.statics.apply {
            // The stored flag is flipped first and the engine is then given the new value.
            CURRENT_USER_VOICE_ENABLED.set(!CURRENT_USER_VOICE_ENABLED.get())
            mRtcEngine.muteAllRemoteAudioStreams(CURRENT_USER_VOICE_ENABLED.get())
        }
    }

    /*****************************************房间密码相关**************************************/

    /**
     * 切换当前房间的密码锁定状态
     */
    fun toSwitchLiveRoomLockStatus(password: String, livePasswordDialog: LivePasswordDialog?) {
        repository.let {
            // Reads the lock state from the held join response; the !! throws if that response or
            // its data is missing, so the room must have been joined first.
            val temp = (it.getJoinLiveRoomResonse().value as DataHandler<JoinLiveRoomResponse>?)?.data?.isIsLocked!!
            // A locked room is unlocked without using the password; an unlocked room is locked
            // with it.
            val request = if (temp){
                requestApiNormal(ApiUrls.instance().toUnLockLiveRoom(LiveRoomModel.statics.LIVE_ROOM_ID.toInt()))
            }else {
                requestApiNormal(ApiUrls.instance().toLockLiveRoom(LiveRoomModel.statics.LIVE_ROOM_ID.toInt(), password))
            }
            request
                .onSuccess { _, _, _ ->
                    val dataHandler = (repository.getJoinLiveRoomResonse().value as DataHandler<JoinLiveRoomResponse>?)
                    // The local lock flag is flipped on success rather than read from the reply;
                    // the dialog callback runs on completion either way.
                    dataHandler?.data?.apply {
                        setIsLocked(!isIsLocked)
                    }
                }.onComplete(SwitchLiveRoomLockStatusCallback(livePasswordDialog))
        }
    }

    /**
     * 房间需要密码时弹出密码输入弹窗
     */
    fun onLiveRoomErrorCauseNeedPassword(livePasswordDialog: LivePasswordDialog?): Unit? {
        // Shows the dialog and sets it to entry mode (false), so its confirm routes to
        // joinIntoLiveRoom through onSetLiveRoomPasswordConfirm.
        return livePasswordDialog?.run {
            show()
            setDialogModel(false)
        }
    }

    /**
     * 用户确认输入的密码
     */
    fun onSetLiveRoomPasswordConfirm(passowrd: String?, isSetModel: Boolean, dialog: LivePasswordDialog) {
        // A null password does nothing; set mode changes the lock state, entry mode retries the
        // join.
        passowrd?.let {
            if (isSetModel){
                //切换房间锁定状态
                toSwitchLiveRoomLockStatus(it, dialog)
            }else {
                joinIntoLiveRoom(it, dialog)
            }
        }
    }

    /*****************************************直播间相关**************************************/
    fun parseUriParamsFromOnNewIntent(uri: Uri) : Boolean{
        val rID = uri.getQueryParameter("rid")
        // Returns true only when a room bean was already loaded and the uri names a different
        // room; first loads and the same room return false.
        if (rID.isNullOrEmpty()) return false
        repository.setFromUriEnter(true)
        // toInt throws on a non-numeric rid, before any shared state is replaced.
        val liveRoomID = uri.getQueryParameter("rid")?.toInt()
        if (LiveRoomModel.statics.LIVE_ROOM_BEAN != null){
            // A matching rid leaves the current bean in place and returns false without refreshing
            // the display.
            if (liveRoomID == null || liveRoomID != LiveRoomModel.statics.LIVE_ROOM_BEAN!!.rid){
                //房间信息
                val targetRoomBean = RoomsBean().apply {
                    uid = if (uri.getQueryParameter("uid") == null) 0 else uri.getQueryParameter("uid")!!.toInt()
                    rid = if (uri.getQueryParameter("rid") == null) 0 else uri.getQueryParameter("rid")!!.toInt()
                    //房间头像
                    src = if (uri.getQueryParameter("src").isNullOrEmpty()) "" else uri.getQueryParameter("src")!!
                    //房间名称
                    name = if (uri.getQueryParameter("name").isNullOrEmpty()) "" else uri.getQueryParameter("name")!!
                    //房间在线人数
                    count = if (uri.getQueryParameter("count") == null) 0 else uri.getQueryParameter("count")!!.toInt()
                }
                LiveRoomModel.statics.LIVE_ROOM_BEAN = targetRoomBean
                repository.setDefaultDisplayLiveRoomInfo()
                return true
            }
        }else {
            // With no bean yet, one is built from the uri and displayed, but the method still
            // returns false.
            val targetRoomBean = RoomsBean().apply {
                uid = if (uri.getQueryParameter("uid") == null) 0 else uri.getQueryParameter("uid")!!.toInt()
                rid = if (uri.getQueryParameter("rid") == null) 0 else uri.getQueryParameter("rid")!!.toInt()
                //房间头像
                src = if (uri.getQueryParameter("src").isNullOrEmpty()) "" else uri.getQueryParameter("src")!!
                //房间名称
                name = if (uri.getQueryParameter("name").isNullOrEmpty()) "" else uri.getQueryParameter("name")!!
                //房间在线人数
                count = if (uri.getQueryParameter("count") == null) 0 else uri.getQueryParameter("count")!!.toInt()
            }
            LiveRoomModel.statics.LIVE_ROOM_BEAN = targetRoomBean
            repository.setDefaultDisplayLiveRoomInfo()
        }
        return false
    }

    fun parseIntentParamsFromOnNewIntent(intent: Intent) :Boolean{
        // Returns false when the intent carries neither a room bean nor a rid.
        if (!intent.hasExtra("liveroom_roombean") && !intent.hasExtra("rid")) {
            return false
        }
        // A room bean extra takes precedence over a rid extra.
        repository.setFromUriEnter(false)
        if (intent.hasExtra("liveroom_roombean")){
            val roomBean: RoomsBean = intent.getSerializableExtra("liveroom_roombean") as RoomsBean
            if (LiveRoomModel.statics.LIVE_ROOM_BEAN != null){
                // Returns true only when the bean's rid differs from the loaded room, after
                // replacing and displaying it.
                if (roomBean.rid != LiveRoomModel.statics.LIVE_ROOM_BEAN!!.rid){
                    LiveRoomModel.statics.LIVE_ROOM_BEAN = roomBean
                    repository.setDefaultDisplayLiveRoomInfo()
                    return true
                }
               return false
            }else {
                LiveRoomModel.statics.LIVE_ROOM_BEAN = roomBean
                repository.setDefaultDisplayLiveRoomInfo()
            }

        }else {
            // Only the room id is compared and replaced here; the room bean and the display are
            // not updated on this path.
            val liveRoomID = intent.getStringExtra("rid") ?: ""
            if (liveRoomID != LiveRoomModel.statics.LIVE_ROOM_ID){
                LiveRoomModel.statics.LIVE_ROOM_ID = liveRoomID
                return true
            }
        }
        return false
    }


    /**
     * 解析 Intent 中的直播间参数
     */
    fun parseIntentParamsFromIntent(intent: Intent): Boolean{
        // Unlike the new-intent parser, a missing room bean and rid returns true here and a loaded
        // room returns false.
        if (!intent.hasExtra("liveroom_roombean") && !intent.hasExtra("rid")) {
            return true
        }
        repository.setFromUriEnter(false)
        if (intent.hasExtra("liveroom_roombean")){
            // The extra is cast to RoomsBean without a check, so it must hold one.
            LiveRoomModel.statics.LIVE_ROOM_BEAN = intent.getSerializableExtra("liveroom_roombean") as RoomsBean
            //视图显示刷新参数
            repository.setDefaultDisplayLiveRoomInfo()
            return false
        }
        // A missing rid becomes "", which the room requests above treat as no room.
        LiveRoomModel.statics.LIVE_ROOM_ID = intent.getStringExtra("rid") ?: ""
        return false
    }

    private fun setLiveRoomPlayerMuteStatus(index: Int, isMute: Boolean) {
        // Accepts -1 for no seat or a valid list index; anything else returns without changes.
        if (index < -1 || index >= repository.getPlayerList().size){
            return
        }
        LiveRoomModel.statics.apply {
            // Without a seat the mic stays enabled and the local stream unmuted whatever isMute
            // says; with a seat both follow isMute. Example: index 2 with isMute true disables the
            // mic flag and mutes the local stream.
            CURRENT_USER_MIC_IS_ENABLED.set(if (index == -1) true else !isMute)
            mRtcEngine.muteLocalAudioStream(if (index == -1) false else isMute)
            repository.updateIsMuteWithMicSeatIndex(index, isMute)
        }
    }

    /*****************************************删除消息记录相关**************************************/
    fun toClearHistoryMessage(){
        LiveRoomModel.statics.apply {
            if (!TextUtils.isEmpty(LIVE_ROOM_ID)) {
                // The local history is replaced with a placeholder string only after the server
                // confirms the clear.
                requestApiNormal(ApiUrls.instance().toClearRoomHistoryMessage(LIVE_ROOM_ID.toInt()))
                    .onSuccess { _, _, _ ->
                        AppUtils2.toastShort(ResourceUtils.getString(R.string.toast_clear_room_hostory_success))
                        repository.clearLocalHistoryMsg(ResourceUtils.getString(R.string.insert_history_message_already))
                    }
            }
        }
    }

    /**
     * 同步直播间消息
     */
    fun toSyncLiveRoomMessage() {
        // The local list is emptied before the sync so synced messages are not added after stale
        // ones.
        if (repository.getLiveIMMsgList().size > 0) {
            repository.getLiveIMMsgList().clear()
        }
        // LIVE_ROOM_ID is parsed with toInt and has no empty check here, so a room id must be set.
        ImFacade.syncLiveRoomMessages(LiveRoomModel.statics.LIVE_ROOM_ID.toInt(), SyncLiveRoomCallback(this))
    }



    private fun onClickMicSeatPopupSeatLockSwitch(popupWindow: SelectItemPopupWindow<*>) {
        // Only mic seat popups are handled; the master and manager branches below make the same
        // call and any other role does nothing.
        if (popupWindow !is MicSeatPopupWindow){
            return
        }
        val currentRole = LiveRoomModel.statics.CURRENT_USER_ROLE.get()
        if (currentRole == CommonConstants.LIVEROOM_ROLE.MASTER.flag){
            repository.toLockOrUnlockLiveSeat(popupWindow.micSeatIndex!!)
        }else if (currentRole == CommonConstants.LIVEROOM_ROLE.MANAGER.flag){
            repository.toLockOrUnlockLiveSeat(popupWindow.micSeatIndex!!)
        }
    }

    fun onSelectPopupItemClicked(showType: Int, liveRoomPlayerPos: Int, v: SelectItemPopupWindow<*>) {
        // 11 is the seat lock switch; 20 to 23 are the master management actions; other values
        // only close the popup.
        when(showType){
            11 ->{
                onClickMicSeatPopupSeatLockSwitch(v)
            }
            20 ->{
                onClickMasterManageConfigCancelManager(v)
            }
            21 ->{
                onClickMasterManageKickOutRoom24Hour(v)
            }
            22 ->{
                onClickMasterManageForbiddenWords30Min(v)
            }
            23 ->{
                onClickMasterManageClearPlayerLikes(v)
            }
        }
        // The popup closes after any item, including unknown show types.
        v.dismiss()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
        // On destroy the channel is left only if a join response with data exists, but the engine
        // is destroyed in every case.
        if (event == Lifecycle.Event.ON_DESTROY){
            (repository.getJoinLiveRoomResonse().value as DataHandler<JoinLiveRoomResponse>?)?.let {
                if (it.data != null){
                    repository.leaveChannel(mRtcEngine)
                }
            }
            RtcEngine.destroy()
        }
    }


    private fun onReceiveMutePlayerMicInstruction(liveMsg: LiveMsg) {
        // The extra payload must be a LiveMuteMsg, for this room and for the current user;
        // otherwise the message is ignored.
        if (!liveMsg.extra.`is`(LiveMuteMsg::class.java)){
            return
        }
        val liveMuteMsg = liveMsg.extra.unpack(LiveMuteMsg::class.java)
        if (liveMuteMsg.rid.toString() != LiveRoomModel.statics.LIVE_ROOM_ID){
            return
        }
        if (liveMuteMsg.uid != repository.getCurrentUserInfo().uid){
            return
        }
        // The instruction only mutes: the flag passed is true whatever the payload says, and an
        // index out of range is dropped by setLiveRoomPlayerMuteStatus.
        setLiveRoomPlayerMuteStatus(liveMuteMsg.index, true)
    }
}
