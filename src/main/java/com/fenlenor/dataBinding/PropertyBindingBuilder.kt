/*
 * Builds reverse bindings whose setter writes a view value back into the view model. The setter
 * picks a write path from the kind of property reference, either assigning a mutable property or
 * updating a MutableLiveData held by a read-only one, and block configures the binding before it
 * is registered.
 */
package com.fenlenor.dataBinding

import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1

class PropertyBindingBuilder<V : View, VM>(val binding: ViewModelBinding<V, VM>, val vmClass: Class<VM>) {

  /**
   * 设置视图 -> ViewModel 的反向绑定设置表达式
   */
  fun <Property> property(property: KProperty<*>, block: (ReverseBinding<V, VM>) -> Unit) {
    val binding = ReverseBinding<V, VM>(vmClass)
    // Branch order matters: mutable references are subtypes of the read-only ones, so they must be
    // tested first or a var would be treated as LiveData.
    @Suppress("UNCHECKED_CAST")
    binding.setter = { viewModel: VM?, value: Any? ->
      when (property) {
        is KMutableProperty1<*, *> -> (property as KMutableProperty1<VM, Property>).set(viewModel as VM, value as Property)
        is KMutableProperty0<*> -> (property as KMutableProperty0<Property>).set(value as Property)
        is KProperty1<*, *> -> {
          val data = (property as KProperty1<VM, MutableLiveData<Property>>).get(viewModel as VM)
          // postValue is used off the main looper and setValue on it, the same split as in
          // LiveDataSetter.
          if (Looper.myLooper() != Looper.getMainLooper()) {
            data.postValue(value as Property)
          } else {
            data.setValue(value as Property)
          }
        }
        else -> {
          // 只读属性必须是 MutableLiveData 才能用于反向绑定
          if (property !is KProperty0<*>) {
            throw IllegalArgumentException("使用的属性引用，MutableLiveData 必须只读，其他类型必须可写，字段 ${property.name} 的类型为 ${property.javaClass}")
          }
          // A bound read-only property whose value is not a MutableLiveData fails this cast with
          // ClassCastException.
          val data = property.get() as MutableLiveData<Property>
          if (Looper.myLooper() != Looper.getMainLooper()) {
            data.postValue(value as Property)
          } else {
            data.setValue(value as Property)
          }
        }
      }
    }
    block(binding)
    this.binding.addBinding(binding)
  }
}
