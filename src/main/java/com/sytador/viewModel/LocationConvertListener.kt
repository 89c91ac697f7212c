/*
 * Receives location results and passes only GPS, network and offline fixes to
 * LocationViewModel.startConvertCity; it drops a null location and any other type.
 */
package com.sytador.viewModel

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

class LocationConvertListener : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        when(location?.locType){
            BDLocation.TypeGpsLocation,BDLocation.TypeNetWorkLocation,BDLocation.TypeOffLineLocation->{
                LocationViewModel.startConvertCity(location)
            }
        }
    }
}
