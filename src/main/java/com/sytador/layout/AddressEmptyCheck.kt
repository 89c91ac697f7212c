/*
 * An RxJava mapping function that yields true exactly when the given CooperationStorage list has
 * no elements.
 */
package com.sytador.layout

import com.sytador.protobuf.cooperation.CooperationStorage
import io.reactivex.functions.Function

internal object AddressEmptyCheck : Function<MutableList<CooperationStorage>, Boolean> {
    override fun apply(list: MutableList<CooperationStorage>): Boolean {
        return list.isEmpty()
    }
}
