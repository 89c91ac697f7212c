/*
 * Returns View.VISIBLE for any storage value, so every storage emission makes its section shown.
 */
package com.sytador.layout.order

import android.view.View
import com.sytador.protobuf.cooperation.CooperationStorage

object StorageVisibilityProvider : (CooperationStorage) -> Int {
    override fun invoke(storage: CooperationStorage): Int {
        return View.VISIBLE
    }
}
