/*
 * Opens the "car/search" route from a given Context, passing -1 to withFlags and adding no extras.
 */
package com.fenlenor.route

import android.content.Context
import com.sytador.ui.CarSearchActivity

object CarSearchNavigator {

    private val activityClass = CarSearchActivity::class.java

    fun openSearch(context: Context) {
        RouteRegistry.build(
            "car/search"
        ).withFlags(-1)
            .start(context)
    }

}
