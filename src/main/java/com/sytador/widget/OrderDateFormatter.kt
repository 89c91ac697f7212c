/*
 * Delegates formatting of the Long order date to formatTimeOrDate.
 */
package com.sytador.widget

internal val orderDateFormatter: (Long) -> String = {
    formatTimeOrDate(it)
}
