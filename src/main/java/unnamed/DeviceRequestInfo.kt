/*
 * Builds JSON strings that describe the logged-in user and the device, for use as request header
 * data. generateAppRequestBaseInfo combines the token and uid from AppPreferences with the device
 * JSON from generateGVEnvHeader. The channel is cached in this object and stays empty until
 * initHeaderInfo runs, so call that first.
 */
package unnamed

import com.alibaba.fastjson.JSONObject
import com.qualanex.gardanix.base.manager.BLCTApplicationLike
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonutils.AppUtils
import com.qualanex.gardanix.commonutils.DeviceUtils
import com.qualanex.gardanix.commonutils.NetStatusUtils
import java.util.TimeZone

/*
 * 一些设备、用户，应用信息等的获取方法
 * <p/>
 */
object DeviceRequestInfo {

    private var channelName: String? = ""

    /**
     * 获取当前用户id
     */
    fun fetchCurrentUserID(): String {
        return AppPreferences.getUserInfo().uid.toString()
    }

    /**
     * 获取当前用户token
     */
    fun fetchCurrentUserToken(): String {
        return AppPreferences.getUserLoginToken()
    }

    /**
     * 生成包含token、bv-env和uid的请求基础信息
     */
    fun generateAppRequestBaseInfo(): String {
        val token = fetchCurrentUserToken()
        val resultJson = JSONObject()
        resultJson["token"] = token
        // The device info is stored as an already serialized string, not a nested object, so
        // readers must parse this value a second time.
        resultJson["bv-env"] = generateGVEnvHeader()
        resultJson["uid"] = fetchCurrentUserID()
        return resultJson.toJSONString()
    }

    /**
     * 生成设备信息
     */
    fun generateGVEnvHeader(): String {
        val resultJson = JSONObject()
        resultJson["os"] = "Android"
        // Written as width then height, for example "1080x2340".
        resultJson["scr"] = "${DeviceUtils.width}x${DeviceUtils.height}"
        resultJson["mod"] = DeviceUtils.model
        resultJson["osV"] = DeviceUtils.osVersion
        resultJson["appV"] = AppUtils.versionName
        resultJson["buildV"] = AppUtils.versionCode.toString()
        resultJson["tz"] = TimeZone.getDefault().id
        resultJson["nt"] = NetStatusUtils.getCurrentNetworkTypeName()
        resultJson["lang"] = AppUtils.getCurrentSystemLanguage()
        resultJson["channel"] = channelName ?: ""
        return resultJson.toJSONString()
    }

    /**
     * 初始化渠道信息
     */
    fun initHeaderInfo() {
        channelName = com.meituan.android.walle.WalleChannelReader
                .getChannel(BLCTApplicationLike.appContext)
    }
}
