/*
 * Maps store State to a pair of the current tab's paging-finished flag and its car products,
 * relabeling nationwide sale regions.
 */
package com.sytador.ui.my

import io.reactivex.functions.Function
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.store.MyCarListReducers
import com.sytador.store.State

class ObserveCarListMapper(private val activity: MyCarSourceActivity) : Function<State, Pair<Boolean, List<CarProductInfo>>> {
    override fun apply(state: State): Pair<Boolean, List<CarProductInfo>> {
        // Paging is looked up by the activity's current queryType, so switching tabs changes which
        // ids are read.
        val paging = MyCarListReducers.getPagingFromState(state, activity.queryType)
        val isFinished = paging.isFinished
        return isFinished to state.getCarProducts(paging.getAllIds()).map {
            // A nationwide sale region (id 0) is shown as "销全国"
            if (it.saleRegionId == 0 && it.saleRegion == "全国") it.newBuilder().saleRegion("销全国").build()
            else it
        }
    }
}
