/*
 * Supplies the parent navigation task that NavManager finds for the payment info fragment, looking
 * it up on each call.
 */
package com.sytador.ui.my.order.sellCar

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager

internal class ParentNavProvider(private val fragment: PaymentInfoFragment) : () -> FragmentTask {
    override fun invoke(): FragmentTask {
        return NavManager.findParentNav(fragment)
    }
}
