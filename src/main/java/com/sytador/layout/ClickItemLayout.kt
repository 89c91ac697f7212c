/*
 * Builds a row inside a LinearLayout whose TextView is styled and bound by ClickItemTextInit; a
 * tap on the row runs whenClick only while clickable returns true.
 */
package com.sytador.layout

import com.sytador.helper.createTextView
import kotlin.reflect.KProperty
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.wrapContent

class ClickItemLayout(val publishUI: PublishUI<*, *>, val property: KProperty<*>, val viewConverter: (Any?) -> Any?
                      , val clickable: () -> Boolean, val whenClick: () -> Unit) : (_LinearLayout) -> Unit {

    override fun invoke(linearLayout: _LinearLayout) {
        with(linearLayout) {
            // Width 0 with weight 1 makes the text take the row's remaining width.
            createTextView(ClickItemTextInit(this@ClickItemLayout)).lparams(0, wrapContent) { weight = 1f }
            // The listener is set on the whole row, not only on the text.
            setOnClickListener(ClickItemOnClickListener(this, this@ClickItemLayout))
        }
    }
}
