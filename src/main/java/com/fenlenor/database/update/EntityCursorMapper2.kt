package com.fenlenor.database.update

import android.database.Cursor

internal class EntityCursorMapper2 (val this0: SelectQuery<*>) : (Cursor) -> Any? {

    override fun invoke(cursor: Cursor): Any? {
        // Delegates the whole cursor to mapEntity; this mapper never moves the cursor itself.
        return this0.mapEntity(cursor)
    }
}
