/*
 * Handles taps on the bank card row by sending the fragment's parentNav to a route given by name.
 */
package com.sytador.ui.my.order.sellCar

import android.view.View
import com.fenlenor.nav.FragmentTask

class PaymentInfoBankCardClickListener(
        private val clickedView: View,
        private val owner: PaymentInfoBankCardTextLambda
) : View.OnClickListener {

    // Opens the bank card chooser
    override fun onClick(view: View) {
        // Three owner hops reach PaymentInfoFragment, which holds parentNav.
        FragmentTask.navigateToName(
            owner.owner.owner.parentNav, "user/account/bankCard/choose")
    }
}
