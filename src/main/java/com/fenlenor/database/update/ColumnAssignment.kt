/*
 * Turns a column/value pair into a backtick-quoted SET assignment, such as `age`= followed by the
 * value's SqlBuilder literal.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SqlBuilder

internal object ColumnAssignment : (Pair<String, Any?>) -> String {

    override fun invoke(p1: Pair<String, Any?>): String {
        val (k, v) = p1
        return "`$k`=${SqlBuilder.toSqlLiteral(v)}"
    }
}
