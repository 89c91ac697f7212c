/*
 * Throws SchemaException with msg when the precondition returns false; otherwise returns normally.
 */
package com.fenlenor.database.update

import com.fenlenor.database.SchemaException

internal object Require : (String, () -> Boolean) -> Unit {

    override fun invoke(msg: String, pre: () -> Boolean) {
        if (!pre()) throw SchemaException(msg)
    }
}
