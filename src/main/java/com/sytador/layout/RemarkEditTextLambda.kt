/*
 * Styles the multi-line remark field with a transparent background, a hint, a minimum height and a
 * length cap. It then binds its text to the view model's remark through EditTextBindingLambda.
 */
package com.sytador.layout

import android.graphics.Color
import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import org.jetbrains.anko.AnkoContext

/**
 * ui is internal so EditTextBindingLambda can reach the view model.
 */
internal class RemarkEditTextLambda(
    internal val ui: DropOrderUI,
    private val uiHolder: AnkoContext<*>
) : Function1<EditText, Unit> {

    override fun invoke(p1: EditText) {
        p1.run {
            setSingleLine(false)
            setBackgroundColor(Color.TRANSPARENT)
            textSize = Constants.TextSize.input()
            gravity = Gravity.START or Gravity.TOP
            hint = "请填写备注信息"
            minHeight = 85.ptToPxInt
            // The filter cuts any text, typed or set, to at most 100 characters.
            filters = arrayOf(InputFilter.LengthFilter(100))
            // Binding comes after the filter, so a remark written into the field is capped too.
            ViewModelBinding(this, ui.dropOrderVM.javaClass, ui.dropOrderVM)
                .configureProperty(EditTextBindingLambda(this@RemarkEditTextLambda))
        }
    }

}
