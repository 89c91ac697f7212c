/*
 * Drives page lifecycle events and file uploads for AppWebView. Progress reports become one
 * page-started and one page-finished event per navigation, using the history and pageFinished flag
 * that AppWebView shares with AppWebViewClient. Network images are blocked while a page loads.
 * File chooser requests launch either the camera or a content picker through ActivityResultHelper,
 * and each delivered outcome goes through AppWebView.uriCallback, which answers the stored
 * callback and clears it.
 */
package com.fenlenor.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.activityresult.ActivityResultHelper
import com.fenlenor.extensions.formatTime
import com.fenlenor.extensions.getUriRealPath
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.permission.PermissionHelper
import com.fenlenor.util.DeviceInfo
import com.fenlenor.util.AppContext
import java.io.File

internal class AppWebChromeClient(private val appWebView: AppWebView) : WebChromeClient() {

    override fun onProgressChanged(view : WebView, newProgress : Int) {
        super.onProgressChanged(view, newProgress)
        // recordUrl runs first on every tick, so redirects during a load update history even when
        // no start event fires. It returns true only for a network URL that differs from the top
        // of history. Example: after A has finished, a tick with URL B pushes B and fires
        // onPageStarted(B) once, and later ticks with B return false.
        if (URLUtil.isNetworkUrl(view.url)) {
            if (appWebView.recordUrl(view.url) && appWebView.pageFinished) {
                appWebView.pageListener?.onPageStarted(view.url)
                appWebView.pageFinished = false
                view.settings.blockNetworkImage = true
            }
            // pageFinished makes the finish event fire once per load, even when 100 is reported
            // several times. onReceivedError also sets it, which suppresses onPageFinished for a
            // failed load.
            if (newProgress == 100 && !appWebView.pageFinished) {
                appWebView.pageFinished = true
                appWebView.pageListener?.onPageFinished(view.url)
                view.settings.blockNetworkImage = false
            }
        }
    }

    @Suppress("UNUSED")
    @TargetApi(21)
    override fun onShowFileChooser(webView : WebView, filePathCallback : ValueCallback<Array<Uri>>, fileChooserParams : FileChooserParams?) : Boolean {
        val accept = fileChooserParams?.acceptTypes?.firstOrNull() ?: "*/*"
        // Any callback left from an earlier request is answered with null first, so it does not
        // stay pending behind the new one.
        appWebView.uploadCallback?.onReceiveValue(null)
        appWebView.filePathCallback?.onReceiveValue(null)
        appWebView.uploadCallback = null
        appWebView.filePathCallback = filePathCallback
        when (accept) {
            ".camera", "image/camera" -> {
                var uri: Uri? = null
                val intent = android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                val file = File(AppContext.getApplication().externalCacheDir, "camera/" + System.currentTimeMillis().formatTime() + ".jpg")
                // Below API 24 a file URI is given to the camera directly. From 24 on, the
                // platform rejects file URIs passed to other apps, so a MediaStore row pointing at
                // the same path supplies a content URI instead; that needs WRITE_EXTERNAL_STORAGE.
                if (DeviceInfo.sdkVersion() < 24) {
                    uri = Uri.fromFile(file)
                } else {
                    if (PermissionHelper.isAllGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        val values = ContentValues(1)
                        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
                        uri = appWebView.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    } else {
                        // The alert is shown through JavaScript, and uri stays null, so the
                        // request is cancelled below.
                        appWebView.runJavascript("alert('\u7f3a\u5c11\u6743\u9650\uff1aWRITE_EXTERNAL_STORAGE\\n\u8bf7\u5728\u6743\u9650\u7ba1\u7406\u4e2d\u8d4b\u4e88\u7a0b\u5e8f\u6743\u9650');")
                    }
                }
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // Results need a FragmentActivity. For any other context nothing is started,
                    // and the callback waits until the next onShowFileChooser call answers it with
                    // null.
                    val activity = appWebView.context as? FragmentActivity
                    if (activity != null) {
                        val onCaptured = { resultCode : Int, data : Intent? ->
                            when (resultCode) {
                                Activity.RESULT_OK -> appWebView.uriCallback(Uri.fromFile(file))
                                else -> appWebView.uriCallback(null)
                            }
                        }
                        ActivityResultHelper.startForResult(activity, intent).subscribeBy { onCaptured(it.resultCode, it.data) }
                    }
                } else appWebView.uriCallback(null)
                // Returning true tells WebView the app owns filePathCallback and will invoke it.
                return true
            }
            else -> {
                if (DeviceInfo.sdkVersion() >= 24) {
                    if (!PermissionHelper.isAllGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                        appWebView.runJavascript("alert('\u7f3a\u5c11\u6743\u9650\uff1aREAD_EXTERNAL_STORAGE\\n\u8bf7\u5728\u6743\u9650\u7ba1\u7406\u4e2d\u8d4b\u4e88\u7a0b\u5e8f\u6743\u9650');")
                        appWebView.uriCallback(null)
                        return true
                    }
                }
                val intent = android.content.Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.type = if (accept.isEmpty()) "*/*" else accept
                val activity = appWebView.context as? FragmentActivity
                if (activity != null) {
                    val chooser = android.content.Intent.createChooser(intent, "\u6587\u4ef6\u9009\u62e9")
                    val onPicked = { resultCode : Int, data : Intent? ->
                        appWebView.uriCallback(when (resultCode) {
                            Activity.RESULT_OK -> when (data) {
                                null -> null
                                else -> data.data?.let { picked ->
                                    val path = getUriRealPath(picked) ?: ""
                                    when {
                                        path.isNotEmpty() -> Uri.fromFile(File(path))
                                        else -> null
                                    }
                                }
                            }
                            else -> null
                        })
                    }
                    ActivityResultHelper.startForResult(activity, chooser).subscribeBy { onPicked(it.resultCode, it.data) }
                    return true
                }
                return true
            }
        }
    }
}
