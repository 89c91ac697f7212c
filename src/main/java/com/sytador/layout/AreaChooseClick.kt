package com.sytador.layout

import com.sytador.dialog.AreaChooseDialog
import com.sytador.ui.publish.PublishFindCarFragment
import org.jetbrains.anko.`by`

class AreaChooseClick(val findCarItemsUI: FindCarItemsUI, private val ui: `by`<*>): () -> Unit{
    override fun invoke() {
        val root = ui.b() as PublishFindCarFragment
        // AreaFinishPredicate decides when picking stops; AreaSelected then stores the canton.
        AreaChooseDialog(root.requireActivity())
            .finishPredicate(AreaFinishPredicate)
            .show(AreaSelected(this))
    }
}
