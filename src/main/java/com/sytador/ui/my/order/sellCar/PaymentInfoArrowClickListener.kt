/*
 * Handles taps on the corporate account row by sending the fragment's parentNav to a route given
 * by name.
 */
package com.sytador.ui.my.order.sellCar

import android.view.View
import com.fenlenor.nav.FragmentTask

class PaymentInfoArrowClickListener(
        private val clickedView: View,
        private val owner: PaymentInfoArrowTextLambda
) : View.OnClickListener {

    // Opens the corporate account chooser
    override fun onClick(view: View) {
        // Three owner hops reach PaymentInfoFragment, which holds parentNav.
        FragmentTask.navigateToName(
            owner.owner.owner.parentNav, "user/account/corporate/choose")
    }
}
