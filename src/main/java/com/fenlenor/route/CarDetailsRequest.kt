/*
 * Holds a route; launch starts it on ActivityTracker's top activity, so callers need no Context of
 * their own.
 */
package com.fenlenor.route

import android.content.Context
import com.fenlenor.ActivityTracker

class CarDetailsRequest(path: String) {

    companion object {
        fun launch(request: CarDetailsRequest) {
            val activity: Context = ActivityTracker.getTopActivity().get()
            request.route.start(activity)
        }
    }

    val route: IntentBuilder = RouteRegistry.build(path)

}
