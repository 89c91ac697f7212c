package com.fenlenor.database

internal object AlwaysFalse3 : (Any?, Int, Int) -> Boolean {
    override fun invoke(entity: Any?, wasInserted: Int, rowId: Int): Boolean {
        return false
    }
}
