/*
 * Applies the layout's viewConverter to the bound value and casts the result to String.
 */
package com.sytador.layout

internal class ClickItemViewConverter(val setter: ClickItemBindingSetter) : (Any?) -> String {
    override fun invoke(p1: Any?): String
            = setter.builder.textInit.layout.viewConverter(p1) as String
}
