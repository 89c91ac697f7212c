/*
 * Configures a one-way binding from a MutableLiveData of CarOrderContractInfo to a Button, taking
 * its setter VisibilitySetter and converter VisibilityFormatter from ContractDetailsFragment.
 */
package com.sytador.ui.my.contract

import android.widget.Button
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.carOrder.CarOrderContractInfo

class ContractVisibilityConfigurator : (OneWayBinding<Button, MutableLiveData<CarOrderContractInfo>>) -> Unit {
    override fun invoke(binding: OneWayBinding<Button, MutableLiveData<CarOrderContractInfo>>) {
        binding.setSetter(ContractDetailsFragment.VisibilitySetter)
        binding.setConverter(ContractDetailsFragment.VisibilityFormatter)
    }
}
