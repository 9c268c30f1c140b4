/*
 * Stops a continuous gift send for the current live room and shows the merged result on the live
 * room page. When an intent carries a "liveData" bundle with a gift sequence id, the service asks
 * the server to stop that sequence, as long as a room id is also set. On success it builds a
 * merged gift text from the response and the cached user profile. It wraps that text in a common
 * gift notification LiveMsg and posts it on the event bus to the live room page. Intents without
 * "liveData", empty ids, null or zero-count responses and request errors all end without posting
 * anything.
 */
package com.qualanex.gardanix.live.service

import android.app.IntentService
import android.content.Intent
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.bean.StopContinuousResponse
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean
import com.google.protobuf.Any
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage

class LiveRelatedService : IntentService(LiveRelatedService::class.java.simpleName) {

    /**
     * Read from preferences on first access, then reused for the life of this service instance, so
     * later changes to the stored profile are not seen here.
     */
    private val userInfoLazy: LoginResponseBean by lazy {
        AppPreferences.getUserInfo()
    }

    /**
     * 获取当前 用户信息对象
     */
    val currentUserInfo get() = userInfoLazy

    /**
     * 构造当前用户信息对象
     */
    private fun generateCurrentUserInfoMsg(): ConnectorOuterClass.LiveMsgUserInfo {

        // Honour and consume level are copied field by field from the cached profile into fresh
        // proto builders, then nested into the user info message.
        val honourBuilder = ConnectorOuterClass.Honour.getDefaultInstance().toBuilder()
        honourBuilder.honourUrl = currentUserInfo.currentHonour.honourUrl
        honourBuilder.honourId = currentUserInfo.currentHonour.honourId

        val consumeLevelBuilder = ConnectorOuterClass.ConsumeLevel.getDefaultInstance().toBuilder()
        consumeLevelBuilder.level = currentUserInfo.consumeLevel.level
        consumeLevelBuilder.levelBg = currentUserInfo.consumeLevel.levelBg

        val builder = ConnectorOuterClass.LiveMsgUserInfo.getDefaultInstance().toBuilder()
        builder.avatar = currentUserInfo.avatar
        builder.name = currentUserInfo.name
        builder.sex = currentUserInfo.sex
        builder.honour = honourBuilder.build()
        builder.consumeLevel = consumeLevelBuilder.build()

        return builder.build()
    }

    /**
     * 合并连送的礼物，构造赠送文案后接上所有接收人，以顿号分隔
     */
    private fun generateGiftContinuousMergeMsgContent(response: StopContinuousResponse): String {
        // For targets ["A", "B"] the result is the many-receiver text + "A、B "; for ["A"] it is
        // the one-receiver text + "A ". An empty list gives only the many-receiver text, since its
        // size is not 1.
        var content: String
        val targetUsers = response.targetUsers
        // 单个接收人与多个接收人使用不同的文案
        content = if (targetUsers.size == 1) {
            ResourceUtils.getString(R.string.gift_send_to_one)
        } else {
            ResourceUtils.getString(R.string.gift_send_to_many)
        }
        for (i in targetUsers.indices) {
            val oneTarget = targetUsers[i]
            content = if (i == targetUsers.size - 1) {
                content + oneTarget + " "
            } else {
                content + oneTarget + "、"
            }
        }
        return content
    }

    /**
     * 构造直播间礼物消息 LiveRoomCommonGiftNotificationMsg
     */
    private fun generateLiveRoomGiftMsg(giftName: String?,
                                        content: String?,
                                        info: ConnectorOuterClass.LiveMsgUserInfo):
        ConnectorOuterClass.LiveRoomCommonGiftNotificationMsg.Builder {

        val presentGiftMsg = ConnectorOuterClass.LiveRoomCommonGiftNotificationMsg.getDefaultInstance()
            .toBuilder()
        // The room id is read again here, when the response arrives, and parsed as an integer; a
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        presentGiftMsg.rid = Integer.parseInt(LiveRoomModel.LIVE_ROOM_ID)
        presentGiftMsg.uid = currentUserInfo.uid
        presentGiftMsg.fromUserInfo = info
        presentGiftMsg.giftName = giftName
        presentGiftMsg.content = content

        return presentGiftMsg
    }

