/*
 * Holds the database name and hands out SqlDatabase wrappers: openDatabase opens a fresh read-only
 * connection by file path, while database shares one writable wrapper made through a lazily built
 * SQLiteOpenHelper. dbName must be set before the helper or the path is first used, because both
 * lazies read it once and then keep their values.
 */
package com.fenlenor.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Singleton class for interfacing with the Android SQLite framework.
 * Must be initialized with a database name before any other interaction.
 */
object Database {
    private lateinit var mDbName: String

    @JvmStatic
    var dbName: String
        get() = mDbName
        set(value) {
            mDbName = value
        }

    /**
     * Open a new read-only database instance with write-ahead logging enabled.
     */
    @JvmStatic
    fun openDatabase(): SqlDatabase {
        return SqlDatabase(SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)).apply { enableWriteAheadLogging() }
    }

    /**
     * Yield a Helper for opening references to the SQLite file.
     */
    private val openHelper: SQLiteOpenHelper by lazy(OpenHelperSupplier(this))

    /**
     * The path is resolved once, on the first read-only open, through DbPathSupplier and the
     * writable database getter.
     */
    private val dbPath: String by lazy(DbPathSupplier)

    // Reuses the shared instance while it is open and writable, else opens a new one through the helper.
    @get:Synchronized
    val database: SqlDatabase
        get() {
            var database = instance
            if (database != null && database.db.isOpen && !database.db.isReadOnly) {
                try {
                    // If acquireReference2 throws, a fresh writable wrapper replaces the shared
                    // one, without enabling write-ahead logging.
                    database.acquireReference2()
                } catch (ex: Exception) {
                    database = SqlDatabase(openHelper.writableDatabase)
                }
            } else {
                database = SqlDatabase(openHelper.writableDatabase)
                database.enableWriteAheadLogging()
            }

            if (instance != database)
                instance = database

            return database
        }

    @Volatile
    private var instance: SqlDatabase? = null
}
