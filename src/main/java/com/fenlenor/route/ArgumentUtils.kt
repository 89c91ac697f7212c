/*
 * Reads the route path stored under "__PATH__" from an activity's intent or a bundle, giving an
 * empty string when it is absent.
 */
package com.fenlenor.route

import android.app.Activity
import android.os.Bundle

object ArgumentUtils {

  fun pathOf(activity: Activity) = activity.intent.getStringExtra("__PATH__") ?: ""
  fun pathOf(arg: Bundle) = arg.getString("__PATH__", "")
}
