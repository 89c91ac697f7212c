/*
 * Opens the "cityChoose" route from a FragmentActivity with flags -1 and returns whatever
 * startFromActivity returns.
 */
package com.fenlenor.route

import com.sytador.ui.CityChooseActivity

object CityChooseNavigator {

    private val activityClass = CityChooseActivity::class.java

    fun openCityChooser(activity: androidx.fragment.app.FragmentActivity) =
        RouteRegistry.build(
            "cityChoose"
        ).withFlags(-1)
            .startFromActivity(activity)

}
