package com.sytador.layout

import com.sytador.dialog.SingleStringListDialog
import com.sytador.ui.publish.PublishFindCarFragment
import org.jetbrains.anko.AnkoContext

class ValidityItemClick(val findCarItemsUI: FindCarItemsUI, private val ui: AnkoContext<*>) : () -> Unit {
    override fun invoke() {
        // Same flow as CarStatusItemClick; the cast throws unless ui.owner is a
        // PublishFindCarFragment.
        SingleStringListDialog((ui.owner as PublishFindCarFragment).requireActivity())
            .title("有效期")
            .getData(ValidityOptions)
            .show(ValiditySelected(this))
    }
}
