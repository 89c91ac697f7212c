package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ButtonBarAction4Route

internal class ButtonBarAction4(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Opens ButtonBarAction4Route from the owner's parent nav with the order ID current at
        // click.
        FragmentTask.navigateToClass(
            NavManager.findParentNav(this.outer.outer.outer.owner),
            ButtonBarAction4Route
                .byOrderId(this.outer.outer.outer.outer.orderDetailVM.orderID)
                .build()
        )
    }
}
