package com.fenlenor.route

import android.content.Intent
import android.os.Bundle

object Router {

    /**
     * Returns false until an interceptor is added, so intercept reports every route as unhandled.
     */
    private var interceptor: (path: String, targetClass: Class<*>, intent: Intent, extras: Bundle) -> Boolean =
        { _, _, _, _ -> false }

    fun intercept(builder: IntentBuilder): Boolean {
        return interceptor(builder.extras.getString("__PATH__", ""), builder.targetClass, builder.buildIntent(),builder.extras)
    }

    /**
     * Synchronized so concurrent adds cannot both read the same prev and drop one.
     */
    @Synchronized
    fun addInterceptor(current: (path: String, targetClass: Class<*>, intent: Intent, extras: Bundle) -> Boolean) {
        val prev = interceptor
        // the new interceptor runs first; earlier ones only run if it did not handle the route
        interceptor = { path, targetClass, intent, extras ->
            current(path, targetClass, intent, extras) || prev(path, targetClass, intent, extras)
        }
    }

}
