package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import com.sytador.model.local.Canton
import com.sytador.protobuf.shipment.ShipmentPathInfo
import kotlin.properties.Delegates

/**
 * Both cities start as Canton.unknown() and the path list starts empty until search results assign
 * it.
 */
class LogisticsViewModel : ViewModel(){
    /**
     * 始发城市
     */
    var srcCity by Delegates.toBindObservable(Canton.unknown())

    /**
     * 目的城市
     */
    var desCity by Delegates.toBindObservable(Canton.unknown())

    /**
     * 搜索结果
     */
    var shipmentPathList:List<ShipmentPathInfo> by Delegates.toBindObservable(emptyList())
}
