/*
 * Holds a route; show starts it from a given Context, and launch supplies ActivityTracker's top
 * activity instead.
 */
package com.fenlenor.route

import android.content.Context
import com.fenlenor.ActivityTracker

class PictureShowRequest(path: String) {

    companion object {
        /**
         * Resolves the Context from the top tracked activity, then delegates to show.
         */
        fun launch(request: PictureShowRequest) {
            val activity: Context = ActivityTracker.getTopActivity().get()
            request.show(activity)
        }
    }

    val route: IntentBuilder = RouteRegistry.build(path)

    fun show(context: Context) {
        route.start(context)
    }
}
