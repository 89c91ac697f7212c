/*
 * Builds an edit row inside a LinearLayout; EditItemTextInit creates, styles and binds its
 * EditText using this layout's hint, extra init block and String property.
 */
package com.sytador.layout

import android.widget.EditText
import com.sytador.helper.createEditText
import kotlin.reflect.KProperty
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.wrapContent

internal class EditItemLayout(val publishUI: PublishUI<*, *>, val hintStr: String, val editTextInit: (EditText) -> Unit,
                              val property: KProperty<String>) : (_LinearLayout) -> Unit {
    override fun invoke(linearLayout: _LinearLayout) {
        with(linearLayout) {
            // Zero width with weight 1 lets the field fill the rest of the row.
            createEditText(EditItemTextInit(this@EditItemLayout)).lparams(0, wrapContent) { weight = 1f }
        }
    }
}
