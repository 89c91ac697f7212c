/*
 * Shows a terms page in a web view and a single button that submits a supplier-role application.
 * The page URL comes from the global setting in the store's state. Clicking the button dispatches
 * a network request action under a fixed key, then watches that key's fetch statuses and uses the
 * first finished one to show either an error or a toast.
 */
package com.sytador.ui

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.ui.appWebView
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.layout.titleBar
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import org.jetbrains.anko.button
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import com.fenlenor.extensions.takeUntilLifecycle
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.horizontalMargin
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus

class SupplierApplyActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    verticalLayout {
      setBackgroundColor(Color.WHITE)

      titleBar {
        it.title = "认证成为供应商"
        it.enableGoBack()
      }

      appWebView {
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Returning true consumes every long press, so the web view's own long-press handling
        // never runs.
        setOnLongClickListener { true }
        // Loading is posted to the view's queue, so it runs after the view is built rather than
        // inside the builder.
        post { loadUrl(store.state.globalSetting.supplierTermsWebUrl) }
      }.lparams(matchParent, 0) { weight = 1f }

      button("申请认证") {
        styleButton(this)

        setOnClickListener {
          // The same key is used in the status query below, so changing one without the other
          // leaves the subscription watching the wrong key.
          store.dispatch(NetworkAction.RequestAction("cooperation.doubleRole.apply", null, null, true))

          // Each click starts its own one-shot subscription that takes only the first finished
          // status, handles it on the main thread and ends with the activity's lifecycle.
          FetchState
              .observeStatuses("cooperation.doubleRole.apply")
              .fetchFinishObserve()
              .takeOne()
              .observeOn(AndroidSchedulers.mainThread())
              .takeUntilLifecycle(this@SupplierApplyActivity)
              .subscribeOn(AndroidSchedulers.mainThread())
              .subscribeBy {
                // status 3 marks a failed request
                if (it.status == FetchStatus.FETCH_FAIL) {
                  showError(it.error.orNull() as? Throwable, "供应商认证请求提交失败，请稍候重试")
                } else {
                  showToast("供应商认证请求已提交，请耐心等待审核")
                  // Only a success closes the activity, so after a failure the user stays on the
                  // page and can press the button again.
                  finish()
                }
              }
        }
      }.lparams(matchParent, 40.dipToPx) {
        this.verticalMargin = 12.dipToPx
        this.horizontalMargin = 15.dipToPx
      }
    }
  }
}
