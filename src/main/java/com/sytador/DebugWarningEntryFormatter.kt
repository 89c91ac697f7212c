/*
 * Turns a map entry into key=value text, e.g. a and b give a=b.
 */
package com.sytador

internal object DebugWarningEntryFormatter : (Map.Entry<String, String>) -> String {
    override fun invoke(entry: Map.Entry<String, String>): String {
        return entry.key + "=" + entry.value
    }
}
