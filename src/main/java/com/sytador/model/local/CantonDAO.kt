/*
 * Binds the generic table helper to CantonScheme so its queries read and write Canton rows.
 */
package com.sytador.model.local

import com.fenlenor.database.TableDefinition
import com.fenlenor.database.TableHelper

object CantonDAO : TableHelper<Canton>() {
    override val tableDefinition: TableDefinition<Canton> get() {
        return CantonScheme
    }
}
