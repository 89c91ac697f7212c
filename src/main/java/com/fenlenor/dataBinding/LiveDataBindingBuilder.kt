/*
 * Creates one-way bindings whose sources are LiveData, view-model properties or plain values; each
 * method configures a fresh OneWayBinding through block and then registers it with the owning
 * ViewModelBinding.
 */
package com.fenlenor.dataBinding

import android.view.View
import androidx.lifecycle.LiveData
import kotlin.reflect.KProperty

class LiveDataBindingBuilder<V : View, VM>(private val binding: ViewModelBinding<V, VM>, private val vmClass: Class<VM>) {
  /**
   * 将控件与 LiveData 进行绑定
   */
  fun liveData(firstSource: LiveData<*>, vararg otherSides: LiveData<*>, block: (OneWayBinding<V, VM>) -> Unit) {
    val binding = OneWayBinding<V, VM>(vmClass)
    // The vararg array is copied, so later changes to the caller's array do not reach the source.
    binding.observableSource = CombineLiveData(otherSides.copyOf(), firstSource)
    block(binding)
    // Registration follows block so the binding is complete before it may be bound immediately.
    this.binding.addBinding(binding)
  }

  /**
   * 将控件与普通的值进行绑定
   */
  fun value(block: (OneWayBinding<V, VM>) -> Unit) {

    val binding = OneWayBinding<V, VM>(vmClass)
    binding.observableSource= LiveDataOrValue

    block(binding)
    this.binding.addBinding(binding)
  }

  /**
   * 通过指定 viewModel 的属性作为源，将控件和 viewModel 的属性进行绑定。
   */
  fun property(firstSource: KProperty<*>, vararg otherSides: KProperty<*>, block: (OneWayBinding<V, VM>) -> Unit) {
    val binding = OneWayBinding<V, VM>(vmClass)
    binding.observableSource = CombineProperties(otherSides.copyOf(), firstSource)
    block(binding)

    this.binding.addBinding(binding)
  }
}
