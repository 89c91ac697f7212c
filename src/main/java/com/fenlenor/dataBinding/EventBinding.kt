/*
 * Binds a view's event stream to a handler chosen per view model; callers must set sourceSelector,
 * hasSource and handlerSelector before bindTo runs.
 */
package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.subscribeBy

/**
 * 通过配置源观察者和观察者创建事件绑定设置表达式
 */
internal class EventBinding<V : View, VM>(vmClass: Class<VM>) : Binding<V, VM>(vmClass) {

  var sourceSelector: (V) -> io.reactivex.Observable<out Any> = ComputationSchedulerSupplier
  var hasSource: Boolean = false
  var handlerSelector: (VM) -> ((V, Any?) -> Unit) = NoOpHandlerFactory

  override fun bind(view: V, vm: VM): io.reactivex.disposables.Disposable {
    // Without hasSource, bind throws, even though sourceSelector has a default.
    if (!hasSource) {
      throw IllegalArgumentException("尚未设置控件的事件监听源，无法绑定事件")
    }
    val handler = handlerSelector(vm)

    return sourceSelector(view).subscribeBy{handler(view, it)}
  }
}
