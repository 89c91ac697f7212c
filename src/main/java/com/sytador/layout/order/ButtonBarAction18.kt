package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ButtonBarAction18Route

internal class ButtonBarAction18(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Opens ButtonBarAction18Route from the owner's parent nav with the order ID current at
        // click time.
        FragmentTask.navigateToClass(
            NavManager.findParentNav(this.outer.outer.outer.owner),
            ButtonBarAction18Route
                .byOrderId(this.outer.outer.outer.outer.orderDetailVM.orderID)
                .build()
        )
    }
}
