package com.sytador.layout

import com.sytador.dialog.SingleStringListDialog
import com.sytador.ui.publish.PublishFindCarFragment
import org.jetbrains.anko.AnkoContext

class CarStatusItemClick(val findCarItemsUI: FindCarItemsUI, private val ui: AnkoContext<*>) : () -> Unit {
    override fun invoke() {
        // The cast throws unless ui.owner is a PublishFindCarFragment; requireActivity throws once
        // detached.
        SingleStringListDialog((ui.owner as PublishFindCarFragment).requireActivity())
            .title("寻车状态")
            .getData(CarStatusOptions)
            .show(CarStatusSelected(this))
    }
}
