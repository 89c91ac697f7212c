/*
 * Reports true only while the query's database field is null.
 */
package com.fenlenor.database.update

internal class NullCheckC(val this0: SelectQuery<*>) : () -> Boolean {

    override fun invoke(): Boolean = this0.database == null
}
