/*
 * Ties a fragment navigation task to an activity and turns an incoming intent into a route string.
 * It also extracts the decoded value of the route's fragment query parameter, using the intent's
 * data URI first and its extras otherwise.
 */
package com.fenlenor.route

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.toMap
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager

internal class FragmentRouterDelegate(val activity: FragmentActivity) {
  /**
   * Created on first access from mContentView, so mContentView must be assigned before this is
   * read, or the lateinit access throws.
   */
  val mFragmentNav: FragmentTask by lazy { NavManager.obtainNavForView(activity, mContentView) }
  lateinit var mContentView: View

  companion object {
    fun parseRoute(intent: Intent?): Pair<String, String> {
      if (intent == null) {
        return Pair("", "")
      }
      var route = intent.data?.run {
        "${path ?: ""}?${encodedQuery ?: ""}"
      }
          ?: intent.extras?.run {
            val path = getString("__PATH__", "")
            // Every extra except __PATH__ becomes key=value, with the value's toString encoded, so
            // values of any type flatten to text.
            val query = toMap().filterKeys { it != "__PATH__" }
                .map { Pair(it.key, it.value.toString()) }
                .joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }
            "${path}?$query"
          } ?: ""
      // Only the first fragment= pair counts, and its absence gives an empty string;
      // "p?x=1&fragment=a%2Fb" returns Pair of the route and "a/b".
      if (route.isNotBlank()) {
        val frag =
            route.substringAfter('?').split('&').find { it.startsWith("fragment=") }
                ?.substringAfter("fragment=")
                ?: ""
        return Pair(route, Uri.decode(frag))
      }
      return Pair("", "")
    }
  }
}
