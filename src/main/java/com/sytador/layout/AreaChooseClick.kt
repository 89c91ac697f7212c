/*
 * Opens an area dialog on the owning fragment's activity; AreaFinishPredicate decides when picking
 * ends and AreaSelected stores the result.
 */
package com.sytador.layout

import com.sytador.dialog.AreaChooseDialog
import com.sytador.ui.publish.PublishFindCarFragment
import org.jetbrains.anko.AnkoContext

class AreaChooseClick(val findCarItemsUI: FindCarItemsUI, private val ui: AnkoContext<*>): () -> Unit{
    override fun invoke() {
        val root = ui.owner as PublishFindCarFragment
        AreaChooseDialog(root.requireActivity())
            .finishPredicate(AreaFinishPredicate)
            .show(AreaSelected(this))
    }
}
