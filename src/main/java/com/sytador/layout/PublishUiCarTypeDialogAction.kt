/*
 * Opens a single-choice list dialog titled "类型" in the hosting fragment's activity. The spec types
 * come from PublishUiSpecListSelector and are loaded via PublishUiLoadCarBaseSupport, and
 * PublishUiCarTypeSelectedCallback receives the choice.
 */
package com.sytador.layout

import androidx.fragment.app.Fragment
import com.sytador.dialog.SingleStringListDialog
import org.jetbrains.anko.AnkoContext

class PublishUiCarTypeDialogAction(val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>):
        () -> Unit {
    override fun invoke() {
        SingleStringListDialog((holder.owner as Fragment).requireActivity())
                .title("类型")
                .getData(PublishUiSpecListSelector)
                .loadData(PublishUiLoadCarBaseSupport)
                .show(PublishUiCarTypeSelectedCallback(this))
    }
}
