/*
 * Hosts an H5 page in a dialog and gives the base class its user agent, protocol and window names,
 * device query parameters and cookies. Once the page view finishes loading, it registers named JS
 * bridge handlers. These handlers parse the page's JSON payloads with fastjson and then either
 * dismiss the dialog, start native screens or pass a value back through the callback. Screens
 * opened for a result (the web view with code 1010, the wallet with 101) report back through
 * onActivityResult, which may ask the page to reload through the "reload_h5" bridge call.
 */
package com.qualanex.gardanix.base.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.HttpSchemeConverter
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonutils.AppUtils
import com.qualanex.gardanix.commonutils.DeviceUtils
import com.qualanex.gardanix.commonutils.NetStatusUtils
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.live.view.RealNameCertificationDialog
import com.qualanex.gardanix.other.mine.view.MineWalletActivity
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import java.net.HttpCookie
import java.net.URI
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import unnamed.ApiUrls
import unnamed.BridgeHandler
import unnamed.TokenCookieInterceptor
import unnamed.DeviceRequestInfo
import unnamed.NetworkClient

open class BYCommonHybridDialogFragment : BYBaseHybridDialogFragment() {

    /**
     * 成功操作状态
     */
    private val successStatus = 1

    /**
     * 操作类型
     */
    private val operationKey = "operation"

    /**
     * H5操作: 刷新上一页面
     */
    val ACTION_H5_PAGE_REFRESH_PREVIOUS_PAGE = 1

    /**
     * h5界面编号
     */
    private val webViewRequestCode = 1010

    /**
     * 钱包界面编号
     */
    private val walletRequestCode = 101

    override val userAgent: String
        get() = " Baoyin/1.1.7"

    override val protocolName: String
        get() = "baoyin"

    override val windowClientName: String
        get() = "byclient"

    override fun registViewOnClickEvent(): List<View>? {
        return null
    }

    override fun onClick(v: View) {

    }

    /**
     * Builds a new map on each call from current device and app state, so values such as network
     * type or time zone reflect the moment of the call; the screen entry is width x height, for
     * example "1080x1920".
     */
    override fun getCommonParams(): ConcurrentHashMap<String, String> {
        val params = ConcurrentHashMap<String, String>()
        //操作系统: 设备
        params.put("os", "Android")
        //屏幕分辨率
        params.put("scr", DeviceUtils.getWidth().toString() + "x" + DeviceUtils.getHeight().toString())
        //设备型号
        params.put("mod", DeviceUtils.DEVICE_MODEL)
        //操作系统版本
        params.put("osV", DeviceUtils.DEVICE_RELEASE_VERSION)
        //App版本
        params.put("appV", AppUtils.getVersionName())
        //App build版本
        params.put("buildV", AppUtils.getVersionCode().toString())
        //设备时区
        params.put("tz", TimeZone.getDefault().id)
        //网络连接类型
        params.put("nt", NetStatusUtils.getCurrentNetworkTypeName())
        //当前设备语言
        params.put("lang", AppUtils.getCurrentSystemLanguage())
        return params
    }

    override fun initContent(savedInstanceState: Bundle?) {

    }

    /**
     * Starts from the network client's cookie list, or an empty list when that is null. It then
     * appends the encrypted token cookie made for the base API URL, so the result holds at least
     * that one cookie.
     */
    override fun loadCookies(): List<HttpCookie> {
        var cookies: MutableList<HttpCookie>? = NetworkClient.getInstance().cookies
        if (cookies == null) {
            cookies = ArrayList<HttpCookie>()
        }
        // 添加cookie
        cookies.add(TokenCookieInterceptor.getEncryptCookie(URI.create(ApiUrls.getBaseUrl())))
        return cookies
    }

    /**
     * Only RESULT_OK is acted on. For the web view code, the page reloads only when the
     * "operation" extra equals 1; a missing extra reads as -1 and is ignored. For the wallet code,
     * the page reloads whatever the data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 数据有效性判断
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode === webViewRequestCode) {
            if (data == null) {
                return
            }
            val operation = data?.getIntExtra(KEY_H5_ACTION_OPERATION, -1)
            if (operation === ACTION_H5_PAGE_REFRESH_PREVIOUS_PAGE) {
                reloadH5Page()
            }
        } else if (requestCode === walletRequestCode) {
            reloadH5Page()
        }
    }

    protected fun reloadH5Page() {
        // Invokes the page-side "reload_h5" handler with empty data and no response callback.
        callHandler("reload_h5", "", null)
    }

    override fun onViewLoadComplete() {
        super.onViewLoadComplete()
        // Handlers are registered only after the view load completes, so page calls made before
        // then find none of them.
        registCommunicationMethodWithH5()
    }

    /**
     * 注册与H5交互的方法
     */
    fun registCommunicationMethodWithH5() {
        registHandler("push_next_view", pushNextViewHandler)
        registHandler("pop_previous_view", popPreviousViewsHandler)
        registHandler("close_popover", closePopoverHandler)
        registHandler("get_auth_token", fetchAccessTokenHandler)
        registHandler("get_native_baseinfo", getNativeBaseInfoHandler)
        registHandler("allow_return", allowReturnHandler)
        registHandler("show_recharge_popup", showRechargePopupHandler)
        registHandler("enter_room", enterRoomHandler)
        registHandler("show_user_info", showUserInfoHandler)
    }

