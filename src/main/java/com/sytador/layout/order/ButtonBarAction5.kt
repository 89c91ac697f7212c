package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ButtonBarAction5Route

internal class ButtonBarAction5(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Here byBuyCar takes the flag and order ID together, unlike ButtonBarAction3's two
        // separate calls.
        FragmentTask.navigateToClass(
            NavManager.findParentNav(this.outer.outer.outer.owner),
            ButtonBarAction5Route
                .byBuyCar(true, this.outer.outer.outer.outer.orderDetailVM.orderID)
                .build()
        )
    }
}
