/*
 * Initializer applied to a TextView: each invoke sets fixed padding, centering and colors, then
 * creates a ViewModelBinding that uses the view model's own class and instance.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.verticalPadding

internal class DropOrderTextInit(private val dropOrderUI: DropOrderUI, private val uiInlined: AnkoContext<*>)
    : (TextView) -> Unit {

    /**
     * Styles the price label and keeps its text bound to the view model's logistics price through
     * DropOrderLogisticsFeeTextBinder.
     */
    override fun invoke(view: TextView) {
        // Padding is given in pt and converted to whole pixels by ptToPxInt.
        view.verticalPadding = 10.ptToPxInt
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(Color.parseColor("#F8F8F8"))
        // Text color comes from the shared Constants palette, unlike the literal background color
        // above.
        view.setTextColor(Constants.Color.textColor())
        val viewModel = dropOrderUI.dropOrderVM
        ViewModelBinding(view, viewModel.javaClass, viewModel).apply {
            configureLiveData {
                it.property(LogisticsPriceProperty(dropOrderUI.dropOrderVM), block = DropOrderLogisticsFeeTextBinder())
            }
        }
    }
}