    private val pushNextViewHandler = BridgeHandler { data, _ -> toPushNextView(data) }

    /**
     * Closes this view and may pass a result to the hosting activity. Empty data just dismisses. A
     * JSON object with no entries returns without dismissing. {"operation":1} sets RESULT_OK with
     * that value as an extra, which a caller handling it like onActivityResult above treats as a
     * refresh request. Any other object sets RESULT_CANCELED before dismissing.
     */
    private val popPreviousViewsHandler = BridgeHandler { data, _ ->
        // 只要数据不为空, 必须是正确的json格式
        if (!TextUtils.isEmpty(data)) {
            val json = JSON.parseObject(data)
            if (json == null || json.size() === 0) {
                return@BridgeHandler
            }
            var result: Intent? = null
            // 取出需要刷新的页面
            if (json.containsKey(KEY_H5_ACTION_OPERATION)) {
                result = Intent()
                result.putExtra(KEY_H5_ACTION_OPERATION, json.getIntValue(KEY_H5_ACTION_OPERATION))
            }
            activity?.setResult(if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
        }
        dismiss()
    }

    private val closePopoverHandler = BridgeHandler { _, _ -> dismiss() }

    /**
     * Hands the page the access token from the stored user info.
     */
    private val fetchAccessTokenHandler = BridgeHandler { _, callBack ->
        callBack.onCallBack(AppPreferences.getUserInfo().accessToken)
    }

    private val getNativeBaseInfoHandler = BridgeHandler { _, callBack ->
        callBack.onCallBack(DeviceRequestInfo.generateAppRequestBaseInfo())
    }

    /**
     * Maps "status" to a boolean, where 1 (successStatus) means return is allowed and any other
     * number means it is not; a payload without "status" changes nothing.
     */
    private val allowReturnHandler = BridgeHandler { data, _ ->
        val result = JSON.parseObject(data) ?: return@BridgeHandler
        if (result.size() == 0 || !result.containsKey("status")) return@BridgeHandler
        val status = result.getIntValue("status")
        setAllowReturn(status === successStatus)
    }

    protected fun setAllowReturn(allowReturn: Boolean) {

    }

    /**
     * Opens the wallet for a result; when it comes back with RESULT_OK, onActivityResult reloads
     * the page.
     */
    private val showRechargePopupHandler = BridgeHandler { _, _ -> startActivityForResult(Intent(requireContext(), MineWalletActivity::class.java), walletRequestCode) }

    /**
     * Needs a "rid". If the certification check shows its dialog, this stops and the popover stays
     * open. Otherwise it builds a scheme URI naming LiveRoomActivity with rid as a parameter,
     * opens it with REORDER_TO_FRONT so a running instance is brought forward, and dismisses.
     */
    private val enterRoomHandler = BridgeHandler { data, _ ->
        val json = JSON.parseObject(data) ?: return@BridgeHandler
        if (json.size() == 0 || !json.containsKey("rid")) return@BridgeHandler
        if (checkRealNameCertification(json.getString("rid"))) return@BridgeHandler
        val params = HashMap<String, String>()
        params["rid"] = json.getString("rid")
        val uri = HttpSchemeConverter.createUriWithParams(LiveRoomActivity::class.java.simpleName, params)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        dismiss()
    }

    /**
     * Opens the user profile for the page's "uid", which is read as an int and passed as an int
     * extra.
     */
    private val showUserInfoHandler = BridgeHandler { data, _ ->
        if (TextUtils.isEmpty(data)) return@BridgeHandler
        val result = JSON.parseObject(data) ?: return@BridgeHandler
        if (result.size() == 0 || !result.containsKey("uid")) return@BridgeHandler
        val uid = result.getIntValue("uid")
        val intent = Intent(requireContext(), UserInfoActivity::class.java)
        intent.putExtra("uid", uid)
        startActivity(intent)
    }

    /**
     * Returns true, after showing the certification dialog, only when rid matches the current
     * user's rid compared as strings and real-name certification is incomplete; a true result
     * tells the caller to abort.
     */
    private fun checkRealNameCertification(rid: String): Boolean {
        // 如果是当前主播且实名认证未完成
        return if (rid == AppPreferences.getUserInfo().rid.toString() && !AppPreferences.isRealNameCertificationComplete()) {
            val dialog = RealNameCertificationDialog(requireContext(), R.style.BaoYin_Dialog)
            dialog.setDialogTitleLabelSuffix(R.string.view_live_create_container_enter_live_room_dialog_title_label_suffix)
            dialog.show()
            true
        } else false
    }

    /**
     * 处理JS交互推送Native界面管理
     */
    private fun toPushNextView(data: String?) {
        // Ignores null or empty data and objects without "url"; otherwise it opens the URL in a
        // new web view screen for a result under code 1010.
        if (data == null || TextUtils.isEmpty(data)) return
        val json = JSON.parseObject(data) ?: return
        if (json.containsKey("url")) {
            val intent = Intent(requireContext(), BYWebViewActivity::class.java)
            intent.putExtra("url", json.getString("url"))
            startActivityForResult(intent, webViewRequestCode)
        }
    }

    override fun configH5PageTheme(theme: String) {
        super.configH5PageTheme(theme)
    }

    /**
     * The same "operation" name serves as the JSON key read from the page and as the Intent extra
     * key on both sides of the result exchange.
     */
    val KEY_H5_ACTION_OPERATION: String
        get() = operationKey
}
