/*
 * Extends WebView with fixed settings and installs AppWebViewClient, AppWebChromeClient and a
 * JsBridge named android. It also keeps state those clients share: a stack of visited network
 * URLs, a pageFinished flag, and pending file chooser callbacks. The clients call recordUrl and
 * flip pageFinished to derive page events, and the chrome client stores a callback that
 * uriCallback later answers once.
 */
package com.fenlenor.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import com.fenlenor.util.DeviceInfo
import java.util.Stack

class AppWebView : WebView {

    constructor(context: Context) : super(context, null)

    internal var uploadCallback: ValueCallback<Uri>? = null

    internal var filePathCallback: ValueCallback<Array<Uri>>? = null

    internal var marker: MarkerInterface? = null

    var pageListener: PageListener? = null

    /**
     * Delivers a chooser result to whichever callback is pending. A non-null URI is wrapped in a
     * one-element array and null means cancellation. Both fields are then cleared, so neither is
     * answered twice.
     */
    internal val uriCallback: (Uri?) -> Unit = { uri ->
        uploadCallback?.onReceiveValue(uri)
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        uploadCallback = null
        filePathCallback = null
    }

    init {
        settings.apply {
            defaultTextEncodingName = "UTF-8"
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false

            context.externalCacheDir?.let {
                setAppCacheEnabled(true)
                setAppCachePath(it.absolutePath)
            }

            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            loadsImagesAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            if (Build.VERSION.SDK_INT >= 21) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        webViewClient = AppWebViewClient(this, context)
        webChromeClient = AppWebChromeClient(this)
        addJavascriptInterface(JsBridge(this), "android")
    }

    /**
     * This is initialized after the init block, like pageFinished, so nothing run from init may
     * call recordUrl.
     */
    private val history = Stack<String>()

    internal var pageFinished = true

    /**
     * Example: with history [A] and a load still running, B pops A and pushes B, so successive
     * redirects replace each other; once the page has finished, B is pushed on top of A. A repeat
     * of the top URL, or a non-network URL, returns false and changes nothing.
     */
    internal fun recordUrl(url: String): Boolean {
        if (URLUtil.isNetworkUrl(url)) {
            if (!history.isEmpty()) {
                if (history.last() == url) return false
                if (!pageFinished) history.pop()
            }
            history.push(url)
            return true
        }
        return false
    }

    private val pendingObjects = ArrayList<Any>()

    internal fun runJavascript(script: String) {
        val javascript = "javascript:$script"
        when {
            DeviceInfo.sdkVersion() < 18 -> loadUrl(javascript)
            else -> evaluateJavascript(javascript, NoOpValueCallback)
        }
    }

    /**
     * Type 0 is WebView.HitTestResult.UNKNOWN_TYPE. A null result also counts as 0 because the
     * elvis binds before ==.
     */
    internal fun isUnknownHitType() = hitTestResult?.type ?: 0 == 0
}
