/*
 * True when the number's int value is above zero, so 0.9 truncates to 0 and gives false.
 */
package com.fenlenor.database

internal object IsPositive : (Any?) -> Boolean {
    override fun invoke(count: Any?): Boolean {
        return (count as Number).toInt() > 0
    }
}
