package com.qualanex.gardanix.base.constant

import android.net.Uri
import com.qualanex.gardanix.basestructure.hybrid.WhiteList
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity
import unnamed.ApiUrls

/**
 * 用于http链接和scheme的相互转换
 */
class HttpSchemeConverter {

    class SchemeFormatter(val schemeTag: String) {

        init {
            if (schemeTag.indexOf("/")!=-1) {
                schemeTag.replace("/", "")
            }
        }

        fun formatToSchemeUri(httpUrl: String): String {
            if (!httpUrl.contains("?")) {
                return "baoyin://" + schemeTag
            }
            val paramString = httpUrl.substring(httpUrl.indexOf("?"))
            return "baoyin://" + schemeTag + paramString
        }

        fun isAccordWithScheme(httpUrl: String): Boolean {
            if (httpUrl.isEmpty()) {
                return false
            }
            if (!(httpUrl.startsWith("https") || httpUrl.startsWith("http"))) {
                return false
            }
            if (!whiteList.inWhiteList(httpUrl)){
                //不在白名单中的http链接不进行特殊处理
                return false
            }
            // The path must be one segment exactly equal to the tag, so /room passes but /room/ or
            // /a/room does not.
            if (Uri.parse(httpUrl).path != "/$schemeTag") {
                return false
            }
            return true
        }
    }





    companion object {
        val schemeFormatterMaps = mapOf<String, SchemeFormatter>(
            "room" to SchemeFormatter("room"),
            "login" to SchemeFormatter("login"),
            "profile" to SchemeFormatter("profile")
        )
        /**
         * Keys are Class.simpleName values, so callers of createUriWithParams must pass that same
         * simple name to get a tag.
         */
        val activitySchemeMaps = mapOf<String, String>(
            LiveRoomActivity::class.java.simpleName to ("room"),

            LoginActivity::class.java.simpleName to ("login"),

            UserInfoActivity::class.java.simpleName to ("profile")
        )


        val whiteList: WhiteList = WhiteList { url ->
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Accepts the link only when its host is non-empty and appears as a substring of
            // ApiUrls.getBaseH5Url(); a parse exception counts as a rejection.
            if (uri?.host?.isNotEmpty() ?: false) {
                ApiUrls.getBaseH5Url().contains(uri!!.host!!)
            } else
                false
        }


        fun convertHttpUrlToIntentScheme(httpUrl: String): String {
            val keywords = pickUpKeywordsFromHttpUrl(httpUrl)
            if (!judgeKeywordsIsSchemeHost(keywords)) {
                return ""
            }
            //如果成功能够获取到关键字 那么交给SchemeFormatter将http链接转换为scheme链接
            return safeTransformToSchemeUri(keywords, httpUrl)
        }

        fun judgeKeywordsIsSchemeHost(keywords: String) = schemeFormatterMaps.keys.contains(keywords)

        /**
         * Strips the scheme prefix in the listed letter cases, then takes the text between the
         * first '/' and the first '?'. If there is no '/', indexOf gives -1, the +1 makes the
         * start 0, and the host itself comes back, which matches no key.
         */
        fun pickUpKeywordsFromHttpUrl(httpUrl: String): String{
            if (httpUrl.isEmpty()){
                return ""
            }
            val schemeWithoutHttps = httpUrl.replace("https://", "")
                .replace("http://", "")
                .replace("HTTPS://", "")
                .replace("HTTP://", "")
                .replace("Https://", "")
                .replace("Http://", "")
            //拿到以后 假设链接的结构是host/{keywords}?****,查看'?'的下标
            val keywords =if (schemeWithoutHttps.contains("?")) {
                //如果有'?'
                val schemeHostAndParams = schemeWithoutHttps
                schemeHostAndParams.substring(schemeHostAndParams.substring(0, schemeHostAndParams.indexOf("?")).indexOf("/") + 1, schemeHostAndParams.indexOf("?"))
            }else{
                //不存在'?'时取'/'之后的全部内容
                val schemeHostAndParams = schemeWithoutHttps
                schemeHostAndParams.substring(schemeHostAndParams.indexOf("/") + 1)
            }
            return keywords
        }

        /**
         * Unknown keywords and links that fail the formatter's check both give an empty string.
         */
        fun safeTransformToSchemeUri(keywords: String, httpUrl: String): String {
            val formatter = schemeFormatterMaps[keywords] ?: return ""
            if (!formatter.isAccordWithScheme(httpUrl)) {
                return ""
            }
            return formatter.formatToSchemeUri(httpUrl)
        }

        fun createUriWithParams(activitySimpleName:String, paramsMap: Map<String, String>):String {

            if (activitySchemeMaps[activitySimpleName].isNullOrEmpty()) {
                return ""
            }
            val uriInitalString = "baoyin://${activitySchemeMaps[activitySimpleName]}?"
            val paramBuilder = StringBuilder()
            paramsMap.forEach { (key, value) ->
                paramBuilder.append(key)
                paramBuilder.append("=")
                paramBuilder.append(value)
                paramBuilder.append("&")
            }
            val params = paramBuilder.toString()
            return uriInitalString + if (params.isEmpty()) params else params.substring(0,params.lastIndex)
        }
    }
}
