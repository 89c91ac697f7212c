/*
 * Joins a column name and an already formatted SQL value into `column`=value, without quoting the
 * value.
 */
package com.fenlenor.database

internal object ColumnAssignmentFormatter : (Pair<String, String>) -> CharSequence {
    override fun invoke(value: Pair<String, String>): CharSequence {
        return "`" + value.first + "`=" + value.second
    }
}
