/*
 * Table helper for Advert rows, taking its layout and cursor mapping from AdvertScheme.
 */
package com.sytador.model.local

import com.fenlenor.database.TableDefinition
import com.fenlenor.database.TableHelper

object AdvertDAO : TableHelper<Advert>() {
    override val tableDefinition: TableDefinition<Advert> get() {
        return AdvertScheme
    }
}
