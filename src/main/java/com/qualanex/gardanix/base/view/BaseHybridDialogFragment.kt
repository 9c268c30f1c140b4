/*
 * Hosts an X5 web view in a dialog fragment for hybrid pages. onCreate picks the start URL, which
 * is the default base URL unless a showWithUrl or showNowWithUrl call set one first. When the
 * binding arrives, bindingDataModel reads the subclass hooks, fills in a default white list and JS
 * bridge, configures the web view and loads the URL. Page navigations go through
 * shouldOverrideUrlLoading to a UrlFilter, which may call back onLoadUrl. File chooser requests
 * from the page launch a system picker, and onActivityResult hands the picked file back to the
 * waiting web view callback.
 */
package com.qualanex.gardanix.base.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.qualanex.gardanix.R
import com.qualanex.gardanix.basestructure.hybrid.CustomX5WebView
import com.qualanex.gardanix.basestructure.hybrid.HostWhiteListChecker
import com.qualanex.gardanix.basestructure.hybrid.JsBridge
import com.qualanex.gardanix.basestructure.hybrid.UrlFilter
import com.qualanex.gardanix.basestructure.hybrid.WhiteList
import com.qualanex.gardanix.basestructure.view.CommonBaseDialogFragment
import com.qualanex.gardanix.commonutils.FileUtils
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import unnamed.ApiUrls
import unnamed.CookieProvider
import unnamed.HybridDialogBinding

/**
 * webViewå®¹å™¨åŸºç±»
 *
 */
