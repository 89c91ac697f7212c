/*
 * Joins the non-blank string forms with "/", so ["A", "", "B"] gives "A/B".
 */
package com.sytador.widget

/**
 * 规格用/连接
 */
internal object TxtNormJoiner : (Array<Any>) -> String {
    override fun invoke(os: Array<Any>): String {
        return os.map { it.toString() }.filterNot { it.isBlank() }.joinToString("/")
    }
}
