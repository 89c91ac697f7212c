/*
 * Adds an event binding that forwards the view's clicks to a view-model method, which is looked up
 * by the function's name through reflection on each click.
 */
package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.util.ReflectFactory
import kotlin.reflect.KFunction

fun <V : View, VM> ViewModelBinding<V, VM>.bindEvent(f: KFunction<Unit>) {
  val binding = EventBinding<V, VM>(vmClass)
  binding.sourceSelector = ViewEventSource
  binding.hasSource = true
  binding.handlerSelector = { vm: VM ->
    { view: V, value: Any? ->
      val name = f.name
      val reflect = ReflectFactory.wrapNullable(vm, true)
      // 依次尝试 (view, value)、(value)、(view)、() 四种参数形式的方法
      if (!reflect.invokeMethod(name, view, value).success &&
              !reflect.invokeMethod(name, value).success &&
              !reflect.invokeMethod(name, view).success) {
        // Its result is not checked, so when none of the four forms matches, nothing further
        // happens here.
        reflect.invokeMethod(name)
      }
    }
  }

  addBinding(binding)
}
