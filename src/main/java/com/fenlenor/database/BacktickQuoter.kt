/*
 * Wraps a name in backticks, with no escaping of backticks inside it.
 */
package com.fenlenor.database

internal object BacktickQuoter : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return "`$value`"
    }
}
