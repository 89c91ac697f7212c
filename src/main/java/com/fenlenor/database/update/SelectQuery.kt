/*
 * Collects the parts of a single-table SELECT and runs it. where rewrites its SQL, replacing each
 * placeholder with ? and appending the matching values to args in order. orderBy and limit fill
 * their own clauses, and tableName assembles the statement from these fields each time it is read.
 * The read methods run the query on the table's readable database: list and read return at once,
 * readSingle, mapCursor and toSingle return a Single, and observe returns an Observable.
 */
package com.fenlenor.database.update

import android.database.Cursor
import com.fenlenor.database.SortOrder
import com.fenlenor.database.SqlBuilder
import com.fenlenor.database.SqlDatabase
import com.fenlenor.database.TableHelper
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A SELECT on one table, set up with where, orderBy and limit, then read as a list of entities or
 * through a cursor mapper. Values given to where are bound as statement parameters.
 */
class SelectQuery<T>(private val name: String, internal val table: TableHelper<T>) {

    /**
     * The selected columns or expressions; an empty list selects *.
     */
    val tables = ArrayList<String>()

    /**
     * The WHERE clause with ? placeholders; null until where is applied, which may happen once.
     */
    internal var initialized: String? = null

    /**
     * The ORDER BY clause; null until orderBy is applied, which may happen once.
     */
    internal var database: String? = null

    private var limit: String? = null

    /**
     * Values bound to the ? placeholders of the statement, in order.
     */
    internal val args = ArrayList<String>()

    /**
     * The SELECT statement built so far, with ? for each bound value.
     */
    val tableName: String
        get() = SqlBuilder.buildSelect(false, name, tables.toTypedArray(), initialized, null,
                "", null, database ?: "", limit)

    /**
     * Each ? in sql takes the next value; a collection or array gives a list (?, ?, …) for IN.
     */
    fun where(sql: String, vararg args: Any?): SelectQuery<T> {
        Require("Query selection was already applied.", NullCheckB(this))
        var index = 0
        // args must hold at least one value for each ?, or args[index] throws
        // ArrayIndexOutOfBoundsException; extra values are ignored. For example, where("id IN ?
        // AND ok = ?", listOf(1, 2), true) gives "id IN (?, ?) AND ok = ?" with args 1, 2, T.
        initialized = POSITIONAL_PLACEHOLDER.replace(sql) { bindValue(args[index++]) }
        return this
    }

    /**
     * Each {key} in sql takes the value of key in the pairs; a missing key throws.
     */
    fun where(sql: String, arg: Pair<String, Any>, vararg args: Pair<String, Any>): SelectQuery<T> {
        Require("Query selection was already applied.", NullCheckB(this))
        val values = mapOf(arg, *args)
        // Placeholders are replaced in the order they appear, so a key used twice binds its value
        // twice; a {key} that follows a backslash is left as written.
        initialized = NAMED_PLACEHOLDER.replace(sql) {
            val key = it.groupValues[1]
            bindValue(values[key] ?: error("Can't find a value for key $key"))
        }
        return this
    }

    fun orderBy(column: String, order: SortOrder): SelectQuery<T> {
        Require("Query order was already applied.", NullCheckC(this))
        // The column is wrapped in backticks and followed by the name of the SortOrder constant.
        database = "`$column` ${order.name}"
        return this
    }

    fun limit(count: Int): SelectQuery<T> {
        // Each call replaces the previous limit.
        limit = count.toString()
        return this
    }

    /**
     * Runs consume on a readable database of the table.
     */
    fun <R> execute(consume: (SqlDatabase) -> R): R = table.read(consume)

    /**
     * Maps every row of the cursor, in cursor order.
     */
    fun mapEntity(cursor: Cursor): List<T> = (0 until cursor.count).map {
        // An empty cursor gives an empty list; each row is reached by its absolute position.
        cursor.moveToPosition(it)
        table.tableDefinition.fromCursor(cursor)
    }

    /**
     * The cast to R is unchecked, so R must match what mapper returns, or the caller gets a
     * ClassCastException when it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> read(mapper: (Cursor) -> Any?): R = execute(CloseableUse(this, mapper)) as R

    @Suppress("UNCHECKED_CAST")
    fun <R : Any> readSingle(mapper: (Cursor) -> Any?): Single<R> =
            Single.create(QuerySingle(this, CloseableUse(this, mapper) as (SqlDatabase) -> R))

    fun <R : Any> mapCursor(mapper: (Cursor) -> R): Single<R> = readSingle(mapper)

    fun list(): List<T> = read(EntityCursorMapper(this))

    fun toSingle(): Single<List<T>> = readSingle(EntityCursorMapper(this))

    /**
     * Emits the list now and again after every change of the table, until disposed.
     */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Observable<List<T>> =
            Observable.create(QueryObservable(this, EntityCursorMapper(this) as (Cursor) -> List<T>))

    // Adds the value to args and returns its placeholder; null stays the SQL keyword NULL.
    private fun bindValue(value: Any?): String {
        // Nulls inside a collection or array are dropped, and each element goes through bindValue
        // again, so an empty list gives "()" and a nested list gives nested parentheses.
        val values = when (value) {
            null -> return "NULL"
            is Collection<*> -> value.filterNotNull()
            is Array<*> -> value.filterNotNull()
            is BooleanArray -> value.toList()
            is CharArray -> value.toList()
            is ByteArray -> value.toList()
            is ShortArray -> value.toList()
            is IntArray -> value.toList()
            is LongArray -> value.toList()
            is FloatArray -> value.toList()
            is DoubleArray -> value.toList()
            else -> {
                args.add(toArg(value))
                return "?"
            }
        }
        return values.joinToString(prefix = "(", postfix = ")") { bindValue(it) }
    }

    // Booleans are stored as 'T'/'F', as SqlBuilder.toSqlLiteral writes them.
    private fun toArg(value: Any): String = when (value) {
        is Boolean -> if (value) "T" else "F"
        else -> value.toString()
    }

    private companion object {
        val POSITIONAL_PLACEHOLDER = Regex("""\?""")
        val NAMED_PLACEHOLDER = Regex("""(?<!\\)\{([^{}]+)\}""")
    }
}
