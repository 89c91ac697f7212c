/*
 * Groups the live data behind a car list: products, a finished flag, selection mode and selected
 * entries, with pictures hidden by default.
 */
package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import com.sytador.protobuf.car.CarProductInfo

class CarSimpleList {

    var isShowPic = false

    val data = MutableLiveData<List<CarProductInfo>>()

    val isFinished = MutableLiveData<Boolean>()

    val isSelectMode = MutableLiveData<Boolean>()

    val selectedCarList = MutableLiveData<List<String>>()

}
