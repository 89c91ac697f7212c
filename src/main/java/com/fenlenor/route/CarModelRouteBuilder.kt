/*
 * Fluent builder over a RouteRegistry intent: withId and withEdit store extras and return the same
 * builder for chaining, and open starts the route from a Context.
 */
package com.fenlenor.route

import android.content.Context

class CarModelRouteBuilder(path: String) {
    private val route: IntentBuilder = RouteRegistry.build(path)

    fun withId(id: String?): CarModelRouteBuilder {
        route.withString("id", id)
        return this
    }

    fun withEdit(edit: Boolean): CarModelRouteBuilder {
        route.withBoolean("edit", edit)
        return this
    }

    fun open(context: Context) {
        route.start(context)
    }
}
