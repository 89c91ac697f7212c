package com.sytador.layout

import com.sytador.dialog.SingleStringListDialog
import com.sytador.ui.publish.PublishFindCarFragment
import org.jetbrains.anko.`by`

class CarStatusItemClick(val findCarItemsUI: FindCarItemsUI, private val ui: `by`<*>) : () -> Unit {
    override fun invoke() {
        // The cast throws unless ui.b() is a PublishFindCarFragment; requireActivity throws once
        // detached.
        SingleStringListDialog((ui.b() as PublishFindCarFragment).requireActivity())
            .title("寻车状态")
            .getData(CarStatusOptions)
            .show(CarStatusSelected(this))
    }
}
