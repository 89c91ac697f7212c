/*
 * Styles the amount ClearableEditText as a single line that is start-aligned and vertically
 * centred. It uses the primary text size and colour, a numeric keypad that allows a decimal point,
 * a clear control and EditTextFilter's decimal filter.
 */
package com.sytador.ui.my.account.bankCard

import android.text.InputType
import android.view.Gravity
import com.fenlenor.android.widget.ClearableEditText
import com.sytador.Constants
import com.sytador.helper.EditTextFilter

internal object FinishAuthEditTextStyle : (ClearableEditText) -> Unit {

    override fun invoke(it: ClearableEditText) {
        it.run {
            setSingleLine(true)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textSize = Constants.TextSize.primary()
            setTextColor(Constants.Color.textPrimary())
            // A null background removes the default EditText drawable, so the surrounding box
            // shape provides the frame.
            background = null
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setClearable(true)
            EditTextFilter.applyDecimalFilter(this)
        }
    }

}
