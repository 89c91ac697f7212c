/*
 * Opens the shared database only to read its file path, then closes the wrapper.
 */
package com.fenlenor.database

internal object DbPathSupplier : () -> String {
    override fun invoke() = Database.database.use { db -> db.db.path }
}
