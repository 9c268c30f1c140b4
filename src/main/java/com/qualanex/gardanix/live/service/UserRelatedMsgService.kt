/*
 * Reacts to user-level messages that arrive as intents. An "imData" extra holds a serialized
 * UserRelatedMsg, and its message type selects the action. A user-info update fetches the profile
 * from the server, copies it onto the cached profile, saves it and posts event 1007. A kick-out
 * logs the user out to the login page and may show the reason in a toast. An invite-income update
 * stores the income. An "appData" intent whose "appActionFlag" is 10 triggers the same logout with
 * no reason. All of these share the lazily loaded profile object, which is changed in place before
 * it is saved.
 */
package com.qualanex.gardanix.live.service

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Toast
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.base.manager.BLCTApplicationLike
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.AppContextHolder
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.other.mine.bean.SyncCurrentUserInfoBean
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean
import unnamed.ApiUrls
import unnamed.AnalyticsTracker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.ImFacade

class UserRelatedMsgService : IntentService(UserRelatedMsgService::class.java.simpleName) {

    /**
     * Loaded once from preferences; configUserInfoData changes this same instance, so later reads
     * in this service see the synced values.
     */
    private val userInfoLazy: LoginResponseBean by lazy {
        AppPreferences.getUserInfo()
    }

    /**
     * 获取当前 用户信息对象
     */
    val currentUserInfo get() = userInfoLazy

    /**
     * 配置当前 用户信息对象
     */
    private fun configUserInfoData(bean: SyncCurrentUserInfoBean?) {
        // A null response leaves the profile unchanged and skips saving and the 1007 event.
        if (bean == null) return
        // Fields are overwritten one by one on the cached object; any profile field not listed
        // here keeps its old value.
        currentUserInfo.superUid = bean.superUid
        currentUserInfo.name = bean.name
        currentUserInfo.avatar = bean.avatar
        currentUserInfo.sex = bean.sex
        currentUserInfo.birthday = bean.birthday
        currentUserInfo.descText = bean.descText
        currentUserInfo.currentHonour = bean.currentHonour
        currentUserInfo.honours = bean.honours
        currentUserInfo.rid = bean.rid
        currentUserInfo.superRid = bean.superRid
        currentUserInfo.consumeLevel = bean.consumeLevel
        currentUserInfo.fansNum = bean.fansNum
        currentUserInfo.followNum = bean.followNum
        currentUserInfo.gifts = bean.gifts
        currentUserInfo.giftTotal = bean.giftTotal
        currentUserInfo.giftGot = bean.giftGot
        currentUserInfo.authStatus = bean.authStatus
        currentUserInfo.authName = bean.authName
        currentUserInfo.avatarAdorn = bean.avatarAdorn

        // 更新缓存
        AppPreferences.saveUserInfo(currentUserInfo)
        // The auth status is stored again on its own, as a string.
        AppPreferences.setRealNameCertificationState(bean.authStatus.toString())
        // 发送消息，通知更新信息
        EventBus.post(EventMessage("base_common_event_msg", 1007, ""))
    }

    /**
     * 收到邀请收益更新
     */
    private fun onReceiveInviteIncomeMsg(inviteIncome: String?) {
        // A null or empty income leaves the stored value untouched.
        if (inviteIncome.isNullOrEmpty()) return
        // 保存邀请收益信息
        AppPreferences.saveUserInviteIncomeData(inviteIncome)
    }

