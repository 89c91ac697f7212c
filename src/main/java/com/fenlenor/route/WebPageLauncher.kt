/*
 * Starts a web-page route by storing title and url as string extras on a fresh
 * WebPageRouteBuilder, and wraps incoming bundles as WebPageArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.WebActivity

object WebPageLauncher {
  private val webActivityClass = WebActivity::class.java
  /**
   * PATH equals the prefix that WebPageRouteBuilder.toUrl writes.
   */
  const val PATH = "webPage"
  fun route(title: String, url: String): WebPageRouteBuilder {
    val intentBuilder = WebPageRouteBuilder(PATH)
    intentBuilder.intentBuilder.withString("title", title)
    intentBuilder.intentBuilder.withString("url", url)
    return intentBuilder
  }

  fun args(bundle: Bundle) = WebPageArgs(bundle)
}
