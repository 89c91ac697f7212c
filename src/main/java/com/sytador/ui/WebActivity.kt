/*
 * Shows a web page whose title and URL come from the launching intent's extras. A view switcher
 * moves between a loading indicator, an error message and the web view. It starts on the loading
 * view, and the page listener switches it to the content when the page finishes or to the error
 * view when loading fails. The activity forwards its pause, resume and destroy callbacks to the
 * web view.
 */
package com.sytador.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.route.WebPageLauncher
import com.fenlenor.ui.PageListener
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.createViewSwitcher
import com.fenlenor.ui.appWebView
import com.sytador.Constants
import com.sytador.helper.createTextView
import com.sytador.layout.titleBar
import com.sytador.widget.progressView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout

class WebActivity : AppCompatActivity() {
  /**
   * Assigned inside the content-view builder, so it must be set before onCreate posts the load and
   * before any lifecycle callback uses it.
   */
  private lateinit var webView: WebView

  private lateinit var stateView: ViewSwitcherLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Missing extras become an empty bundle, so a launch without extras fails at the
    // required-argument checks below rather than here.
    val args = WebPageLauncher.args(intent.extras ?: Bundle.EMPTY)

    verticalLayout {
      setBackgroundColor(Constants.Color.pageBackground)

      layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)

      titleBar {
        title = args.bundle.getString("title") ?: throw NullPointerException("必要参数 title 未赋值")
        enableGoBack()
      }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)

      stateView = createViewSwitcher {
        createErrorView {
          createTextView {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            gravity = Gravity.CENTER
            setTextColor(Constants.Color.hintText)
            text = "网页加载失败，请稍后重试"
          }
        }
        createEmptyView {
          progressView("网页加载中，请稍候...")
        }
        createContentView {
          appWebView {
            this@WebActivity.webView = this
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            setOnLongClickListener { true }
            pageListener = object : PageListener {
              override fun onPageError(url: String, errorCode: Int, description: String) {
                stateView.showError()
              }

              override fun onPageFinished(url: String) {
                stateView.showContent()
              }

              override fun onPageStarted(url: String) {}
            }
          }
        }
      }.lparams(matchParent, matchParent)
    }
    // The empty slot holds the progress view, so the loading indicator stays up until the page
    // listener reports a finish or an error.
    stateView.showEmpty()
    webView.post {
      // The url check runs inside the posted task, so a missing url throws after onCreate returns
      // rather than during it.
      webView.loadUrl(args.bundle.getString("url") ?: throw NullPointerException("必要参数 url 未赋值"))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // After this call the web view must not be used again.
    webView.destroy()
  }

  override fun onPause() {
    super.onPause()
    webView.onPause()
  }

  override fun onResume() {
    super.onResume()
    webView.onResume()
  }

}
