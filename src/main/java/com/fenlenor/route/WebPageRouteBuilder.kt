/*
 * Wraps the IntentBuilder that RouteRegistry returns for a path. It either renders the title and
 * url extras as a relative webPage URL or starts the intent directly from a context.
 */
package com.fenlenor.route

import android.content.Context
import android.net.Uri

class WebPageRouteBuilder internal constructor(path: String) {
  internal val intentBuilder: IntentBuilder = RouteRegistry.build(path)
  fun toUrl(): String {
    val extras = intentBuilder.extras
    val sb = StringBuilder("webPage")
    // Both title and url must be Strings, checked title first; a missing title throws before url
    // is read.
    val title = (extras["title"] as? String
        ?: throw IllegalArgumentException("未设置必需参数 title"))
    sb.append("?").append("title=").append(Uri.encode(title))
    val url = extras["url"] as? String ?: throw IllegalArgumentException("未设置必需参数 url")

    // Each value is encoded separately, so title "A&B" with url "x" yields
    // webPage?title=A%26B&url=x.
    sb.append("&").append("url=").append(Uri.encode(url))
    return sb.toString()
  }

  /**
   * Starts the resolved intent from the given context.
   */
  fun start(context: Context) {
    intentBuilder.start(context)
  }
}
