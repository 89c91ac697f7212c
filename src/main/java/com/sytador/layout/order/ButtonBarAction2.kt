package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ButtonBarAction2Route

internal class ButtonBarAction2(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Navigates from the owner's parent nav; the order ID is read when clicked, not captured.
        FragmentTask.navigateToClass(
            NavManager.findParentNav(this.outer.outer.outer.owner),
            ButtonBarAction2Route
                .byOrderId(this.outer.outer.outer.outer.orderDetailVM.orderID)
                .build()
        )
    }
}
