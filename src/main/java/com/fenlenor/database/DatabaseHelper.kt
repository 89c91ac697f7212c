/*
 * Opens the named database at schema version 1 and creates the version table the first time the
 * file is made; upgrades do nothing.
 */
package com.fenlenor.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.fenlenor.extensions.PairFormatter

internal class DatabaseHelper(
    private val provider: OpenHelperSupplier,
    context: Context,
    name: String
) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // The UNIQUE name column allows one version row per name.
        val versionTableSchema = arrayOf(VersionSchema.nameColumn to "TEXT UNIQUE", VersionSchema.versionColumn to "INTEGER")
        val columnsDefinition = versionTableSchema.joinToString(transform = PairFormatter)
        // IF NOT EXISTS stops a second run from failing when the table already exists.
        val createVersionTable = "CREATE TABLE IF NOT EXISTS ${VersionSchema.tableName}($columnsDefinition)"
        db.execSQL(createVersionTable)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
