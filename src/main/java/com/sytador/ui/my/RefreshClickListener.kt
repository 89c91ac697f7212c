/*
 * On click, asks the car-source activity to refresh its car listings.
 */
package com.sytador.ui.my

import android.view.View

class RefreshClickListener(private val view: View, private val activity: MyCarSourceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.refreshCar()
    }
}
