/*
 * Reads and writes one version row per table name in the version table. TableHelper's ensureSchema
 * compares this stored version against the definition's version.
 */
package com.fenlenor.database

import android.content.ContentValues

object VersionStore {

    fun queryVersion(db: SqlDatabase, name: String): Int {
        // The table name is written into the query as a quoted literal by bindArgs.
        val sql = SqlBuilder.buildSelect(
                distinct = true,
                table = VersionSchema.tableName,
                columns = arrayOf(VersionSchema.versionColumn),
                where = "${VersionSchema.nameColumn}=?", args = arrayOf(name),
                groupBy = "", having = "", orderBy = "", limit = "")

        db.rawQuery(sql).use {
            // When there is no row, the result is 0, and ensureSchema then keeps the existing
            // table instead of dropping it.
            return if (it.count > 0) {
                it.moveToFirst()
                it.getInt(0)
            } else {
                0
            }
        }
    }

    fun updateVersion(db: SqlDatabase, name: String, version: Int) {
        val c = ContentValues()
        c.put(VersionSchema.nameColumn, name)
        c.put(VersionSchema.versionColumn, version)
        // The row is updated first and inserted only when no row matched, so repeated calls don't
        // add a second row for the same name.
        val count = db.update(VersionSchema.tableName, c, "${VersionSchema.nameColumn}=?", arrayOf(name))
        if (count <= 0) {
            db.insert(VersionSchema.tableName, c)
        }
    }
}
