/*
 * Collects bindings for one view and routes them to its BindingHost. With no view model they wait
 * in pendingBindings for DataBindingRegistry.dispatch; otherwise they are grouped under the view
 * model, bound now if the view is attached, and rebound by the host on each attach.
 */
package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.addDisposable

/**
 * 控件与 ViewModel 的绑定辅助类，负责进行所有绑定关系的统一管理。
 */
class ViewModelBinding<V : View, VM>(view: V, val vmClass: Class<VM>, private val viewModel: VM?) {

  /**
   * Creating the host registers the view with DataBindingRegistry, so dispatch can find it.
   */
  private val viewRegistration = BindingHost<V>(view)

  fun addBinding(binding: Binding<V, VM>) {
    if (viewModel == null) {
      @Suppress("UNCHECKED_CAST")
      viewRegistration.pendingBindings.add(binding as Binding<V, Any?>)
    } else {
      @Suppress("UNCHECKED_CAST")
      viewRegistration.bindingsByViewModel.getOrPut(viewModel) { ArrayList<Binding<V, Any?>>() }
              .add(binding as Binding<V, Any?>)

      // A detached view is bound later, when the host sees it attach.
      if (viewRegistration.view.isAttachedToWindow) {
        viewRegistration.subscription.addDisposable(binding.bindTo(viewRegistration.view, viewModel))
      }
    }
  }

  /**
   * 配置视图 -> ViewModel 的反向绑定属性
   */
  fun configureProperty(block: (PropertyBindingBuilder<V, VM>) -> Unit) {
    val builder = PropertyBindingBuilder<V, VM>(this, vmClass)
    block(builder)
  }

  /**
   * 配置 LiveData、属性及普通值的绑定。
   */
  fun configureLiveData(block: (LiveDataBindingBuilder<V, VM>) -> Unit) {
    val liveData = LiveDataBindingBuilder<V, VM>(this, vmClass)
    block(liveData)
  }

  /**
   * 绑定后运行 block，ViewModel 任一可绑定属性变化时再次运行。
   */
  fun bind(block: V.() -> Unit) {
    addBinding(BlockBinding(vmClass, block))
  }
}
