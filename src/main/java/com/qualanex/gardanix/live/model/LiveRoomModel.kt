/*
 * Keeps the client-side state of one live voice room and updates it from server responses,
 * incoming room messages and the user's own actions. Room identity, RTC tokens and the current
 * user's role, seat and switches are kept in companion fields shared by every instance. The join
 * response, owner, seat list, rank avatars and public chat list are instance data that views can
 * observe or bind to. Incoming messages enter through handleIMLiveMsgEvent, are filtered by room
 * id and routed to handlers that change this data. Gift messages feed three queues, and
 * giftAnnouncementAnimPlaying and otherGiftSuperAnimPlaying decide when the next animation is
 * posted through EventBus. Mic-seat requests go through requestApiNormal, and on success the push
 * token is stored before the RtcEngine client role is switched, because that switch renews with
 * the stored token.
 */
package com.qualanex.gardanix.live.model

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.gardanix.im.ChatOuterClass
import com.gardanix.im.ConnectorOuterClass
import com.gardanix.im.LiveChatOuterClass
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.bean.DataHandler
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.base.constant.CommonConstants.LIVEROOM_ROLE
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonnetwork.response.NormalCallBackKt
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.bean.AutoOnlineMicSeatResponse
import com.qualanex.gardanix.live.bean.AvatarAdornBean
import com.qualanex.gardanix.live.bean.EmojiBean
import com.qualanex.gardanix.live.bean.GiftBean
import com.qualanex.gardanix.live.bean.JoinLiveRoomResponse
import com.qualanex.gardanix.live.bean.JoinRoomEffectBean
import com.qualanex.gardanix.live.bean.LockLiveSeatResponse
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.bean.RelatedMicLikesInfo
import com.qualanex.gardanix.live.bean.RequestOnlineMicResponse
import com.qualanex.gardanix.live.bean.RoomBackgroundBean
import com.qualanex.gardanix.live.bean.SequenceEffectResponse
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.other.home.bean.RoomsBean
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean
import com.google.protobuf.Any
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
import unnamed.ActivityStackManager
import unnamed.AnalyticsTracker
import unnamed.ApiUrls
import unnamed.AppLogger
import unnamed.CacheManager
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.ImFacade

class LiveRoomModel : BYBaseModel() {
    /**
     * These fields live in the companion, so every LiveRoomModel instance reads and writes the
     * same values. They stay set after an instance is gone, until toResetLiveRoomParamsWhenReload
     * or clearStaticParams resets them.
     */
    companion object statics {
        private var liveRoomId: String = ""
        private var liveRoomBean: RoomsBean? = null
        private var rtcRecvToken = ""//直播间的声音拉流token
        private var rtcPushToken = ""//上麦后的声音推流token
        /**
         * Starts as the audience flag. It is then overwritten by the role in the join response,
         * and by manager add or remove messages that name the current user.
         */
        private var currentUserRole = ObservableInt(LIVEROOM_ROLE.AUDIENCE.flag)
        private var currentUserMicMode = Constants.CLIENT_ROLE_AUDIENCE //麦位角色 1:主播; 2:观众
        /**
         * A seat number n greater than 0 is read and written as playerList[n - 1] throughout this
         * class, and seat 0 is the owner LiveData.
         */
        private var currentUserMicSeat = ObservableInt(-1) // 当前用户上麦的麦位 0:房主坐; 其他:对应麦位 -1:未上麦
        private var currentUserMicEnabled = ObservableBoolean(true)//当前用户的麦位是否可用
        private var currentUserVoiceEnabled = ObservableBoolean(false)//当前用户的播放声音是否可用
        private var currentUserMagicEnabled = ObservableBoolean(true)//动画特效是否可显示
        /**
         * Holds totalCount from apply-mic messages for this room. Only clearStaticParams resets
         * it, and it does so by installing a new object.
         */
        private var onlineMicRequestNum = ObservableInt(0)//申请上麦请求的数量
        /**
         * The setter keeps LIVE_ROOM_BEAN in step. For example, setting "42" while the bean is
         * null creates a bean with rid 42. That bean's setter then sees LIVE_ROOM_ID already equal
         * to "42" and stops, so the two setters do not loop.
         */
        var LIVE_ROOM_ID: String
            get() = liveRoomId
            set(value) {
                liveRoomId = value
                // An empty id never touches the bean, so setting "" leaves the previous bean in
                // place. A bean whose rid already matches is also kept, along with its other
                // fields.
                if (liveRoomId.isNotEmpty() && (LIVE_ROOM_BEAN == null || liveRoomId != "${LIVE_ROOM_BEAN?.rid}")) {
                    val roomBean = RoomsBean()
                    // toInt throws NumberFormatException on non-numeric text, so only numeric ids
                    // may be assigned here.
                    roomBean.rid = liveRoomId.toInt()
                    LIVE_ROOM_BEAN = roomBean
                }
            }
        var LIVE_ROOM_BEAN: RoomsBean?
            get() = liveRoomBean
            set(value) {
                liveRoomBean = value
                // Setting null skips the sync, so the id survives clearStaticParams. A bean with a
                // different rid rewrites the id, and that id setter finds the rid equal and does
                // nothing further.
                if (liveRoomBean != null && LIVE_ROOM_ID != "${liveRoomBean?.rid}") {
                    LIVE_ROOM_ID = "${liveRoomBean?.rid}"
                }
            }
        var RTC_RCEV_TOKEN: String
            get() = rtcRecvToken
            set(value) {
                rtcRecvToken = value
            }
        var RTC_PUSH_TOKEN: String
            get() = rtcPushToken
            set(value) {
                rtcPushToken = value
            }
        /**
         * These setters, like the ones above and below, swap the whole observable object instead
         * of calling set on it. Code that kept a reference to the old object will not see later
         * changes.
         */
        var CURRENT_USER_ROLE: ObservableInt
            get() = currentUserRole
            set(value) {
                currentUserRole = value
            }
        var CURRENT_USER_MIC_SEAT: ObservableInt
            get() = currentUserMicSeat
            set(value) {
                currentUserMicSeat = value
            }
        var CURRENT_USER_VOICE_ENABLED: ObservableBoolean
            get() = currentUserVoiceEnabled
            set(value) {
                currentUserVoiceEnabled = value
            }
        var CURRENT_USER_MIC_IS_ENABLED: ObservableBoolean
            get() = currentUserMicEnabled
            set(value) {
                currentUserMicEnabled = value
            }
        var CURRENT_USER_MIC_MODEL: Int
            get() = currentUserMicMode
            set(value) {
                currentUserMicMode = value
            }
        var CURRENT_USER_MAGIC_ENABLED: ObservableBoolean
            get() = currentUserMagicEnabled
            set(value) {
                currentUserMagicEnabled = value
            }
        var OnlineMicRequestNum: ObservableInt
            get() = onlineMicRequestNum
            set(value) {
                onlineMicRequestNum = value
            }
    }

    /**
     * Becomes true only in setDataToDataSource and false again in clearStaticParams.
     */
    private var finishInitLoad: Boolean = false
    /**
     * Filled by onReceiveGiftAnnouncementMessage. checkGiftAnnouncementAnimQueue hands out one
     * entry at a time, and only while giftAnnouncementAnimPlaying is false.
     */
    private val announcementAnimQueue = LinkedBlockingQueue<ConnectorOuterClass.LiveRoomGiftAnnounceMsg>()
    /**
     * In this class each put is followed at once by a take in checkGiftBarrageAnimQueue. Messages
     * are therefore handed on as they arrive rather than held.
     */
    private val barrageAnimQueue = LinkedBlockingQueue<ConnectorOuterClass.LiveRoomGiftMsg>()
    /**
     * Holds at most one message per giftSequenceId, because
     * toAddGiftMsgInOtherQueueAndCheckOtherQueue replaces a matching entry where it sits instead
     * of appending.
     */
    private val otherSuperAnimQueue = LinkedBlockingQueue<ConnectorOuterClass.LiveRoomGiftMsg>()
    /**
     * The URL of the other users' super animation that is currently playing. It is "" when nothing
     * plays and is set together with otherGiftSuperAnimPlaying.
     */
    private val otherGiftSuperAnimUrl = ObservableField<String>("")
    /**
     * Set only by toCheckGiftMsgIfShowSuperAnimByMyself and cleared by
     * resetSuperAnimParamsFromMine. This channel is separate from the other-user queue.
     */
    private val mineGiftSuperAnimUrl = ObservableField<String>("")
    private var otherGiftSuperAnimPlaying = false
    /**
     * The sequence id of the animation currently playing from the other-user queue. An incoming
     * gift with the same id is parked in temporaryGiftMsgFromOther instead of being queued.
     */
    private var otherGiftSuperSequenceId = ""
    /**
     * The next checkOtherGiftSuperAnimQueue plays this message before anything in the queue and
     * sets it back to null.
     */
    private var temporaryGiftMsgFromOther: ConnectorOuterClass.LiveRoomGiftMsg? = null//临时存放礼物消息-礼物序列ID和正在播放的礼物动画的序列ID相同时