abstract class BaseHybridDialogFragment : CommonBaseDialogFragment<HybridDialogBinding>(),
    CustomX5WebView.PageStatusListener, UrlFilter.LoadUrlListener, JsBridge.WebDataListener,
    CustomX5WebView.FileChooseListener {

    /**
     * The showWithUrl methods clear this so that onCreate keeps the caller's URL instead of
     * replacing it with getDefaultUrl(); it only has that effect if those methods run before
     * onCreate.
     */
    private var useBaseUrl = true
    /**
     * The openFileChooser overloads fill the single-Uri callback and onShowFileChooser fills the
     * array callback; onActivityResult answers and clears both.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    private var currentUrl: String? = null
    private var protocolName: String? = null
    private var windowClientName: String? = null
    private var userAgent: String? = null
    private var protocolFilter: UrlFilter? = null
    private var jsBridge: JsBridge? = null

    private var whiteList: WhiteList? = null
    /**
     * Every picker launch uses this one code, and onActivityResult ignores results that carry any
     * other code.
     */
    private val requestCode = 1

    /**
     * Nothing here changes this, so shouldShowProgressBar returns true unless a subclass overrides
     * it.
     */
    private var showProgressBar = true

    /**
     * æ‹¼æ¥æ‰€æœ‰çš„æŸ¥è¯¢å‚æ•°
     */
    open fun getUrlWithQueryString(uri: String?): String? {
        uri ?: return null
        val params = getCommonParams() ?: return uri
        val keys = params.keys.toList()
        if (keys.isEmpty()) {
            return uri
        }
        val queryBuilder = StringBuilder()
        for (i: Int in keys.indices) {
            queryBuilder.append("${keys[i]}=${params[keys[i]]}")
            // The "&" goes between pairs only, so none trails after the last pair.
            if (i != keys.size - 1) queryBuilder.append("&")
        }
        return "$uri${if (!uri.contains("?")) "?" else "&"}$queryBuilder"
    }

    open fun getWebView(): CustomX5WebView? {
        return binding?.webView
    }

    /**
     * The default is null, so getUrlWithQueryString adds nothing unless a subclass supplies
     * parameters.
     */
    open fun getCommonParams(): ConcurrentHashMap<String, String>?{
        return null;
    }

    open fun reload(): BaseHybridDialogFragment {
        // Throws if currentUrl is still null. onCreate sets it when useBaseUrl is true, and the
        // showWithUrl methods set it otherwise.
        loadUrl(this.currentUrl!!)
        return this
    }

    open fun reload(url: String): BaseHybridDialogFragment {
        // Loads url without storing it, so a later reload() still reloads the earlier currentUrl.
        loadUrl(url)
        return this
    }

    /**
     * bindingDataModel only uses this if it is set before the binding happens; otherwise
     * loadJsBridge() supplies the bridge.
     */
    open fun setJsBridge(jsBridge: JsBridge): BaseHybridDialogFragment {
        this.jsBridge = jsBridge
        return this
    }

    open fun setProtocolFilter(protocolFilter: UrlFilter): BaseHybridDialogFragment {
        // If this is never set, shouldOverrideUrlLoading creates the filter lazily on the first
        // navigation.
        this.protocolFilter = protocolFilter
        return this
    }

    open fun setWhiteList(whiteList: WhiteList): BaseHybridDialogFragment {
        // bindingDataModel keeps a white list set before binding; otherwise loadWhiteList()
        // supplies one. loadUrl needs a white list for http and https URLs.
        this.whiteList = whiteList
        return this
    }


    protected open fun getDefaultUrl(): String {
        return ApiUrls.getBaseH5Url()
    }

    /**
     * æ˜¯å¦æ˜¾ç¤ºåŠ è½½è¿›åº¦æ¡
     */
    protected open fun shouldShowProgressBar(): Boolean {
        return showProgressBar
    }

    abstract fun getCookies(): CookieProvider

    /**
     * åè®®åç§°ï¼Œç”¨æ¥ç‰¹å®šè¯†åˆ«åè®®ã€‚
     * ex: ä½ çš„åè®®æ˜¯[domain]://[className]
     */
    abstract fun getProtocolName(): String

    open fun loadJsBridge(): JsBridge {
        return JsBridge(requireContext())
    }

    open fun loadProtocolFilter(): UrlFilter {
        return UrlFilter()
    }

    open fun loadWhiteList(): WhiteList {
        return HostWhiteListChecker()
    }

    /**
     * è·å–userAgentã€‚
     */
    abstract fun getUserAgent(): String?

    override fun onLoadUrl(url: String) {
        // The UrlFilter calls this back (shouldOverrideUrlLoading registers the fragment as its
        // listener), and the URL still goes through loadUrl's scheme and white list checks.
        loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to the web view. Exceptions are caught and printed, so a web view
        // failure does not interrupt the fragment's resume.
        try {
            binding?.webView?.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            binding?.webView?.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        // The stored callback waits for onActivityResult, and the picker accepts any type.
        uploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "File Chooser"), requestCode)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        uploadMessageAboveL = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (fileChooserParams != null && fileChooserParams.acceptTypes != null
            && fileChooserParams.acceptTypes.size > 0
            && !TextUtils.isEmpty(fileChooserParams.acceptTypes[0])
        ) {
            intent.type = fileChooserParams.acceptTypes[0]
        } else {
            intent.type = "*/*"
        }
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), requestCode)
        // Returning true tells the web view that this fragment will answer filePathCallback.
        return true
    }

    abstract fun getWindowClientName(): String

    open fun configH5PageTheme(url: String?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == this.requestCode) {
            // The result is null when the picker was cancelled or returned no intent or no data.
            // Both callbacks then get null, so the page is not left waiting.
            val result =
                if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            if (result == null) {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                uploadMessageAboveL?.onReceiveValue(null)
                uploadMessageAboveL = null
                return
            }
            // The content Uri is turned into a file path, and if that path comes back empty the
            // callbacks are answered with null in the same way.
            val path: String? = FileUtils.getPath(activity, result)
            if (TextUtils.isEmpty(path)) {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                uploadMessageAboveL?.onReceiveValue(null)
                uploadMessageAboveL = null
                return
            }
            val uri: Uri = Uri.fromFile(File(path!!))
            // On Lollipop and later only the array callback is answered, and on older versions
            // only the single-Uri one; both are cleared afterwards either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                uploadMessageAboveL?.onReceiveValue(arrayOf(uri))
            } else {
                uploadMessage?.onReceiveValue(uri)
            }
            uploadMessage = null
            uploadMessageAboveL = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useBaseUrl) {
            currentUrl = getDefaultUrl()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hybrid_dialog_fragment_webview;
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // After each page finishes, the configH5PageTheme hook gets the loaded URL.
        configH5PageTheme(url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {

    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {

    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

    }

    override fun handleWebData(msg: String) {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (protocolFilter == null) {
            protocolFilter = loadProtocolFilter()
        }
        // Listener, protocol name and white list are set again on every navigation, so a filter
        // from setProtocolFilter or from lazy creation always carries the current values. The
        // filter's result decides whether the web view skips its own loading.
        protocolFilter!!.setOnLoadUrlListener(this)
        protocolFilter!!.setProtocolName(protocolName)
        protocolFilter!!.setWhiteList(whiteList)
        return protocolFilter!!.filter(activity, url)
    }

    open fun onViewLoadComplete() {
    }

    private fun loadUrl(url: String?) {
        if (url == null || url.isEmpty()) return
        when {
            url.startsWith("javascript:", ignoreCase = true) -> {
                binding?.webView?.loadUrl(url)
            }
            url.startsWith("http://") || url.startsWith("https://") -> {
                // The white list must be set, either by setWhiteList or by bindingDataModel,
                // before an http or https URL reaches this line.
                if (whiteList!!.inWhiteList(url)) {
                    binding?.webView?.loadUrl(getUrlWithQueryString(url))
                }
            }
        }
    }

    fun showNowWithUrl(url: String, manager: FragmentManager, tag: String?) {
        // Clearing useBaseUrl before show stops onCreate from replacing url with the default URL.
        useBaseUrl = false
        this.currentUrl = url
        showNow(manager, tag)
    }

    fun showWithUrl(url: String, manager: FragmentManager, tag: String?) {
        useBaseUrl = false
        this.currentUrl = url
        show(manager, tag)
    }

    fun showWithUrl(url: String, transaction: FragmentTransaction, tag: String?) {
        useBaseUrl = false
        this.currentUrl = url
        show(transaction, tag)
    }

    override fun bindingDataModel(binding: HybridDialogBinding?) {
        // The hook values are read first because the web view config below consumes them, and
        // defaults are created only when no setter supplied one.
        protocolName = getProtocolName()
        windowClientName = getWindowClientName()
        userAgent = getUserAgent()
        if (whiteList == null) {
            whiteList = loadWhiteList()
        }
        if (jsBridge == null) {
            jsBridge = loadJsBridge()
        }
        binding?.webView?.setConfig(
            CustomX5WebView.Config()
                .setOnLoadPageDataListener(this)
                .setOnPageStatusListener(this)
                .setUserAgent(userAgent)
                .setOnLoadCookiesListener(getCookies())
                .setWhiteList(whiteList)
                .setShowWebViewProgressBar(shouldShowProgressBar())
                .setWindowClient(jsBridge, windowClientName)
        )
        binding?.webView?.setOnPageStatusListener(this)
        binding?.webView?.setOnFileChooseListener(this)
        // Subclasses get this hook after the web view is configured but before the first URL
        // loads.
        onViewLoadComplete()
        loadUrl(currentUrl)
    }

    /**
     * Works like the one-argument overload but honours a non-empty accept type.
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
        uploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = if (TextUtils.isEmpty(acceptType)) "*/*" else acceptType
        this.startActivityForResult(Intent.createChooser(i, "File Chooser"), requestCode)
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri>,
        acceptType: String?,
        capture: String?
    ) {
        // The capture argument is not used; only acceptType affects the picker.
        uploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = if (TextUtils.isEmpty(acceptType)) "*/*" else acceptType
        startActivityForResult(Intent.createChooser(i, "File Chooser"), this.requestCode)
    }
}
