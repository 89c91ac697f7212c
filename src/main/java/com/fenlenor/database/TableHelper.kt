package com.fenlenor.database

import com.fenlenor.Predicates
import com.fenlenor.database.update.SelectQuery
import com.fenlenor.database.update.UpdateQuery
import kotlin.jvm.internal.Ref

/**
 * Each table records its schema version in `t_version` (`name`, `version`).
 */
abstract class TableHelper<T> {

    abstract val tableDefinition: TableDefinition<T>
    @Volatile private var initialized: Boolean = false
    @Volatile private var createState = CreateState.UNKNOWN
    // When it returns true, createSql is not executed for a missing table.
    var createPredicate: (SqlDatabase) -> Boolean = FalseFunction
    var onCreateHook: (SqlDatabase) -> Unit = UnitFunction
    // When it returns true, an old table is kept on a version change.
    var upgradeCheck: (SqlDatabase, Int, Int) -> Boolean = NoUpgradeCheck

    /**
     * The answer is cached in createState, so sqlite_master is queried at most once while the
     * state is UNKNOWN.
     */
    private fun tableExists(db: SqlDatabase): Boolean =
        when (createState) {
            CreateState.CREATE -> true
            CreateState.NOT_CREATE -> false
            else -> {
                val exists = db.count("sqlite_master", "type=? and name=?", arrayOf("table", tableDefinition.tableName)) > 0
                createState = if (exists) {
                    CreateState.CREATE
                } else {
                    CreateState.NOT_CREATE
                }
                exists
            }
        }

    /**
     * Names already in the query's table list are not added again.
     */
    fun withTables(vararg names: String): SelectQuery<T> =
        SelectQuery(tableDefinition.tableName, this).also { query ->
            query.tables.addAll(names.filter { !query.tables.contains(it) })
        }

    fun update(vararg ps: Pair<String, Any?>): UpdateQuery<T> =
        UpdateQuery(this, ps)

    fun copy(): SelectQuery<T> = SelectQuery(tableDefinition.tableName, this)

    /**
     * Returns initial unless the transaction action stores a value in result.
     */
    fun <R> runTransaction(initial: R, predicate: (R) -> Boolean, block: (SqlDatabase) -> R): R {

        val result = Ref.ObjectRef<R>()
        result.element = initial

        Database.database.use { db ->
            SqlDatabase.transaction(db, RunAndScheduleNotify(db, this, result, block, predicate))
        }
        return result.element
    }

    /**
     * The schema check runs on the first read of this helper, and on any read while the table is
     * still recorded as missing.
     */
    fun <R> read(block: (SqlDatabase) -> R): R {
        Database.openDatabase().use { db ->
            // Make sure the table exists and its schema is current before running the block.
            if (!tableExists(db) || !initialized) {
                runTransaction(0, Predicates.alwaysFalse) {
                    ensureSchema(it)
                }
            }
            val result = block(db)
            return result
        }
    }

    /**
     * Synchronized and re-checked inside, so concurrent first reads create or upgrade the table
     * only once.
     */
    @Synchronized internal fun ensureSchema(db: SqlDatabase) {
        if (!tableExists(db)) {
            // The table is missing, so create it and record its version.
            createState = CreateState.CREATE
            initialized = true
            // If createPredicate returns true, createSql is skipped, but onCreateHook still runs
            // and the version is still recorded.
            if (!createPredicate(db)) {
                db.execSQL(tableDefinition.createSql)
            }
            onCreateHook(db)
            tableDefinition.run { VersionStore.updateVersion(db, tableName, version) }
        }
        if (!initialized) {
            initialized = true
            // check version
            tableDefinition.run {
                // queryVersion returns 0 when t_version has no row, so an unrecorded table counts
                // as old version 0.
                val oldVersion = VersionStore.queryVersion(db, tableName)
                val newVersion = version
                if (oldVersion != newVersion) {
                    // upgradeCheck runs whenever the versions differ, even when oldVersion is 0.
                    // The table is recreated only if it returns false and oldVersion > 0. For
                    // example, stored 2 and new 3 with upgradeCheck false drops and recreates it.
                    if (!(upgradeCheck(db, oldVersion, newVersion) || oldVersion <= 0)) {
                        // no custom upgrade handled it: recreate the table
                        db.execSQL("DROP TABLE `${tableDefinition.tableName}`")
                        db.execSQL(tableDefinition.createSql)
                    }
                    // The stored version is updated in both branches, so the check passes on the
                    // next run.
                    VersionStore.updateVersion(db, tableName, version)
                }
            }
        }
    }
}