    private var giftAnnouncementAnimPlaying = false
    private var giftBarrageAnimPlaying = false

    private var fromUriEnter = false
    private var joinLiveRoomResponse = MutableLiveData<DataHandler<JoinLiveRoomResponse>>()
    /**
     * Starts with an empty DataHandler, so that later `owner.value?.data = ...` writes have a
     * holder to land in.
     */
    private var owner = MutableLiveData<DataHandler<PlayersBean>>().apply { value = DataHandler(null) }
    /**
     * Avatar strings in the reverse of the server order. setDataToDataSource and toUpdateRankList
     * both reverse what they receive.
     */
    val rankList: ObservableArrayList<String> by lazy { ObservableArrayList() }
    private var playerList = ObservableArrayList<PlayersBean>()
    private var liveIMMsgList = ObservableArrayList<ConnectorOuterClass.LiveMsg>()

    //当前用户基本信息
    private var currentUserInfo: LoginResponseBean = AppPreferences.getUserInfo()

    /**
     * Set from the Int carried by onPrivateChatUnreadMsgCountUpdate events.
     */
    val unreadPrivateChatMsg: ObservableInt by lazy { ObservableInt() }

    init {
        // Without this empty holder, every `joinLiveRoomResponse.value?.data = ...` write would be
        // skipped by the safe call.
        joinLiveRoomResponse.value = DataHandler(null)
        // This runs the reset inside the constructor. A new model therefore clears the shared
        // tokens, role and seat, even when another instance has set them.
        toResetLiveRoomParamsWhenReload()
    }

    fun getLiveIMMsgList(): ObservableArrayList<ConnectorOuterClass.LiveMsg> {
        return liveIMMsgList
    }

    /**
     * Replaces the list object itself. Views bound to the old list keep showing it, and later
     * inserts go to the new one.
     */
    fun setLiveIMMsgList(liveIMMsgList: ObservableArrayList<ConnectorOuterClass.LiveMsg>) {
        this.liveIMMsgList = liveIMMsgList
    }

    fun getAnnouncementAnimQueue(): LinkedBlockingQueue<ConnectorOuterClass.LiveRoomGiftAnnounceMsg> {
        return announcementAnimQueue
    }

    fun getBarrageAnimQueue(): LinkedBlockingQueue<ConnectorOuterClass.LiveRoomGiftMsg> {
        return barrageAnimQueue
    }

    fun getOtherSuperAnimQueue() = otherSuperAnimQueue

    fun getOtherGiftSuperAnimUrl() = otherGiftSuperAnimUrl

    fun getMineGiftSuperAnimUrl() = mineGiftSuperAnimUrl

    fun getPlayerList(): ObservableArrayList<PlayersBean> {
        return playerList
    }

    fun setPlayerList(playerList: ObservableArrayList<PlayersBean>) {
        this.playerList = playerList
    }

    fun isFinishInitLoad(): Boolean {
        return finishInitLoad
    }

    fun setFinishInitLoad(finishInitLoad: Boolean) {
        this.finishInitLoad = finishInitLoad
    }

    fun isFromUriEnter() = fromUriEnter

    fun setFromUriEnter(fromUriEnter: Boolean) {
        this.fromUriEnter = fromUriEnter
    }

    fun isGiftAnnouncementAnimPlaying() = giftAnnouncementAnimPlaying

    fun setGiftAnnouncementAnimPlaying(giftAnnouncementAnimPlaying: Boolean) {
        this.giftAnnouncementAnimPlaying = giftAnnouncementAnimPlaying
    }

    fun isGiftBarrageAnimPlaying() = giftBarrageAnimPlaying

    fun setGiftBarrageAnimPlaying(giftBarrageAnimPlaying: Boolean) {
        this.giftBarrageAnimPlaying = giftBarrageAnimPlaying
    }

    fun isOtherGiftSuperAnimPlaying() = otherGiftSuperAnimPlaying

    fun setOtherGiftSuperAnimPlaying(otherGiftSuperAnimPlaying: Boolean) {
        this.otherGiftSuperAnimPlaying = otherGiftSuperAnimPlaying
    }

    fun getOtherGiftSuperSequenceId() = otherGiftSuperSequenceId

    fun setOtherGiftSuperSequenceId(otherGiftSuperSequenceId: String) {
        this.otherGiftSuperSequenceId = otherGiftSuperSequenceId
    }

    fun getTemporaryGiftMsgFromOther() = temporaryGiftMsgFromOther

    fun setTemporaryGiftMsgFromOther(temporaryGiftMsgFromOther: ConnectorOuterClass.LiveRoomGiftMsg?) {
        this.temporaryGiftMsgFromOther = temporaryGiftMsgFromOther
    }

    fun getCurrentUserInfo() = currentUserInfo

    fun setCurrentUserInfo(currentUserInfo: LoginResponseBean) {
        this.currentUserInfo = currentUserInfo
    }

