package com.sytador.layout

import android.view.View
import com.sytador.Constants
import com.sytador.protobuf.cooperation.CooperationStorage

// Visible only while the storage is still the empty placeholder
internal object StorageVisibility : (CooperationStorage) -> Int {
    /**
     * Any storage not equal to the empty placeholder hides the view.
     */
    override fun invoke(storage: CooperationStorage): Int = if (storage == Constants.Empty.emptyStorage()) View.VISIBLE else View.GONE
}
