/*
 * Caches whether a table exists; with UNKNOWN, TableHelper checks sqlite_master and then stores
 * the answer.
 */
package com.fenlenor.database

enum class CreateState {
    UNKNOWN, NOT_CREATE, CREATE
}