    /**
     * Only events whose host is the room activity's simple name or "base_common_event_msg" are
     * handled. The super call runs first for all events.
     */
    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)
        if (msg.host != LiveRoomActivity::class.java.simpleName &&
            msg.host != "base_common_event_msg") {
            return
        }
        when (msg.id) {
            // The data must be a LiveMsg, or the cast throws ClassCastException.
            3 -> handleIMLiveMsgEvent(msg.data as ConnectorOuterClass.LiveMsg)//直播IM消息
            1007 -> currentUserInfo = AppPreferences.getUserInfo()//刷新当前用户信息
            1200 -> {
                // A rename is written both to the join response and to the cached room bean. This
                // keeps the bean in step for setDefaultDisplayLiveRoomInfo.
                this.joinLiveRoomResponse.value?.data?.roomName = msg.data as String
                liveRoomBean?.name = msg.data as String
            }
            1201 -> {
                this.joinLiveRoomResponse.value?.data?.descText = msg.data as String
            }
            1202 -> {
                this.joinLiveRoomResponse.value?.data?.bgImage = msg.data as RoomBackgroundBean
            }
        }
    }

    /**
     * The event data must be an Int, or the cast throws.
     */
    override fun onPrivateChatUnreadMsgCountUpdate(msg: EventMessage<*>) {
        this.unreadPrivateChatMsg.set((msg.data as Int))
    }

    fun toUpdateOnlineUserCount(onlineCount: Int) {
        // This does nothing until join data exists.
        joinLiveRoomResponse.value?.data?.onlineNum = onlineCount
    }

    /**
     * Sets values on the existing observable objects, so bound views see the reset. Voice, magic,
     * mic mode and the apply-mic count are left unchanged, while the public chat list is emptied.
     */
    fun toResetLiveRoomParamsWhenReload() {
        rtcRecvToken = ""//直播间的声音拉流token
        rtcPushToken = ""//上麦后的声音推流token
        currentUserRole.set(LIVEROOM_ROLE.AUDIENCE.flag)
        currentUserMicSeat.set(-1) // 当前用户上麦的麦位 0:房主坐; 其他:对应麦位 -1:未上麦
        currentUserMicEnabled.set(true)//当前用户的麦位是否可用

        giftAnnouncementAnimPlaying = false
        giftBarrageAnimPlaying = false
        if (announcementAnimQueue.isNotEmpty()) {
            announcementAnimQueue.clear()
        }
        if (barrageAnimQueue.isNotEmpty()) {
            barrageAnimQueue.clear()
        }
        if (liveIMMsgList.size > 0) {
            liveIMMsgList.clear()
        }
        resetSuperAnimAllParams()
    }

    /**
     * Unlike toResetLiveRoomParamsWhenReload, this installs new observable objects and leaves the
     * chat list untouched. Views still bound to the old objects keep their last values.
     */
    fun clearStaticParams() {
        finishInitLoad = false
        // liveRoomId itself is not cleared here, because the bean setter ignores null.
        // leaveChannel clears the id separately, before it calls this.
        LIVE_ROOM_BEAN = null
        rtcRecvToken = ""
        rtcPushToken = ""
        currentUserRole = ObservableInt(LIVEROOM_ROLE.AUDIENCE.flag)
        currentUserMicMode = Constants.CLIENT_ROLE_AUDIENCE
        currentUserMicSeat = ObservableInt(-1)
        currentUserMicEnabled = ObservableBoolean(true)
        currentUserVoiceEnabled = ObservableBoolean(false)
        currentUserMagicEnabled = ObservableBoolean(true)
        onlineMicRequestNum = ObservableInt(0)
        giftAnnouncementAnimPlaying = false
        giftBarrageAnimPlaying = false
        if (announcementAnimQueue.isNotEmpty()) {
            announcementAnimQueue.clear()
        }
        if (barrageAnimQueue.isNotEmpty()) {
            barrageAnimQueue.clear()
        }
        resetSuperAnimAllParams()
    }

    fun leaveChannel(mRtcEngine: RtcEngine) {
        // With no room id nothing happens: no request, no leaveChannel on the engine and no
        // activity finish.
        if (liveRoomId.isEmpty()) {
            // The RTC channel is left in onSuccess and onError, while the room id reset, state
            // clearing and activity finish are in onComplete.
            return
        }
        requestApiNormal(ApiUrls.instance().leftLiveRoom(liveRoomId))
                .onSuccess { _, _, _ -> mRtcEngine.leaveChannel() }
                .onError { _, _, _ -> mRtcEngine.leaveChannel() }
                .onComplete { _, _ ->
                    LIVE_ROOM_ID = ""
                    // The id is cleared before clearStaticParams runs. Room messages that arrive
                    // afterwards then fail the room-id checks.
                    clearStaticParams()
                    ActivityStackManager.getInstance().finishActivity(LiveRoomActivity::class.java)
                }
    }

    /**
     * Builds a placeholder response from the cached room bean, with name, rid and online count, so
     * some room info can be shown before join data arrives. Without a bean nothing changes.
     */
    fun setDefaultDisplayLiveRoomInfo() {
        liveRoomBean?.let {
            if (joinLiveRoomResponse.value?.data != null) {
                joinLiveRoomResponse.value?.data = null
            }
            // This writes into the existing DataHandler. If init had not stored a holder, the safe
            // call would skip it.
            joinLiveRoomResponse.value?.data = JoinLiveRoomResponse()
            joinLiveRoomResponse.value?.data?.roomName = it.name
            joinLiveRoomResponse.value?.data?.rid = it.rid
            joinLiveRoomResponse.value?.data?.onlineNum = it.count
        }
    }

    fun getJoinLiveRoomResonse() = joinLiveRoomResponse

    fun setJoinLiveRoomResonse(joinLiveRoomResponse: MutableLiveData<DataHandler<JoinLiveRoomResponse>>) {
        this.joinLiveRoomResponse = joinLiveRoomResponse
    }

    fun getOwner() = owner

    fun setOwner(owner: MutableLiveData<DataHandler<PlayersBean>>) {
        this.owner = owner
    }

    /**
     * Fills the model from a join response and marks the initial load as done. Order matters here:
     * setting the id may create a fresh room bean, and players must be merged before the list is
     * cleared.
     */
    fun setDataToDataSource(body: JoinLiveRoomResponse) {
        finishInitLoad = true
        joinLiveRoomResponse.value?.data = body
        // Goes through the companion setter, so a room bean with a different rid is replaced by a
        // new bean holding only the rid.
        LIVE_ROOM_ID = "${body.rid}"
        rtcRecvToken = body.rtcSubToken
        currentUserRole.set(body.role)
        if (rankList.size > 0) {
            rankList.clear()
        }
        // For example, server rank [a, b, c] is stored as [c, b, a].
        rankList.addAll(body.rank.reversed())
        // This must run before the clear below, because the local isSelected flags are read from
        // the current playerList.
        val players = replacePlayerListWithCheckLocalParams(body.players, playerList)
        if (playerList.size > 0) {
            playerList.clear()
        }
        playerList.addAll(players)
        // The new owner keeps the local selection flag. A missing local owner gives false.
        owner.value?.data = replacePlayerWithCheckLocalParams(body.owner, owner.value?.data)
        // Without recoverInfo the seat keeps its previous value. That is -1 after a reset.
        body.recoverInfo?.let {
            currentUserMicSeat.set(it.index)
        }
    }

    /**
     * Copies isSelected = true from local players onto remote players with the same uid, changes
     * the remote objects in place and returns them. Remote players with no selected local match
     * keep the flag sent by the server.
     */
    private fun replacePlayerListWithCheckLocalParams(remotePlayers: List<PlayersBean>, localPlayers: ObservableList<PlayersBean>): List<PlayersBean> {
        // Only selected local players are compared. For example, a selected local uid 7 makes the
        // remote uid 7 selected.
        val replacePlayers = localPlayers.filter { it.isSelected }.toList()
        remotePlayers.forEach { remote ->
            replacePlayers.forEach { local ->
                if (remote.uid == local.uid) {
                    remote.isSelected = local.isSelected
                }
            }
        }
        return remotePlayers
    }

    private fun replacePlayerWithCheckLocalParams(remote: PlayersBean, local: PlayersBean?): PlayersBean {
        remote.isSelected = local?.isSelected ?: false
        return remote
    }

    /**
     * Every local echo and accepted public-screen message goes through here. The event with id
     * 1003 is posted after each insert.
     */
    private fun insertToMsgListAndScrollToBottom(liveMsg: ConnectorOuterClass.LiveMsg) {
        liveIMMsgList.add(liveMsg)
        EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1003, null))//通知列表滚动到最底部
    }

    /**
     * Copies each JoinRoomEffectBean field into a new protobuf message.
     * generateJoinRoomEffectMsgAndSendEvent posts that message with id 1011.
     */
    fun generateJoinRoomEffectMsg(joinRoomEffect: JoinRoomEffectBean): ConnectorOuterClass.LiveUserJoinRoomEffect {
        return ConnectorOuterClass.LiveUserJoinRoomEffect.getDefaultInstance().toBuilder().apply {
            avatar = joinRoomEffect.avatar
            name = joinRoomEffect.name
            type = joinRoomEffect.type
            url = joinRoomEffect.url
            bgUrl = joinRoomEffect.bgUrl
            desc = joinRoomEffect.desc
            avatarReplaceKey = joinRoomEffect.avatarReplaceKey
        }.build()
    }

    fun generateJoinRoomEffectMsgAndSendEvent(joinRoomEffect: JoinRoomEffectBean) {
        val effectMsg = generateJoinRoomEffectMsg(joinRoomEffect)
        EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1011, effectMsg))
    }

    //---------------------------------------------------------直播聊天消息处理开始----------------------------------------------------
    fun handleIMLiveMsgEvent(liveMsg: ConnectorOuterClass.LiveMsg) {
        // Messages of the types listed in checkLiveMsgParams that target another room are dropped
        // here. Other types reach the handlers, and most of those compare the rid themselves.
        if (!checkLiveMsgParams(liveMsg)) {
            return
        }
        when (liveMsg.msgTypeValue) {
            // These five types are only appended to the public chat list and are not otherwise
            // processed.
            ConnectorOuterClass.MsgType.LIVE_TEXT_MSG_VALUE,
            ConnectorOuterClass.MsgType.LIVE_SYSTEM_MSG_VALUE,
            ConnectorOuterClass.MsgType.LIVE_USER_ENTER_MSG_VALUE,
            ConnectorOuterClass.MsgType.LIVE_LUCKY_STAR_GIFT_MSG_VALUE,
            ConnectorOuterClass.MsgType.LIVE_COMMON_GIFT_NOTIFICATION_MSG_VALUE ->//文字、系统、用户进入直播间及礼物通知消息进入公屏
                insertToMsgListAndScrollToBottom(liveMsg)

            // The audience count from the message is applied as sent, with no room-id comparison
            // in this branch.
            ConnectorOuterClass.MsgType.LIVE_USER_LEAVE_MSG_VALUE -> //某个用户离开广播
                toUpdateOnlineUserCount(liveMsg.extra.unpack(ConnectorOuterClass.LiveUserLeaveMsg::class.java).audienceCount)
            ConnectorOuterClass.MsgType.LIVE_APPLY_MIC_MSG_VALUE -> //直播间列表更新在线麦位申请信息
                onReceivePlayerOnlineMicRequest(liveMsg)
            ConnectorOuterClass.MsgType.LIVE_ADD_MANAGER_MSG_VALUE -> //直播间设置管理员
                onReceiveRoleManagerConfigChanged(true, liveMsg)
            ConnectorOuterClass.MsgType.LIVE_REMOVE_MANAGER_MSG_VALUE -> //直播间移除管理员
                onReceiveRoleManagerConfigChanged(false, liveMsg)
            ConnectorOuterClass.MsgType.LIVE_MODIFY_ROOM_NAME_MSG_VALUE -> //修改直播间名称广播
                onRoomNameChanged(liveMsg)
            ConnectorOuterClass.MsgType.LIVE_MODIFY_ROOM_DESC_TEXT_MSG_VALUE -> //修改直播间描述广播
                onRoomAnnouncementChanged(liveMsg)
            ConnectorOuterClass.MsgType.LIVE_MODIFY_ROOM_BG_IMAGE_MSG_VALUE -> //修改直播间背景广播
                onRoomBackgroundChanged(liveMsg)
            // Gift messages drive the barrage, super-animation and mic-likes updates in
            // onReceiveGiftMessage.
            ConnectorOuterClass.MsgType.LIVE_ROOM_GIFT_MSG_VALUE -> //直播间礼物消息广播 -- 单人或多人送礼根据序列ID进行区分处理
                onReceiveGiftMessage(liveMsg)
            ConnectorOuterClass.MsgType.LIVE_GIFT_ANNOUNCE_MSG_VALUE -> //直播间礼物公告消息广播 -- 礼物公告进队列
                onReceiveGiftAnnouncementMessage(liveMsg)
            // The payload is unpacked here, and toUpdateRankList checks its room id.
            ConnectorOuterClass.MsgType.LIVE_RANK_UPDATE_MSG_VALUE -> //直播间列表的头像更新排序后广播
                toUpdateRankList(liveMsg.extra.unpack(ConnectorOuterClass.LiveRankUpdateMsg::class.java))
            ConnectorOuterClass.MsgType.LIVE_CLEAR_CHAT_MSG_VALUE -> //直播间清空公屏消息广播
                onReceiveClearChatMsg(liveMsg.extra.unpack(ConnectorOuterClass.LiveRoomClearChatMsg::class.java))
        }
    }

    //判断消息是否属于当前直播间
    private fun checkIsSameLiveRoomId(roomId: Int): Boolean {
        // An empty current id never matches, so room-targeted messages are dropped while no room
        // is set.
        return liveRoomId.isNotEmpty() && roomId == liveRoomId.toInt()
    }

    /**
     * Returns true for any type not listed. The listed types must carry a rid equal to the current
     * room.
     */
    fun checkLiveMsgParams(liveMsg: ConnectorOuterClass.LiveMsg): Boolean {
        return when (liveMsg.msgTypeValue) {
            ConnectorOuterClass.MsgType.LIVE_TEXT_MSG_VALUE -> checkIsSameLiveRoomId(liveMsg.extra.unpack(ConnectorOuterClass.LiveTextMsg::class.java).targetRid)
            ConnectorOuterClass.MsgType.LIVE_SYSTEM_MSG_VALUE -> checkIsSameLiveRoomId(liveMsg.extra.unpack(ConnectorOuterClass.LiveSystemMsg::class.java).targetRid)
            ConnectorOuterClass.MsgType.LIVE_USER_ENTER_MSG_VALUE -> checkIsSameLiveRoomId(liveMsg.extra.unpack(ConnectorOuterClass.LiveUserEnterMsg::class.java).rid)
            ConnectorOuterClass.MsgType.LIVE_COMMON_GIFT_NOTIFICATION_MSG_VALUE -> checkIsSameLiveRoomId(liveMsg.extra.unpack(ConnectorOuterClass.LiveRoomCommonGiftNotificationMsg::class.java).rid)
            ConnectorOuterClass.MsgType.LIVE_LUCKY_STAR_GIFT_MSG_VALUE -> checkIsSameLiveRoomId(liveMsg.extra.unpack(ConnectorOuterClass.LiveRoomLuckyStarGiftMsg::class.java).rid)
            ConnectorOuterClass.MsgType.LIVE_MIC_ANIMATION_MSG_VALUE -> checkIsSameLiveRoomId(liveMsg.extra.unpack(ConnectorOuterClass.LiveMicAnimationMsg::class.java).targetRid)
            else -> true
        }
    }

    /**
     * The rid is compared as a string. With an empty current id, every message fails the
     * comparison.
     */
    private fun onReceivePlayerOnlineMicRequest(liveMsg: ConnectorOuterClass.LiveMsg) {
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveApplyMicMsg::class.java)
        if (liveRoomId != extra.rid.toString()) {
            return
        }
        onlineMicRequestNum.set(extra.totalCount)
    }

    private fun onRoomNameChanged(liveMsg: ConnectorOuterClass.LiveMsg) {
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveModifyRoomNameMsg::class.java)
        if (liveRoomId != extra.rid.toString()) {
            return
        }
        // This does nothing when no join data is loaded.
        this.joinLiveRoomResponse.value?.data?.roomName = extra.name
    }

    private fun onRoomAnnouncementChanged(liveMsg: ConnectorOuterClass.LiveMsg) {
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveModifyRoomDescTextMsg::class.java)
        if (liveRoomId != extra.rid.toString()) {
            return
        }
        this.joinLiveRoomResponse.value?.data?.descText = extra.descText
    }

    private fun onRoomBackgroundChanged(liveMsg: ConnectorOuterClass.LiveMsg) {
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveModifyRoomBgImageMsg::class.java)
        if (liveRoomId != extra.rid.toString()) {
            return
        }
        // Builds a new background bean from the message fields and replaces the old one outright.
        this.joinLiveRoomResponse.value?.data?.bgImage = RoomBackgroundBean().apply {
            bgName = extra.bgName
            bgImageId = extra.bgImageId
            bgImageUrl = extra.bgImageUrl
            bgImageThumbnail = extra.bgImageThumbnail
            imageFormat = extra.imageFormat
            bgEffect = extra.bgEffect
        }
    }

    /**
     * A matching room clears the public chat. The message content, if any, is then shown as a
     * local system line.
     */
    private fun onReceiveClearChatMsg(extra: ConnectorOuterClass.LiveRoomClearChatMsg?) {
        extra ?: return
        if (liveRoomId != extra.rid.toString()) {
            return
        }
        clearLocalHistoryMsg(extra.content)
    }

    /**
     * Adding or removing a manager changes the role only when both the room and the uid match the
     * current user. The reason text is shown as a long toast.
     */
    private fun onReceiveRoleManagerConfigChanged(isAdd: Boolean, liveMsg: ConnectorOuterClass.LiveMsg) {
        val roomId: Int
        val uid: Int
        val reason: String?
        if (isAdd) {
            val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveAddManagerMsg::class.java)
            roomId = extra.rid
            uid = extra.uid
            reason = extra.reason
        } else {
            val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveRemoveManagerMsg::class.java)
            roomId = extra.rid
            uid = extra.uid
            reason = extra.reason
        }
        if (roomId.toString() == liveRoomId && uid == currentUserInfo.uid) {
            // For example, removing manager status from the room owner restores the master flag.
            // For anyone else it drops the role to audience.
            currentUserRole.set(
                if (isAdd) LIVEROOM_ROLE.MANAGER.flag
                else if (currentUserInfo.uid == owner.value?.data?.uid) LIVEROOM_ROLE.MASTER.flag
                else LIVEROOM_ROLE.AUDIENCE.flag
            )
            reason?.also { AppUtils2.toastLong(it) }
        }
    }

    /**
     * Builds the local echo of a mic animation, with the current user as sender. A null emoji
     * gives empty URLs.
     */
    private fun packLiveMicAnimationMsg(emoji: EmojiBean?): ConnectorOuterClass.LiveMsg {
        val liveMicAnimationMsg = ConnectorOuterClass.LiveMicAnimationMsg.getDefaultInstance().toBuilder().apply {
            staticUrl = emoji?.staticUrl ?: ""
            animationId = emoji?.animationId
            animationUrl = emoji?.animationUrl ?: ""
            fromUserInfo = generateCurrentUserInfoMsg()
            fromUid = currentUserInfo.uid
        }.build()
        return generateLiveMsg(Any.pack(liveMicAnimationMsg), ConnectorOuterClass.MsgType.LIVE_MIC_ANIMATION_MSG)
    }

    /**
     * A null msgId is sent as 0.
     */
    private fun packLiveMicFrameEmojiAnimationMsg(emoji: EmojiBean?, msgId: Long?): ConnectorOuterClass.LiveMsg {
        val liveMicAnimationMsg = ConnectorOuterClass.LiveBuiltInMicAnimationMsg.getDefaultInstance().toBuilder().apply {
            this.msgId = msgId ?: 0L
            animationId = emoji?.animationId
            fromUserInfo = generateCurrentUserInfoMsg()
            fromUid = currentUserInfo.uid
        }.build()
        return generateLiveMsg(Any.pack(liveMicAnimationMsg), ConnectorOuterClass.MsgType.LIVE_BUILT_IN_MIC_ANIMATION_MSG)
    }

    fun toInsertLiveMicFrameEmojiAnimationMsg(emoji: EmojiBean?, msgId: Long?) {
        insertToMsgListAndScrollToBottom(packLiveMicFrameEmojiAnimationMsg(emoji, msgId))
    }

    /**
     * Builds the local copy of a text message. toSendLiveTextMessage inserts this copy before the
     * network send.
     */
    private fun packLiveTextMsg(content: String?): ConnectorOuterClass.LiveMsg {
        val msg = ConnectorOuterClass.LiveTextMsg.getDefaultInstance().toBuilder().apply {
            this.content = content
            fromUserInfo = generateCurrentUserInfoMsg()
            fromUid = currentUserInfo.uid
        }.build()
        return generateLiveMsg(Any.pack(msg), ConnectorOuterClass.MsgType.LIVE_TEXT_MSG)
    }

    /**
     * A system line has no sender info, only content.
     */
    private fun packLiveSystemMsg(content: String?): ConnectorOuterClass.LiveMsg {
        val msg = ConnectorOuterClass.LiveSystemMsg.getDefaultInstance().toBuilder().apply {
            this.content = content
        }.build()
        return generateLiveMsg(Any.pack(msg), ConnectorOuterClass.MsgType.LIVE_SYSTEM_MSG)
    }

    /**
     * Wraps a packed payload with its type. The extra field must match msgType for the unpack
     * calls in this class to succeed.
     */
    private fun generateLiveMsg(any: Any, typeValue: ConnectorOuterClass.MsgType): ConnectorOuterClass.LiveMsg {
        return ConnectorOuterClass.LiveMsg.getDefaultInstance().toBuilder().apply {
            extra = any
            msgType = typeValue
        }.build()
    }

    /**
     * liveRoomId must be numeric and non-empty here, because toInt throws otherwise.
     */
    fun generateLiveMicAnimMsgRequest(emoji: EmojiBean?): LiveChatOuterClass.LiveMicAnimationRequest {
        return LiveChatOuterClass.LiveMicAnimationRequest.newBuilder().apply {
            animationId = emoji?.animationId
            targetRid = liveRoomId.toInt()
        }.build()
    }

    /**
     * Builds one gift message per receiver, from a single shared builder. Each built message goes
     * to the barrage path. Only the last receiver's message is offered for the sender's own super
     * animation, so that animation plays once per gift action.
     */
    fun generatePresentGiftKnapsackLiveChatMsg(gift: GiftBean, giftCount: Int, players: List<PlayersBean>?, sequenceId: String?, giftSequenceCount: Int, sequenceEffect: SequenceEffectResponse?) {
        // A null player list sends nothing.
        players ?: return
        val currentUserInfo = generateCurrentUserInfoMsg()
        val giftMsg = generateLiveRoomGiftMsg(gift, giftCount, giftSequenceCount, currentUserInfo, sequenceId)
        val sequenceEffectMsg = generateLiveGiftEffectInfo(sequenceEffect)
        players.forEachIndexed { index, bean ->
            giftMsg.targetUserInfo = generateLiveGiftReceiverInfo(bean.name, bean.uid)
            // Effect type 1 attaches the sequence effect to every receiver's message, and type 2
            // only to the last. For example, with 3 players and type 2, messages 0 and 1 have no
            // effect and message 2 carries it. Other types attach nothing.
            when (sequenceEffect?.effectType) {
                1 -> giftMsg.sequenceEffect = sequenceEffectMsg
                2 -> {
                    if (index == players.size - 1) giftMsg.sequenceEffect = sequenceEffectMsg
                }
            }
            val giftFinalMsg = giftMsg.build()
            toCheckGiftMsgIfShowBarrageAnim(giftFinalMsg)
            if (index == players.size - 1) {
                toCheckGiftMsgIfShowSuperAnimByMyself(giftFinalMsg)
            }
        }
    }

    /**
     * Built from the currentUserInfo snapshot. It is only as fresh as the last 1007 event.
     */
    private fun generateCurrentUserInfoMsg(): ConnectorOuterClass.LiveMsgUserInfo {
        val honourMsg = ConnectorOuterClass.Honour.getDefaultInstance().toBuilder().apply {
            honourUrl = currentUserInfo.currentHonour.honourUrl
            honourId = currentUserInfo.currentHonour.honourId
        }.build()
        val consumeLevelMsg = ConnectorOuterClass.ConsumeLevel.getDefaultInstance().toBuilder().apply {
            level = currentUserInfo.consumeLevel.level
            levelBg = currentUserInfo.consumeLevel.levelBg
        }.build()
        return ConnectorOuterClass.LiveMsgUserInfo.getDefaultInstance().toBuilder().apply {
            avatar = currentUserInfo.avatar
            name = currentUserInfo.name
            sex = currentUserInfo.sex
            honour = honourMsg
            consumeLevel = consumeLevelMsg
        }.build()
    }

    /**
     * Returns an unbuilt builder so the caller can set the receiver and the effect per recipient.
     * rid comes from liveRoomId.toInt(), which needs a numeric id.
     */
    private fun generateLiveRoomGiftMsg(gift: GiftBean, giftCount: Int, giftSequenceCount: Int, userInfo: ConnectorOuterClass.LiveMsgUserInfo,
                                        giftSequenceId: String?): ConnectorOuterClass.LiveRoomGiftMsg.Builder {
        return ConnectorOuterClass.LiveRoomGiftMsg.getDefaultInstance().toBuilder().apply {
            rid = liveRoomId.toInt()
            fromUid = currentUserInfo.uid
            fromUserInfo = userInfo
            giftId = gift.giftId
            giftName = gift.name
            giftUrl = gift.url
            giftAnimationUrl = gift.animationUrl
            giftSuperAnimationUrl = gift.superAnimationUrl
            showBarrageAnimation = gift.isShowBarrageAnimation
            showSuperAnimation = gift.isShowSuperAnimation
            count = giftCount
            this.giftSequenceCount = giftSequenceCount
            this.giftSequenceId = giftSequenceId ?: ""
        }
    }

    /**
     * A null response gives null. The caller only assigns the result when effectType is 1 or 2,
     * and in those cases the response is non-null.
     */
    private fun generateLiveGiftEffectInfo(sequenceEffectResponse: SequenceEffectResponse?): ConnectorOuterClass.LiveRoomGiftSequenceEffectMsg? {
        sequenceEffectResponse ?: return null
        return ConnectorOuterClass.LiveRoomGiftSequenceEffectMsg.getDefaultInstance().toBuilder().apply {
            effectType = sequenceEffectResponse.effectType
            templateStaticUrl = sequenceEffectResponse.templateStaticUrl
            templateAnimationUrl = sequenceEffectResponse.templateAnimationUrl
            replaceImageKey = sequenceEffectResponse.replaceImageKey
        }.build()
    }

    private fun generateLiveGiftReceiverInfo(name: String, uid: Int): ConnectorOuterClass.LiveGiftReceiverInfo {
        return ConnectorOuterClass.LiveGiftReceiverInfo.getDefaultInstance().toBuilder().apply {
            this.name = name
            this.uid = uid
        }.build()
    }

    /**
     * At most one announcement is handed out per call, and the playing flag is then raised. Later
     * announcements stay queued until setGiftAnnouncementAnimPlaying(false) is called and this
     * check runs again.
     */
    fun checkGiftAnnouncementAnimQueue() {
        if (announcementAnimQueue.isNotEmpty() && !giftAnnouncementAnimPlaying) {
            EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1005, announcementAnimQueue.take()))
            giftAnnouncementAnimPlaying = true
        }
    }

    /**
     * take blocks while the queue is empty. Here it runs right after a put, so the queue holds at
     * least one entry.
     */
    fun checkGiftBarrageAnimQueue() {
        EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1004, barrageAnimQueue.take()))
    }

    /**
     * A parked message with the same sequence id plays before anything queued, and the queue is
     * not read in that call.
     */
    private fun checkOtherGiftSuperAnimQueue() {
        if (checkTemporaryGiftMsgFromOther()) {
            return
        }
        // The loop ends once a message starts playing or the queue is empty. Only one animation is
        // started per call.
        while (otherSuperAnimQueue.isNotEmpty() && !otherGiftSuperAnimPlaying) {
            var giftMsg = otherSuperAnimQueue.take()
            // A message without a super animation is taken and discarded without setting the
            // playing flag. The next queued message is then tried in the same call.
            if (giftMsg != null && giftMsg.showSuperAnimation && !giftMsg.giftSuperAnimationUrl.isNullOrEmpty()) {
                otherGiftSuperSequenceId = giftMsg.giftSequenceId
                otherGiftSuperAnimUrl.set(giftMsg.giftSuperAnimationUrl)
                otherGiftSuperAnimPlaying = true
                giftMsg.sequenceEffect?.let {
                    // Effect type 2 also posts the message with id 1010 when its animation starts.
                    if (it.effectType == 2) EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1010, giftMsg))
                }
            }
        }
    }
    //---------------------------------------------------------直播聊天消息处理结束----------------------------------------------------

    //---------------------------------------------------------直播相关处理开始----------------------------------------------------
    fun changeCurrentUserRole(mRtcEngine: RtcEngine, role: Int): kotlin.Any {
        // Returns whatever setClientRole returns, or a plain object for an unknown role.
        // renewToken runs before setClientRole, so the token matching the new role is in place
        // first.
        return when (role) {
            Constants.CLIENT_ROLE_BROADCASTER -> {
                mRtcEngine.renewToken(rtcPushToken)
                currentUserMicMode = Constants.CLIENT_ROLE_BROADCASTER
                mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            }
            Constants.CLIENT_ROLE_AUDIENCE -> {
                // Leaving the broadcaster role discards the push token and goes back to the
                // receive token from the join response.
                rtcPushToken = ""
                mRtcEngine.renewToken(rtcRecvToken)
                currentUserMicMode = Constants.CLIENT_ROLE_AUDIENCE
                mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            }
            else -> kotlin.Any()
        }
    }

    /**
     * Toggles the seat: a user already seated is taken off, otherwise a seat is requested. The
     * master always uses seat 0, whatever index was passed.
     */
    fun toRequestOnlineOrOfflineMic(mRtcEngine: RtcEngine, index: Int) {
        if (currentUserMicSeat.get() != -1) {
            toRequestOfflineMic(mRtcEngine, if (currentUserRole.get() == LIVEROOM_ROLE.MASTER.flag) 0 else index)
        } else {
            toRequestOnlineMic(mRtcEngine, if (currentUserRole.get() == LIVEROOM_ROLE.MASTER.flag) 0 else index)
        }
    }

    //请求上麦
    fun toRequestOnlineMic(mRtcEngine: RtcEngine, index: Int) {
        // A user already seated is only shown a hint, and no request is sent.
        if (currentUserMicSeat.get() != -1) {
            AppUtils2.toastShort(ResourceUtils.getString(R.string.user_on_mic_list_hint_text))
            return
        }
        requestApiNormal<RequestOnlineMicResponse?>(ApiUrls.instance().requestOnlineMic(liveRoomId, index.toString()))
            .onSuccess { _, body, _ ->
                body ?: return@onSuccess
                // isWait means the request awaits approval. Only the hint layout is shown, and the
                // seat and role stay unchanged.
                if (body.isWait) {
                    ToastUtils.showLayout(R.layout.online_hint_toast_layout)
                } else {
                    // The token must be stored before changeCurrentUserRole, which renews the
                    // engine with RTC_PUSH_TOKEN.
                    RTC_PUSH_TOKEN = body.rtcPubToken
                    CURRENT_USER_MIC_IS_ENABLED.set(true)
                    changePlayerSeatItem(true, true, body.micInfo)
                    changeCurrentUserRole(mRtcEngine, Constants.CLIENT_ROLE_BROADCASTER)
                    recordVolceRoomInteractEvent("join_seat_success")
                }
            }
    }

    //请求下麦
    fun toRequestOfflineMic(mRtcEngine: RtcEngine, index: Int) {
        // An audience-role user always sends seat "0"; other roles send the given index.
        requestApiNormal<PlayersBean?>(ApiUrls.instance().requestOfflineMic(liveRoomId, if (currentUserRole.get() == LIVEROOM_ROLE.AUDIENCE.flag) "0" else (index).toString()))
            .onSuccess { _, body, _ ->
                body ?: return@onSuccess
                CURRENT_USER_MIC_IS_ENABLED.set(false)
                // Passing isCheckUid false and needEvent false sets the user's seat to -1 whatever
                // uid the returned bean has.
                changePlayerSeatItem(false, false, body)
                changeCurrentUserRole(mRtcEngine, Constants.CLIENT_ROLE_AUDIENCE)
            }
    }

    //同意申请上麦
    fun onAgreedToOnlineMicSeat(mRtcEngine: RtcEngine, liveMsg: ConnectorOuterClass.LiveMsg) {
        // The `is` check comes first because unpacking an Any into a different message type
        // throws.
        if (!liveMsg.extra.`is`(ConnectorOuterClass.LiveAgreeOnMicMsg::class.java)) {
            return
        }
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveAgreeOnMicMsg::class.java)
        if (liveRoomId != extra.rid.toString()) {
            return
        }
        // An agreed request is turned into an automatic seat request with the token from the
        // message. Success then follows the same path as a direct seat request.
        requestApiNormal<AutoOnlineMicSeatResponse?>(ApiUrls.instance().toAutoOnlineMicSeat(extra.rid, extra.index, extra.token))
            .onSuccess { _, body, _ ->
                body ?: return@onSuccess
                RTC_PUSH_TOKEN = body.rtcPubToken
                CURRENT_USER_MIC_IS_ENABLED.set(true)
                changePlayerSeatItem(true, true, body.micInfo)
                changeCurrentUserRole(mRtcEngine, Constants.CLIENT_ROLE_BROADCASTER)
                recordVolceRoomInteractEvent("join_seat_success")
            }
    }

    //被踢下麦
    fun onPlayerKickedMicSeat(mRtcEngine: RtcEngine, liveMsg: ConnectorOuterClass.LiveMsg) {
        if (!liveMsg.extra.`is`(ConnectorOuterClass.LiveKickMicMsg::class.java)) {
            return
        }
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveKickMicMsg::class.java)
        if (liveRoomId != extra.rid.toString()) {
            return
        }
        // A kick goes through the normal leave request, so seat, role and tokens are reset on its
        // success. The reason toast is shown right away.
        toRequestOfflineMic(mRtcEngine, extra.index)
        ToastUtils.showText(extra.reason)
    }

    /**
     * The barrage path and the likes update need a matching room. The other-user super animation
     * also needs magic effects to be enabled.
     */
    fun onReceiveGiftMessage(liveMsg: ConnectorOuterClass.LiveMsg) {
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveRoomGiftMsg::class.java)
        toCheckGiftMsgIfShowBarrageAnim(extra)
        if (currentUserMagicEnabled.get()) {
            toCheckGiftMsgIfShowSuperAnimByOtherQueue(extra)
        }
        if (extra.rid.toString() == liveRoomId) {
            toUpdateMicLikesOnReceiveGiftMsg(extra)
        }
    }

    /**
     * Every announcement is queued without a room check, and a check then tries to start the next
     * one.
     */
    fun onReceiveGiftAnnouncementMessage(liveMsg: ConnectorOuterClass.LiveMsg) {
        val extra = liveMsg.extra.unpack(ConnectorOuterClass.LiveRoomGiftAnnounceMsg::class.java)
        announcementAnimQueue.put(extra)
        checkGiftAnnouncementAnimQueue()
    }

    /**
     * Messages for other rooms never reach the barrage queue.
     */
    private fun toCheckGiftMsgIfShowBarrageAnim(extra: ConnectorOuterClass.LiveRoomGiftMsg) {
        if (extra.rid.toString() != liveRoomId) {
            return
        }
        barrageAnimQueue.put(extra)
        checkGiftBarrageAnimQueue()
    }

    //此处需要区分自己和其他用户礼物特效，规则为：
    //1、自己能否看到取决于“魔法特效”，自己打赏礼物上添加不进队列
    //2、别人打赏动画能否看到取决于“魔法特效”和另外一端正在展示的动画和队列动画进行合理排序
    private fun toCheckGiftMsgIfShowSuperAnimByMyself(extra: ConnectorOuterClass.LiveRoomGiftMsg) {
        // The sender's own super animation skips the other-user queue. It plays at once by setting
        // mineGiftSuperAnimUrl and posting the message with id 1008.
        if (!currentUserMagicEnabled.get()) {
            return
        }
        if (!extra.showSuperAnimation) {
            return
        }
        if (extra.rid.toString() != liveRoomId) {
            return
        }
        if (extra.giftSuperAnimationUrl.isNullOrEmpty()) {
            return
        }
        mineGiftSuperAnimUrl.set(extra.giftSuperAnimationUrl)
        EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1008, extra))
    }

    /**
     * giftRelatedInfo is used only when it holds GiftRelatedMicLikesInfo. Index 0 updates the
     * owner, and index n from 1 to playerList.size updates playerList[n - 1]. For example, index 3
     * writes playerList[2], and out-of-range indexes are ignored.
     */
    fun toUpdateMicLikesOnReceiveGiftMsg(liveRoomGiftMsg: ConnectorOuterClass.LiveRoomGiftMsg) {
        if (liveRoomGiftMsg.giftRelatedInfo == null) {
            return
        }
        if (!liveRoomGiftMsg.giftRelatedInfo.`is`(ConnectorOuterClass.GiftRelatedMicLikesInfo::class.java)) {
            return
        }
        val extra = liveRoomGiftMsg.giftRelatedInfo.unpack(ConnectorOuterClass.GiftRelatedMicLikesInfo::class.java)
        if (extra.index == 0) {
            owner.value?.data?.likes = extra.likes
        } else if (extra.index > 0 && extra.index <= playerList.size) {
            playerList[extra.index - 1].likes = extra.likes
        }
    }

    /**
     * Applies the same index rule as above to a list of likes updates. An empty list changes
     * nothing.
     */
    fun toUpdateMicLikesOnReceiveGiftMsg(infoList: List<RelatedMicLikesInfo>) {
        if (infoList.isEmpty()) {
            return
        }
        infoList.forEach { info ->
            if (info.index == 0) {
                owner.value?.data?.likes = info.likes
            } else if (info.index > 0 && info.index <= playerList.size) {
                playerList[info.index - 1].likes = info.likes
            }
        }
    }

    //从另一个队列动画播放
    private fun toCheckGiftMsgIfShowSuperAnimByOtherQueue(extra: ConnectorOuterClass.LiveRoomGiftMsg) {
        // Gifts without a super animation, or from another room, never enter the other-user path.
        if (!extra.showSuperAnimation) {
            return
        }
        if (extra.rid.toString() != liveRoomId) {
            return
        }
        // A gift that continues the sequence now playing is parked and posted with id 1009 instead
        // of being queued a second time.
        if (otherGiftSuperSequenceId == extra.giftSequenceId) {
            toTemporaryGiftMsgFromOtherAndSendEvent(extra)
        } else {
            toAddGiftMsgInOtherQueueAndCheckOtherQueue(extra)
        }
    }

    //临时存放
    private fun toTemporaryGiftMsgFromOtherAndSendEvent(extra: ConnectorOuterClass.LiveRoomGiftMsg) {
        temporaryGiftMsgFromOther = extra
        EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1009, extra))
    }

    /**
     * Promotes the parked message to the playing slot, clears it and returns true. If nothing is
     * parked it returns false and the caller reads the queue.
     */
    private fun checkTemporaryGiftMsgFromOther(): Boolean {
        return if (temporaryGiftMsgFromOther == null) {
            false
        } else {
            otherGiftSuperSequenceId = temporaryGiftMsgFromOther!!.giftSequenceId
            otherGiftSuperAnimUrl.set(temporaryGiftMsgFromOther!!.giftSuperAnimationUrl)
            temporaryGiftMsgFromOther = null
            otherGiftSuperAnimPlaying = true
            true
        }
    }

    private fun toAddGiftMsgInOtherQueueAndCheckOtherQueue(extra: ConnectorOuterClass.LiveRoomGiftMsg) {
        // A gift whose sequence id is already queued replaces that entry in the same position. For
        // example, queue [A(s1), B(s2)] with a new C(s1) becomes [C, B].
        if (otherSuperAnimQueue.any { it.giftSequenceId == extra.giftSequenceId }) {
            //同一序列的礼物消息在原位置替换为最新消息
            val replacedQueue = LinkedBlockingQueue<ConnectorOuterClass.LiveRoomGiftMsg>()
            otherSuperAnimQueue.forEach {
                replacedQueue.put(if (it.giftSequenceId == extra.giftSequenceId) extra else it)
            }
            otherSuperAnimQueue.clear()
            otherSuperAnimQueue.addAll(replacedQueue)
            replacedQueue.clear()
        } else {
            otherSuperAnimQueue.put(extra)
        }
        // Every new queued gift triggers a check, which starts it at once if nothing is playing.
        checkOtherGiftSuperAnimQueue()
    }

    /**
     * Clears both the other-user and own super-animation state.
     */
    fun resetSuperAnimAllParams() {
        resetSuperAnimParamsFromOther()
        resetSuperAnimParamsFromMine()
    }

    //用于自己的动画管理
    fun resetSuperAnimParamsFromMine() {
        mineGiftSuperAnimUrl.set("")
    }

    //用于其他队列的动画管理
    fun resetSuperAnimParamsFromOther() {
        // Stops the current playback state and drops every queued gift. A parked temporary message
        // is kept.
        resetSuperAnimPlayingParamsFromOther()
        if (otherSuperAnimQueue.isNotEmpty()) {
            otherSuperAnimQueue.clear()
        }
    }

    fun resetSuperAnimPlayingParamsFromOther() {
        otherGiftSuperAnimPlaying = false
        otherGiftSuperSequenceId = ""
        otherGiftSuperAnimUrl.set("")
    }

    /**
     * Playback state must be cleared first, because the queue check starts nothing while
     * otherGiftSuperAnimPlaying is true.
     */
    fun onOtherSuperAnimFinished() {
        resetSuperAnimPlayingParamsFromOther()
        checkOtherGiftSuperAnimQueue()
    }

    /**
     * Only overwrites existing positions, so rankList never grows or shrinks here. For example,
     * rankList of size 3 and avatars [x, y] become [y, x, old third].
     */
    private fun toUpdateRankList(extra: ConnectorOuterClass.LiveRankUpdateMsg?) {
        extra ?: return
        if (checkIsSameLiveRoomId(extra.rid)) {
            val avatarsList = extra.avatarsList.reversed()
            // When rankList is empty the range is empty and nothing changes.
            for (j in 0..rankList.size - 1) {
                rankList[j] = if (j < avatarsList.size) avatarsList[j] else rankList[j]
            }
        }
    }

    /**
     * position is a 0-based list position, not a seat number. Both the seat list and the join
     * response's players are updated.
     */
    fun changeLiveSeatLockStatus(position: Int, isLocked: Boolean) {
        playerList[position].isIsLocked = isLocked
        joinLiveRoomResponse.value?.data?.players?.get(position)?.isIsLocked = isLocked
    }

    //更新当前用户所在麦位，并刷新麦位信息
    fun changePlayerSeatItem(isCheckUid: Boolean, needEvent: Boolean, bean: PlayersBean) {
        // With isCheckUid set, the seat changes only when the bean is the current user. needEvent
        // false records -1, not the bean's index. The player data is updated in every case.
        if (isCheckUid) {
            if (bean.uid == currentUserInfo.uid) {
                currentUserMicSeat.set(if (needEvent) bean.index else -1)
            }
        } else {
            currentUserMicSeat.set(if (needEvent) bean.index else -1)
        }
        updatePlayerInfo(bean)
    }

    /**
     * Seat 0 replaces the owner. Seat n replaces playerList[n - 1] and the join response's
     * players[n - 1], so n must not exceed the list size.
     */
    fun updatePlayerInfo(bean: PlayersBean) {
        if (bean.index == 0) {
            owner.value?.data = bean
        } else {
            // The old bean is kept so its isHide can be compared with the new one after
            // replacement.
            val originalBean = playerList[bean.index - 1]
            this.playerList[bean.index - 1] = bean
            //检查用户特殊参数
            checkPlayersBeanSpecialParamsChange(originalBean, bean)
            if (joinLiveRoomResponse.value != null) {
                joinLiveRoomResponse.value!!.data.players[bean.index - 1] = bean
            }
        }
    }

    /**
     * Only an isHide change posts the event with id 1203, carrying the 0-based list position.
     */
    private fun checkPlayersBeanSpecialParamsChange(originalBean: PlayersBean, newBean: PlayersBean) {
        var needNotify = false
        if (originalBean.isHide != newBean.isHide) {
            needNotify = true
        }
        if (needNotify) {
            EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1203, newBean.index - 1))
        }
    }

    /**
     * Only the current user's own seat toggles the local flag. The engine is then muted to match,
     * for example enabled true becomes false and mutes local audio.
     */
    fun priorityChangeCurrentUserMicEnableStatus(mRtcEngine: RtcEngine, player: PlayersBean) {
        if (player.uid == currentUserInfo.uid) {
            currentUserMicEnabled.set(!currentUserMicEnabled.get())
            mRtcEngine.muteLocalAudioStream(!currentUserMicEnabled.get())
        }
    }

    fun toSwitchLiveRoomMagicEnabled() {
        currentUserMagicEnabled.set(!currentUserMagicEnabled.get())
    }

    /**
     * Sends the current enabled state with multiFunc 0 and returns the callback, so callers can
     * chain further handlers.
     */
    fun toSwitchLiveMicStatus(mRtcEngine: RtcEngine): NormalCallBackKt<PlayersBean?> {
        return toSwitchLiveMicStatus(mRtcEngine, currentUserMicEnabled.get(), 0)
    }

    fun toSwitchLiveMicStatus(mRtcEngine: RtcEngine, micEnabled: Boolean, multiFunc: Int): NormalCallBackKt<PlayersBean?> {
        return requestApiNormal<PlayersBean?>(ApiUrls.instance().liveMicSwitch(liveRoomId, micEnabled, multiFunc))
            .onSuccess { _, body, _ ->
                body ?: return@onSuccess
                // The local mic flag is toggled on the response, not set from it, and the seat
                // data is then replaced with the response.
                priorityChangeCurrentUserMicEnableStatus(mRtcEngine, body)
                changePlayerSeatItem(true, true, body)
            }
    }

    /**
     * The engine argument is not used. This only updates seat data from the bean.
     */
    fun toChangePlayerMicEnableStatus(mRtcEngine: RtcEngine, bean: PlayersBean) {
        changePlayerSeatItem(true, true, bean)
    }

    /**
     * Builds a seat bean from the update message and writes it to the owner or to playerList[index
     * - 1]. The join response's players list is not changed here. Returns null for another room.
     */
    fun onMicSeatInfoChanged(liveMsg: ConnectorOuterClass.LiveMsg): PlayersBean? {
        val msg = liveMsg.extra.unpack(ConnectorOuterClass.LiveMicInfoUpdateMsg::class.java)
        if (liveRoomId != msg.rid.toString()) {
            return null
        }
        val bean = PlayersBean().apply {
            index = msg.index
            isIsLocked = msg.isLocked
            setIsOccupied(msg.isOccupied)
            uid = msg.uid
            sex = msg.sex
            setIsMute(msg.isMute)
            name = msg.name
            avatar = msg.avatar
            likes = msg.likes
            bgAnimation = msg.bgAnimation
            headwear = msg.headwear
            role = msg.role
            isHide = msg.isHide
            avatarAdorn = AvatarAdornBean().apply {
                url = msg.avatarAdorn.url
            }
        }
        if (msg.index == 0) {
            owner.value?.data = bean
        } else {
            playerList[msg.index - 1] = bean
        }
        return bean
    }

    /**
     * Seat 0 updates the owner and seat n updates playerList[n - 1]. Negative indexes are ignored.
     */
    fun updateIsMuteWithMicSeatIndex(index: Int, isMute: Boolean) {
        if (index == 0) {
            owner.value?.data?.setIsMute(isMute)
        } else if (index > 0) {
            playerList[index - 1].setIsMute(isMute)
        }
    }

    /**
     * Here micSeatIndex is treated as a 0-based list position and checked against the list bounds.
     * It is not a seat number as in the methods above.
     */
    fun onMicSeatInfoUpdate(micSeatIndex: Int, bean: PlayersBean?) {
        bean ?: return
        if (micSeatIndex < 0 || micSeatIndex >= playerList.size) {
            return
        }
        playerList[micSeatIndex] = bean
    }

    fun toSwitchLiveRoomCollectStatus() {
        joinLiveRoomResponse.value?.data?.apply {
            // The state is captured before the request. Success writes its inverse and an error
            // writes it back, so a failure leaves the flag as it was.
            val isMarked = isIsMarked
            requestApiNormal<String?>(ApiUrls.instance().toChangeLiveRoomCollectStatus(liveRoomId.toInt(), !isMarked))
                .onSuccess { _, _, _ -> joinLiveRoomResponse.value?.data?.isIsMarked = !isMarked }
                .onError { _, _, _ -> joinLiveRoomResponse.value?.data?.isIsMarked = isMarked }
        }
    }

    fun isUserCompleteRealNameCertification(): Boolean {
        return AppPreferences.isRealNameCertificationComplete()
    }

    /**
     * Reads a cached JSON boolean. A missing value, a parse failure or anything other than true
     * counts as not yet shown.
     */
    private fun hasShowedCallFansHintIcon(): Boolean {
        val cacheValue = CacheManager.instance(CacheConfigs.userCacheOptions).get("live_room_has_showed_call_fans_hint_icon", "")
        var hasShowed: Boolean? = null
        if (cacheValue != null) {
            try {
                hasShowed = JSON.parseObject(cacheValue, Boolean::class.javaObjectType)
            } catch (e: Exception) {
                //缓存内容无法解析时视为未显示
            }
        }
        return hasShowed == true
    }

    /**
     * Returns true at most once per cache for the master role, and stores the shown flag at the
     * same time. Later calls and all other roles return false.
     */
    fun judgeHasEnteredSelfRoom(): Boolean {
        return if (currentUserRole.get() == LIVEROOM_ROLE.MASTER.flag && !hasShowedCallFansHintIcon()) {
            CacheManager.instance(CacheConfigs.userCacheOptions).put("live_room_has_showed_call_fans_hint_icon", JSON.toJSONString(true))
            true
        } else false
    }

    /**
     * Describes the current user as a seat entry. Seat -1 gives an unoccupied bean with index -1,
     * and the mute flag is the inverse of the mic-enabled flag.
     */
    fun generateCurrentUserInfoPlayerBean(): PlayersBean {
        return PlayersBean().apply {
            uid = currentUserInfo.uid
            avatar = currentUserInfo.avatar
            name = currentUserInfo.name
            sex = currentUserInfo.sex
            role = currentUserRole.get()
            setIsOccupied(currentUserMicSeat.get() != -1)
            setIsMute(!currentUserMicEnabled.get())
            index = currentUserMicSeat.get()
        }
    }

    /**
     * The request carries the negation of the current free-mic flag, and success flips the local
     * flag to match. The `!!` needs loaded join data.
     */
    fun toSwitchLiveRoomOnlineMicModel() {
        requestApiNormal<String?>(ApiUrls.instance().toSetOnlineMicModel(
                liveRoomId.toInt(),
                !joinLiveRoomResponse.value?.data?.isIsFreeOnMic!!
            )
        )
            .onSuccess { _, _, _ -> joinLiveRoomResponse.value?.data?.isIsFreeOnMic = !joinLiveRoomResponse.value?.data?.isIsFreeOnMic!! }
    }

    fun toLockOrUnlockLiveSeat(position: Int) {
        // The seat number comes from the bean at this list position. The lock state sent is the
        // inverse of the current one, and it is applied locally only on success.
        val index = playerList[position].index
        val isLock = !playerList[position].isIsLocked
        val normalCallBack = if (isLock) {
            requestApiNormal<LockLiveSeatResponse?>(ApiUrls.instance().lockLiveSeat(liveRoomId, index.toString()))
        } else {
            requestApiNormal<LockLiveSeatResponse?>(ApiUrls.instance().unlockLiveSeat(liveRoomId, index.toString()))
        }
        normalCallBack.onSuccess { _, _, _ -> changeLiveSeatLockStatus(position, isLock) }
    }

    fun toSendLiveTextMessage(content: String?) {
        if (liveRoomId.isEmpty()) {
            return
        }
        // The message is echoed to the public screen before sending, so it appears even if the
        // send fails.
        insertToMsgListAndScrollToBottom(packLiveTextMsg(content))
        ImFacade.sendLiveTextMessage(LiveChatOuterClass.LiveTextMsgRequest.newBuilder().apply {
            this.content = content
            targetRid = liveRoomId.toInt()
        }.build()) {
            // Logs when a response with a positive msgId arrives. The analytics event is recorded
            // only when the code is also CHAT_CODE_SUCCESS.
            if (it?.takeIf { res -> res.msgId > 0 } != null) {
                AppLogger.i("----------直播IM-文字消息发送成功=res[msgId=${it.msgId},msgContent=${it.message}]---------------")
                if (it.code.number == ChatOuterClass.ChatResponseCode.CHAT_CODE_SUCCESS.number) {
                    recordVolceRoomInteractEvent("send_text_success")
                }
            }
        }
    }

    /**
     * Records the operation name with the room id. Nothing is recorded while no room is set.
     */
    fun recordVolceRoomInteractEvent(operation: String) {
        if (liveRoomId.isEmpty()) {
            return
        }
        val jsonObject = JSONObject().apply {
            put("operation", operation)
            put("rid", liveRoomId)
        }
        AnalyticsTracker.recordVolceRoomInteractEvent(jsonObject)
    }

    fun recordVolceRoomInteractSeatClickEvent() {
        recordVolceRoomInteractEvent("join_seat_click")
    }

    fun recordVolceRoomJoinEvent() {
        if (liveRoomId.isEmpty()) {
            return
        }
        val jsonObject = JSONObject().apply {
            put("rid", liveRoomId)
        }
        AnalyticsTracker.recordVolceRoomJoinEvent(jsonObject)
    }

    /**
     * A null emoji does nothing. The request is sent and the local echo is inserted without
     * waiting for the reply, and the reply only feeds a log line.
     */
    fun toSendLiveMicAnimation(emoji: EmojiBean?) {
        if (emoji != null) {
            ImFacade.sendLiveMicAnimMessage(generateLiveMicAnimMsgRequest(emoji)) {
                if (it != null && it.codeValue == 200) {
                    AppLogger.i("----------直播IM-麦位消息发送成功---------------")
                }
            }
            insertToMsgListAndScrollToBottom(packLiveMicAnimationMsg(emoji))
        }
    }

    fun toSendLocalLiveSystemMessage(content: String?) {
        insertToMsgListAndScrollToBottom(packLiveSystemMsg(content))
    }

    /**
     * Clears the chat even when content is empty. Non-empty content is then inserted as a local
     * system line, which also posts the scroll event.
     */
    fun clearLocalHistoryMsg(content: String) {
        liveIMMsgList.clear()
        if (TextUtils.isEmpty(content)) {
            return
        }
        toSendLocalLiveSystemMessage(content)
    }

    //---------------------------------------------------------直播相关处理结束----------------------------------------------------
}
