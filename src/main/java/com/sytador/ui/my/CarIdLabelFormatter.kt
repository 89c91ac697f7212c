/*
 * Prefixes a car id with a fixed label, so "123" becomes "车源编号：123".
 */
package com.sytador.ui.my

object CarIdLabelFormatter : Function1<String, String> {
    override fun invoke(value: String): String = "车源编号：" + value
}
