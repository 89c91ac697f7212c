package com.fenlenor.dataBinding

import android.os.Looper
import androidx.lifecycle.MutableLiveData

internal object LiveDataSetter : (Any, Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(vm: Any, value: Any?) {
    // A model that is not MutableLiveData fails here, and the message names its runtime class.
    if (vm !is MutableLiveData<*>) {
      throw IllegalArgumentException("ViewModel 必须是 MutableLiveData 类型，否则无法修改值。当前 ViewModel 的类型为 ${vm.javaClass.name}")
    }

    vm as MutableLiveData<Any?>
    // setValue is used on the main looper and postValue on any other thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      vm.setValue(value)
    } else {
      vm.postValue(value)
    }
  }
}
