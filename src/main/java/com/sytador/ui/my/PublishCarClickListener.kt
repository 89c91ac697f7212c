/*
 * On click, opens the publish-car model route, started from the car-source activity.
 */
package com.sytador.ui.my

import android.view.View

import com.fenlenor.route.PublishCarModelRoutes

class PublishCarClickListener(private val view: View, private val activity: MyCarSourceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PublishCarModelRoutes.carModel().open(activity)
    }
}
