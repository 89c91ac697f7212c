/*
 * Opens the "car/list/commend" route from a Context, passing -1 to withFlags and adding no extras.
 */
package com.fenlenor.route

import android.content.Context
import com.sytador.ui.CarListActivity

object CommendCarListNavigator {

    private val activityClass = CarListActivity::class.java

    fun openCommendList(context: Context) {
        RouteRegistry.build(
            "car/list/commend"
        ).withFlags(-1)
            .start(context)
    }

}
