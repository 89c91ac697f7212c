/*
 * Builds the DatabaseHelper from the application context and the database name Database holds when
 * this is invoked.
 */
package com.fenlenor.database

import android.database.sqlite.SQLiteOpenHelper
import com.fenlenor.util.AppContext

internal class OpenHelperSupplier(
    private val database: Database
) : () -> SQLiteOpenHelper {
    override fun invoke(): SQLiteOpenHelper {
        return DatabaseHelper(this, AppContext.getApplication(), database.dbName)
    }
}
