/*
 * Names the table and columns that store each table's schema version, keyed by table name.
 */
package com.fenlenor.database

object VersionSchema {

    val tableName = "t_version"
    val nameColumn = "name"
    val versionColumn = "version"

}
