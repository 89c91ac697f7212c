package com.sytador.layout

import com.sytador.dialog.SingleStringListDialog
import com.sytador.ui.publish.PublishFindCarFragment
import org.jetbrains.anko.`by`

class ValidityItemClick(val findCarItemsUI: FindCarItemsUI, private val ui: `by`<*>) : () -> Unit {
    override fun invoke() {
        // Same flow as CarStatusItemClick; the cast throws unless ui.b() is a
        // PublishFindCarFragment.
        SingleStringListDialog((ui.b() as PublishFindCarFragment).requireActivity())
            .title("有效期")
            .getData(ValidityOptions)
            .show(ValiditySelected(this))
    }
}
