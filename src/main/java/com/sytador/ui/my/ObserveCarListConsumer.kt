/*
 * Receives (finished flag, car list) pairs like those ObserveCarListMapper returns, stores both in
 * the activity's live data, and shows the empty state for an empty list or content otherwise.
 */
package com.sytador.ui.my

import com.sytador.helper.CommonHelper
import com.sytador.protobuf.car.CarProductInfo

class ObserveCarListConsumer(private val activity: MyCarSourceActivity) :
    Function1<Pair<Boolean, List<CarProductInfo>>, Unit> {
    override fun invoke(result: Pair<Boolean, List<CarProductInfo>>) {
        val isFinished = result.first
        val carList = result.second

        CommonHelper.setLiveDataValue(activity.myCarList, carList)
        CommonHelper.setLiveDataValue(activity.isFinished, isFinished)

        if (carList.isEmpty()) activity.stateView.showEmpty()
        else activity.stateView.showContent()
    }
}