    /**
     * 被踢下线
     */
    private fun onReceiveKickedOutMsg(reason: String?) {
        // 已经展示过登录页时不再做登出退到登录页操作
        if (BLCTApplicationLike.isShowLoginAlready) {
            // When the login page is already shown, this returns early: there is no second logout
            // and no toast.
            return
        }
        // Logout happens before the reason is checked, so an empty reason still logs the user out,
        // just without a toast.
        startLogin()

        if (reason.isNullOrEmpty()) {
            return
        }
        // The toast is posted to the UI thread because this code runs on the service's worker
        // thread; it uses the application context from AppContextHolder.
        AppUtils2.ktxRunOnUi(this) {
            val toast = Toast.makeText(AppContextHolder.getInstance().context, reason, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * 同步用户信息数据
     */
    private fun onReceiveUserInfoUpdateMsg() {
        // The request is asynchronous; success hands the body to configUserInfoData, and failure
        // shows the server message as a toast.
        ApiUrls.instance().toSyncCurrentUserInfo()
            .enqueue(object : BusinessCallback<SyncCurrentUserInfoBean>(0) {
                override fun onSuccess(code: Int,
                                       bean: SyncCurrentUserInfoBean?,
                                       rawResponse: BYResponse<SyncCurrentUserInfoBean>?) {
                    configUserInfoData(bean)
                }

                override fun onError(code: Int, subCode: Int, message: String?) {
                    ToastUtils.showText(message)
                }

            })
    }

    /**
     * 启动登录页面
     */
    private fun startLogin() {
        // Only the analytics call is moved to the UI thread; clearing the cache and disconnecting
        // IM run right away on the current thread without waiting for it.
        AppUtils2.ktxRunOnUi(this) {
            // 发送退出登录相关
            AnalyticsTracker.recordMelnorioLogoutEvent()
        }

        // 清除缓存
        AppPreferences.toClearUserCache()
        // 断掉 IM 链接操作
        ImFacade.clearUserIMSessions()
        ImFacade.disconnect()
        // 退到登录页面处理
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("baoyin://login/"))
        // Restricting the view intent to this package keeps other apps from handling the login
        // link.
        intent.setPackage(application.packageName)
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // removes the existing task's screens, so Back does not return to logged-in pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        AppContextHolder.getInstance().context.startActivity(intent)
    }


    private fun toHandleAppData(intent: Intent?) {
        // For a null intent this check is null == false, which is false, so execution goes on; the
        // action is then null and matches nothing.
        if (intent?.hasExtra("appActionFlag") == false) return
        val action = intent?.getIntExtra("appActionFlag", -1)
        // Only flag 10 has an action (logout with an empty reason, so no toast); a missing flag
        // defaults to -1 and is ignored.
        if (action == 10) {
            onReceiveKickedOutMsg("")
        }
    }

    private fun toHandleIMData(intent: Intent?) {
        val serializableExtra = intent?.getSerializableExtra("imData")
        // A missing extra, or one that is not a UserRelatedMsg, ends handling here.
        val msg = serializableExtra as? ConnectorOuterClass.UserRelatedMsg ?: return
        val msgTypeValue = msg.msgTypeValue
        // Only these three message types are handled; any other type is ignored.
        if (msgTypeValue == ConnectorOuterClass.MsgType.USER_INFO_UPDATE_MSG_VALUE) {
            onReceiveUserInfoUpdateMsg()
        } else if (msgTypeValue == ConnectorOuterClass.MsgType.USER_KICKED_OUT_MSG_VALUE) {
            val any = msg.extra
            var reason: String? = null
            if (any != null) {
                // unpack returns the typed message only when the packed type matches, and throws
                // otherwise.
                val userKickedOutMsgExtra = any.unpack(ConnectorOuterClass.UserKickedOutMsgExtra::class.java)
                if (userKickedOutMsgExtra != null) {
                    reason = userKickedOutMsgExtra.reason
                }
            }
            // A null reason still logs the user out, but no toast is shown.
            onReceiveKickedOutMsg(reason)
        } else if (msgTypeValue == ConnectorOuterClass.MsgType.USER_INVITE_INCOME_UPDATE_MSG_VALUE) {
            val any = msg.extra
            var inviteIncome: String? = null
            if (any != null) {
                val userInviteIncomeUpdateMsgExtra = any.unpack(ConnectorOuterClass.UserInviteIncomeUpdateMsgExtra::class.java)
                if (userInviteIncomeUpdateMsgExtra != null) {
                    inviteIncome = userInviteIncomeUpdateMsgExtra.income
                }
            }
            onReceiveInviteIncomeMsg(inviteIncome)
        }
    }

    public override fun onCreate() {
        super.onCreate()
    }

    /**
     * "imData" is checked first, so an intent carrying both extras is handled only as IM data.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.hasExtra("imData")) {
            toHandleIMData(intent)
        } else if (intent.hasExtra("appData")) {
            toHandleAppData(intent)
        }
    }
}
