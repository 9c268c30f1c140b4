/*
 * Extends the hybrid dialog fragment with a loading-status overlay driven by WebView callbacks,
 * thin wrappers around the bridge WebView, web back navigation and cookie supply. onPageStarted
 * clears loadUrlError for each load and the error callbacks set it. onPageFinished then hides the
 * overlay only if the load had no error, or shows the failure state when the page title looks like
 * an error page. The overlay's retry callback hides it and reloads.
 */
package com.qualanex.gardanix.base.view

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import java.net.HttpCookie
import unnamed.BridgeHandler
import unnamed.CallBackFunction
import unnamed.CookieProvider
import unnamed.HybridDialogBinding
import unnamed.NetworkClient
import com.qualanex.gardanix.basestructure.hybrid.CommonJsToNative

abstract class BYBaseHybridDialogFragment : BaseHybridDialogFragment() {
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var loadingStatusEnabled = false

    /**
     * This wrapper and the other bridge wrappers do nothing when the binding or its webView is
     * null.
     */
    open fun callHandler(
        handlerName: String?,
        data: String?,
        callback: CallBackFunction?
    ) {
        binding?.webView?.callHandler(handlerName, data, callback)
    }

    /**
     * Returns true only when it went back in web history; false lets the caller handle back
     * itself, as always happens when isWebBackEnabled is overridden to false.
     */
    open fun commonWebActivityBack(): Boolean {
        val goBackPossible = isWebBackEnabled() && binding?.webView?.canGoBack() == true

        if (goBackPossible) {
            binding?.webView?.goBack()
            return true
        }

        return false
    }

    protected open fun isWebBackEnabled(): Boolean = true

    override fun configH5PageTheme(targetUrl: String?) {
        super.configH5PageTheme(targetUrl)
        if (TextUtils.isEmpty(targetUrl)) return
    }

    /**
     * The provider calls loadCookies when it is asked for cookies, not when getCookies runs.
     */
    override fun getCookies(): CookieProvider {
        return CookieProvider { loadCookies() }
    }

    /**
     * 0 hides the overlay, -1 shows the empty state and -2 shows the failure state; any other
     * value changes nothing. Posting through the main-looper handler runs these view updates on
     * the UI thread, whatever thread calls this.
     */
    open fun handleLoadingStatusViewWhenPageFinished(status: Int) {
        mHandler.post {
            when (status) {
                0 -> binding?.loadingStatusView?.let { it.visibility = View.GONE }
                -1 -> {
                    binding?.loadingStatusView?.let { it.visibility = View.VISIBLE }
                    binding?.loadingStatusView?.loadEmptyData()
                }
                -2 -> {
                    binding?.loadingStatusView?.let { it.visibility = View.VISIBLE }
                    binding?.loadingStatusView?.loadFailed()
                }
            }
        }
    }

    override fun handleWebData(msg: String) {
        super.handleWebData(msg)
        handleWebMessage(msg)
    }

    override fun shouldShowProgressBar(): Boolean = loadingStatusEnabled

    override fun bindingDataModel(binding: HybridDialogBinding?) {
        super.bindingDataModel(binding)
        binding?.loadingStatusView?.visibility = View.GONE
        binding?.loadingStatusView?.setCallback {
            binding.loadingStatusView?.visibility = View.GONE
            reload()
        }
    }

    override fun loadJsBridge(): CommonJsToNative {
        return CommonJsToNative(activity)
    }

    /**
     * Returns an empty list when the network client returns no cookies.
     */
    protected open fun loadCookies(): List<HttpCookie?> {
        NetworkClient.getInstance().getCookies()?.let {
            return it
        }
        val httpCookieList: List<HttpCookie?> = ArrayList()
        return httpCookieList
    }

    var mUrl: String? = null
    var loadUrlError = false

    override fun onPageFinished(view: WebView?, pageUrl: String?) {
        super.onPageFinished(view, pageUrl)
        // With a null title, contains yields null, which is not true, so the page counts as
        // normal; a title such as "502 Bad Gateway" leads to the failure state.
        if (view?.title?.contains("404") != true
            && view?.title?.contains("500") != true
            && view?.title?.contains("502") != true
            && view?.title?.contains("Error") != true
        ) {
            // After an error during this load, the overlay stays in whatever state the error
            // callback set.
            if (!loadUrlError) {
                handleLoadingStatusViewWhenPageFinished(0)
            }
        } else {
            handleLoadingStatusViewWhenPageFinished(-2)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        loadUrlError = true
        // This callback shows the empty state for code -1 and the failure state for every other
        // code.
        if (errorCode == -1) {
            handleLoadingStatusViewWhenPageFinished(-1)
        } else {
            handleLoadingStatusViewWhenPageFinished(-2)
        }
    }

    /**
     * Only sets the flag; the overlay then stays unchanged unless the page title looks like an
     * error.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        loadUrlError = true
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        loadUrlError = true
    }

    /**
     * Clearing the flag at each start stops an error from an earlier load from blocking the hide
     * on this one.
     */
    override fun onPageStarted(view: WebView?, pageUrl: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, pageUrl, bitmap)
        loadUrlError = false
    }

    open fun sendMessageToH5(message: String?, callBack: CallBackFunction?) {
        binding?.webView?.send(message, callBack)
    }

    open fun registHandler(
        handlerName: String?,
        handler: BridgeHandler?
    ) {
        binding?.webView?.registerHandler(handlerName, handler)
    }

    open fun setDefaultHandler(handler: BridgeHandler?) {
        binding?.webView?.setDefaultHandler(handler)
    }

    protected open fun handleWebMessage(message: String?) {
        if (message == null || message.isEmpty() || message == "{}") return
    }

    private fun onDestoryRemoveWebview() {
        (binding?.webView?.parent as ViewGroup?)?.removeView(binding?.webView)
        binding?.webView?.stopLoading()
        val webSettings = binding?.webView?.settings
        webSettings?.javaScriptEnabled = false
        binding?.webView?.clearHistory()
        binding?.webView?.clearView()
        binding?.webView?.removeAllViews()
    }
}
