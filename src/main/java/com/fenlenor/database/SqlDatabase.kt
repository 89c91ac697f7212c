/*
 * Wraps an SQLiteDatabase and holds one extra reference for the wrapper's lifetime, releasing it
 * and closing when the wrapper closes. Updates, inserts and counts are built as SQL text with
 * SqlBuilder and run through useStatement, which compiles a statement, passes it to a block and
 * always releases it afterwards. transaction runs calls on one wrapper between a begin and an end.
 */
package com.fenlenor.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.database.sqlite.SQLiteTransactionListener
import com.fenlenor.AbstractCloseable
import com.fenlenor.util.DeviceInfo

class SqlDatabase(val db: SQLiteDatabase) : AbstractCloseable() {
    init {
        db.acquireReference()
    }

    override fun onClosed() {
        db.releaseReference()
        db.close()
    }

    /** Updates [values] in [table] for the rows matching [where]. */
    fun update(table: String, values: ContentValues, where: String, args: Array<Any?>): Int {
        var sql = "UPDATE `$table` SET "
        // Values are put into the SET list as literals instead of being bound, and
        // ColumnAssignmentFormatter joins each column with its literal.
        sql += values.keySet().map { it to SqlBuilder.toSqlLiteral(values[it]) }.joinToString(transform = ColumnAssignmentFormatter)
        sql = SqlBuilder.appendWhere(sql, where, args)
        return useStatement(sql, ExecuteUpdateDeleteRef)
    }

    /** Inserts [values] into [table] and returns the new row id. */
    fun insert(table: String, values: ContentValues): Long {
        val insert = SqlBuilder.buildInsert(table, values)
        return useStatement(insert.first) { statement ->
            insert.second.forEachIndexed { index, arg -> statement.bindBlob(index + 1, arg as ByteArray) }
            statement.executeInsert()
        }
    }

    fun count(table: String, sql: String, args: Array<Any?>): Long {
        var countSql = "SELECT COUNT(*) FROM `$table`"
        val where = SqlBuilder.bindOptionalArgs(sql, args)
        // A blank or empty WHERE part counts every row in the table.
        if (where.isNotBlank())
            countSql = "$countSql WHERE $where"
        return useStatement(countSql, SQLiteStatement::simpleQueryForLong)
    }

    fun compileStatement(sql: String): SQLiteStatement = db.compileStatement(sql)

    fun rawQuery(sql: String): Cursor {
        val formattedSql = SqlBuilder.bindOptionalArgs(sql, null)
        return db.rawQuery(formattedSql, null)
    }

    /** Runs [sql] with [args] bound to its ? placeholders, in order. */
    fun rawQuery(sql: String, args: List<String>): Cursor = db.rawQuery(sql, args.toTypedArray())

    fun execSQL(sql: String) = db.execSQL(sql)

    fun enableWriteAheadLogging(): Boolean =
        if (DeviceInfo.sdkVersion() >= 11)
            db.enableWriteAheadLogging()
        else {
            false
        }

    /**
     * Creates and uses a statement.
     */
    fun <R> useStatement(sql: String, yield: (SQLiteStatement) -> R): R {
        val statement = compileStatement(sql)
        try {
            return yield.invoke(statement)
        } finally {
            // The statement is released even when the block throws.
            statement.releaseReference()
        }
    }

    companion object {
        @JvmStatic
        fun transaction(database: SqlDatabase, transaction: SqlDatabase.() -> Unit) {
            try {
                database.db.beginTransactionWithListener(object: SQLiteTransactionListener {
                    // The listener callbacks do nothing; the call still begins an exclusive
                    // transaction.
                    override fun onBegin() {}

                    override fun onCommit() {}

                    override fun onRollback() {}
                })
                transaction(database)
                // Marking success after the block lets endTransaction commit; if the block throws,
                // this step is skipped and endTransaction rolls back.
                database.db.setTransactionSuccessful()
            } catch (ex: Exception) {
                // A failed transaction is rolled back and the exception is not rethrown.
            } finally {
                database.db.endTransaction()
            }
        }
    }
}
