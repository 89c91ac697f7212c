/*
 * Reducer over the CarModels slice, reached only for the methods it was built with. A series brief
 * list adds or refreshes models and replaces that series' id list, total and timestamp; a model
 * detail rebuilds one model. Both branches read the request back from the action to learn which
 * series or model was asked for.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarModelBriefList
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.SingleInt

/**
 * 处理车型列表和车型详情返回
 */
class CarModelsReducer(methods: Array<String>) : MethodFilteredReducer<CarModels>(methods) {
    override fun reduce(state: CarModels, action: NetworkAction.ResponseAction): CarModels {
        return when (action.method) {
            "car.modelBriefInSeries.list" -> {
                // The request body is [series id, total, timestamp], as CarModelBriefRequestFactory
                // sends it.
                val seriesId = (action.request as ListLong).list.first().toInt()
                val list = action.response as CarModelBriefList
                // A brief keeps the detail fields of a model already loaded.
                val models = list.modelList.map {
                    // A model not yet loaded starts from a default CarModelInfo, so its
                    // detail-only fields keep the defaults until car.model.detail arrives.
                    val old = state.modelMap[it.id] ?: CarModelInfo()
                    it.id to old.copy(
                        id = it.id,
                        name = it.name ?: "",
                        guidePriceMin = it.guidePriceMin ?: 0,
                        guidePriceMax = it.guidePriceMax ?: 0,
                        specType = it.specType ?: "",
                        group = it.group ?: ""
                    )
                }
                // Example: a response for series 7 with models 3 and 5 sets modelIdMap[7] to [3,
                // 5], dropping any ids listed for 7 before, while models cached from other series
                // stay in modelMap.
                CarModels.create(
                    state.modelMap + models,
                    state.modelIdMap + (seriesId to list.modelList.map { it.id }.toIntArray()),
                    state.modelInfoMap + (seriesId to (list.total to list.timestamp))
                )
            }
            "car.model.detail" -> {
                // The requested id is the fallback when the response has no id, and it is also the
                // key used to find the group that is kept.
                val modelId = (action.request as SingleInt).value
                val info = action.response as com.sytador.protobuf.car.CarModelInfo
                // The group comes only with the brief list, so a loaded one is kept.
                val model = CarModelInfo(
                    id = info.id ?: modelId,
                    name = info.name ?: "",
                    guidePriceMin = info.guidePriceMin ?: 0,
                    guidePriceMax = info.guidePriceMax ?: 0,
                    specType = info.specType ?: "",
                    specName = info.specName ?: "",
                    outerColors = info.outerColors,
                    innerColors = info.innerColors,
                    energy = info.energy ?: "",
                    drive = info.drive ?: "",
                    environmental = info.environmental ?: "",
                    protection = info.protection ?: "",
                    gearbox = info.gearbox ?: "",
                    structure = info.structure ?: "",
                    components = info.components ?: "",
                    group = state.modelMap[modelId]?.group ?: ""
                )
                // Fields other than group all come from this response, so nothing else from the
                // brief survives a detail load.
                state.copy(modelMap = state.modelMap + (model.id to model))
            }
            else -> state
        }
    }
}
