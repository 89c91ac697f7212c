/*
 * Function that returns its string argument unchanged.
 */
package com.sytador.layout

object PublishUiIdentityString : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
