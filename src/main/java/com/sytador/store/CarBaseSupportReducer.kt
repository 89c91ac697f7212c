/*
 * Fills CarBaseSupport from two support responses, "car.base.support" and
 * "car.product.user.baseSupport". For each field it takes the list of the response item whose
 * supportType matches that field. A field with no matching item keeps its previous value, so a
 * partial response does not clear it.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarBaseSupportList
import com.sytador.protobuf.car.CarBaseSupportType
import com.sytador.protobuf.car.CarProductBaseSupportList
import com.sytador.protobuf.car.CarProductBaseSupportType

/**
 * The method names are handed to MethodFilteredReducer, which calls reduce with ResponseAction
 * values.
 */
class CarBaseSupportReducer(methods: Array<String>) :
    MethodFilteredReducer<CarBaseSupport>(methods) {
    /**
     * Only the two method names below change state; any other method returns the state unchanged.
     */
    override fun reduce(state: CarBaseSupport, action: NetworkAction.ResponseAction): CarBaseSupport {
        return when (action.method) {
            "car.base.support" -> {
                val response = action.response as CarBaseSupportList
                // find takes the first item of each type, so later duplicates of that type are
                // ignored.
                state.copy(
                    specChina = response.supportItemList.find { it.supportType == CarBaseSupportType.SpecChina }?.list
                        ?: state.specChina,
                    specImport = response.supportItemList.find { it.supportType == CarBaseSupportType.SpecImport }?.list
                        ?: state.specImport,
                    colorScheme = response.supportItemList.find { it.supportType == CarBaseSupportType.ColorScheme }?.list
                        ?: state.colorScheme,
                    components = response.supportItemList.find { it.supportType == CarBaseSupportType.Components }?.list
                        ?: state.components,
                    protection = response.supportItemList.find { it.supportType == CarBaseSupportType.Protection }?.list
                        ?: state.protection
                )
            }
            "car.product.user.baseSupport" -> {
                val response = action.response as CarProductBaseSupportList
                // The product support types are matched the same way, each falling back to the
                // stored list when missing.
                state.copy(
                    procedure = response.supportItemList.find { it.supportType == CarProductBaseSupportType.Procedure }?.list
                        ?: state.procedure,
                    bill = response.supportItemList.find { it.supportType == CarProductBaseSupportType.Bill }?.list
                        ?: state.bill,
                    guarantees = response.supportItemList.find { it.supportType == CarProductBaseSupportType.Guarantees }?.list
                        ?: state.guarantees,
                    delivery = response.supportItemList.find { it.supportType == CarProductBaseSupportType.Delivery }?.list
                        ?: state.delivery
                )
            }
            else -> state
        }
    }

}
