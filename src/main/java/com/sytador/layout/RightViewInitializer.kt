/*
 * Styles the right-hand text of a TitleTextView as end-aligned red text and binds it to the view
 * model's front money through DropOrderBinder.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.Gravity
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.AnkoContext

internal class RightViewInitializer(private val ui: DropOrderUI, private val uiHolder: AnkoContext<DropOrderFragment>) :
    (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.rightView {
            setTextColor(Color.parseColor("#DE3B4E"))
            gravity = Gravity.END
            // The binding targets the right view itself (this), so updates change only that text.
            ViewModelBinding(this, ui.dropOrderVM.javaClass, ui.dropOrderVM).configureLiveData {
                it.property(DropOrderFrontMoneyProperty(ui.dropOrderVM), block = DropOrderBinder())
            }
        }
    }
}
