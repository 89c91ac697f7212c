/*
 * Sets the title bar's text from the view model's kind and its edit flag, then turns on back
 * navigation.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import org.jetbrains.anko.AnkoContext

class PublishUiTitleBarConfigurer(private val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>):
        (TitleBar) -> Unit {
    override fun invoke(titleBar: TitleBar) {
        // A PublishCarSourceViewModel gets the first pair of titles and every other view model
        // gets the second pair. Within each pair, isEdit chooses the editing title.
        titleBar.title = if (publishUi.viewModel is PublishCarSourceViewModel) {
            if(publishUi.viewModel.isEdit) "编辑车源" else "发布车源"
        } else {
           if (publishUi.viewModel.isEdit) "编辑寻车需求" else "寻车需求"
        }
        titleBar.enableGoBack()
    }
}
