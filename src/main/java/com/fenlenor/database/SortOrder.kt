/*
 * The two sort directions, named like SQL's ASC and DESC keywords.
 */
package com.fenlenor.database

enum class SortOrder {
    ASC, DESC
}
