/*
 * Formats a timestamp by delegating directly to formatTimeOrDate.
 */
package com.sytador.widget

internal object TimeFormatter : (Long) -> String {
    override fun invoke(ts: Long): String {
        return formatTimeOrDate(ts)
    }

}
