/*
 * Reports load errors, cancels pages that have SSL errors, and routes link navigation. Network
 * links the user tapped are loaded in the same AppWebView, and phone, message and mail links go to
 * an external activity. Anything else gets the default behavior.
 */
package com.fenlenor.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class AppWebViewClient(private val appWebView: AppWebView, private val context: Context) : WebViewClient() {

    override fun onReceivedError(view : WebView, errorCode: Int, description: String?, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Only the first error of an unfinished load is reported. Setting pageFinished also stops
        // AppWebChromeClient from sending onPageFinished for that load.
        if (URLUtil.isNetworkUrl(failingUrl) && !appWebView.pageFinished) {
            appWebView.pageFinished = true
            appWebView.pageListener?.onPageError(failingUrl, errorCode, description ?: "")
        }
    }

    override fun onReceivedSslError(view : WebView?, handler : SslErrorHandler?, error : SslError?) {
        handler?.cancel()
    }

    @SuppressLint("NewApi")
    override fun shouldOverrideUrlLoading(view : WebView, request : WebResourceRequest) : Boolean = shouldOverrideUrlLoading(view, if (Build.VERSION.SDK_INT >= 21) request.url.toString() else request.toString())

    override fun shouldOverrideUrlLoading(view : WebView, url : String) : Boolean {
        when {
            URLUtil.isNetworkUrl(url) -> {
                // When the last hit test found no element, WebView handles the URL itself.
                // Otherwise the URL is loaded into this view, and true stops the default handling.
                if (appWebView.isUnknownHitType()) return false
                view.loadUrl(url)
                return true
            }
            url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") ||
                    url.startsWith("mms") || url.startsWith("mmsto:") || url.startsWith("mailto:") -> {
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context. A
                    // missing handler is swallowed and true is still returned, so the WebView
                    // never tries to load the scheme.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
