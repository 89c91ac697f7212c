/*
 * Tests whether a number is above zero after toInt, so 0.5 gives false; a non-Number input throws.
 */
package com.fenlenor.database.update

internal object PositiveCheck : (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean = (p1 as Number).toInt() > 0
}
