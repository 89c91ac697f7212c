package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ButtonBarAction3Route

internal class ButtonBarAction3(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Route gets byBuyCar(true) and, in a separate call, the order ID read at click time.
        FragmentTask.navigateToClass(
            NavManager.findParentNav(this.outer.outer.outer.owner),
            ButtonBarAction3Route
                .byBuyCar(true)
                .byOrderId(this.outer.outer.outer.outer.orderDetailVM.orderID)
                .build()
        )
    }
}
