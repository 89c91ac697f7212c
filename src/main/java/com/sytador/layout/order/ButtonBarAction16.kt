package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ButtonBarAction16Route

internal class ButtonBarAction16(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Opens ButtonBarAction16Route from the parent nav, reading the order ID fresh on each
        // click.
        FragmentTask.navigateToClass(
            NavManager.findParentNav(this.outer.outer.outer.owner),
            ButtonBarAction16Route
                .byOrderId(this.outer.outer.outer.outer.orderDetailVM.orderID)
                .build()
        )
    }
}
