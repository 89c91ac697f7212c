/*
 * Configures a one-way binding from a MutableLiveData of CarOrderContractInfo to a TextView,
 * taking its setter NameTextSetter and converter NameFormatter from ContractDetailsFragment.
 */
package com.sytador.ui.my.contract

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.carOrder.CarOrderContractInfo

class ContractRowConfigurator : (OneWayBinding<TextView, MutableLiveData<CarOrderContractInfo>>) -> Unit {
    override fun invoke(binding: OneWayBinding<TextView, MutableLiveData<CarOrderContractInfo>>) {
        binding.setSetter(ContractDetailsFragment.NameTextSetter)
        binding.setConverter(ContractDetailsFragment.NameFormatter)
    }
}
