package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ButtonBarAction16Route

internal class ButtonBarAction17(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Builds ButtonBarAction16Route, as ButtonBarAction16 does; the order ID is read per
        // click.
        FragmentTask.navigateToClass(
            NavManager.findParentNav(this.outer.outer.outer.owner),
            ButtonBarAction16Route
                .byOrderId(this.outer.outer.outer.outer.orderDetailVM.orderID)
                .build()
        )
    }
}
