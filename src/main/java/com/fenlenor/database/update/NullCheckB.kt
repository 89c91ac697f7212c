/*
 * Reports true only while the query's initialized field is null.
 */
package com.fenlenor.database.update

internal class NullCheckB(val this0: SelectQuery<*>) : () -> Boolean {

    override fun invoke(): Boolean = this0.initialized == null
}