    /**
     * 合并连送事件之后，解析合并信息为可显示的 LiveMsg
     */
    private fun packGiftContinuousMergeToLiveMsg(response: StopContinuousResponse,
                                                 content: String?): ConnectorOuterClass.LiveMsg {

        val userInfo = generateCurrentUserInfoMsg()

        // For a gift named "Rose" with a count of 5 this gives "Rose * 5".
        val giftName = response.giftName + " * " + response.giftCount
        // A null content is replaced by an empty string, because the protobuf builder's string
        // setters reject null.
        val liveRoomGiftMsg = generateLiveRoomGiftMsg(giftName, content ?: "", userInfo).build()

        // Any.pack records the message type, so the live room page can unpack it by that type.
        val pack = Any.pack(liveRoomGiftMsg)
        return packGiftContinuousMergeToLiveMsg(pack, ConnectorOuterClass.MsgType.LIVE_COMMON_GIFT_NOTIFICATION_MSG)
    }

    /**
     * 把 extra 打包成 LiveMsg 对象
     */
    private fun packGiftContinuousMergeToLiveMsg(pack: Any?, type: ConnectorOuterClass.MsgType):
        ConnectorOuterClass.LiveMsg {

        // Only the payload and the type are set; every other LiveMsg field keeps its default
        // value.
        val builder = ConnectorOuterClass.LiveMsg.getDefaultInstance().toBuilder()
        builder.extra = pack
        builder.msgType = type
        return builder.build()
    }


    private fun toHandleLiveData(intent: Intent) {
        // A missing bundle or missing key gives a null sequence, which the stop request below
        // rejects.
        val liveData = intent.getBundleExtra("liveData")
        val sequence = liveData?.getString("giftSequenceId")
        toStopContinuousEvent(sequence)
    }

    /**
     * 请求，通知服务器终止连送，并把合并后的礼物消息发送给直播间页面
     */
    private fun toStopContinuousEvent(sequence: String?) {
        // No request is sent without both a room id and a sequence id, so the parse below only
        // ever sees a non-empty room id.
        if (LiveRoomModel.LIVE_ROOM_ID.isNullOrEmpty() || sequence.isNullOrEmpty()) {
            return
        }
        ApiUrls.instance()
            .stopContinuousEvent(Integer.parseInt(LiveRoomModel.LIVE_ROOM_ID), sequence)
            .enqueue(object : BusinessCallback<StopContinuousResponse>(0) {
                override fun onSuccess(code: Int,
                                       response: StopContinuousResponse?,
                                       rawResponse: BYResponse<StopContinuousResponse>?) {
                    // A null body, or a gift count of 0, means there is nothing to merge, so
                    // nothing is posted.
                    if (response == null) {
                        return
                    }
                    if (response.giftCount == 0) {
                        return
                    }
                    val content = generateGiftContinuousMergeMsgContent(response)
                    val liveMsg = packGiftContinuousMergeToLiveMsg(response, content)
                    // The tag is the live room activity's simple class name, with event code 3 and
                    // the LiveMsg as the payload.
                    EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName,
                        3, liveMsg))
                }

                // Failures are dropped, so the live room page receives no merged message for this
                // sequence.
                override fun onError(code: Int, subCode: Int, message: String?) {
                }

            })
    }

    public override fun onCreate() {
        super.onCreate()
    }

    /**
     * IntentService calls this on its worker thread, one intent at a time; the network callback
     * itself runs asynchronously, after this returns.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.hasExtra("liveData")) {
            toHandleLiveData(intent)
        }
    }
}
