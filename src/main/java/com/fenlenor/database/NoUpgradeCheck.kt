/*
 * An upgrade check that ignores its arguments and always answers false.
 */
package com.fenlenor.database

internal object NoUpgradeCheck : (Any?, Int, Int) -> Boolean {
    override fun invoke(entity: Any?, wasInserted: Int, rowId: Int): Boolean {
        return false
    }
}
