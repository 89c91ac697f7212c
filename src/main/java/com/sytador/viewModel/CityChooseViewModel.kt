/*
 * Holds a city list and a top group name as LiveData, with no logic to fill them.
 */
package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sytador.model.local.Canton

class CityChooseViewModel : ViewModel() {
    val cities = MutableLiveData<List<Canton>>()
    val topGroupName = MutableLiveData<String>()
}
