package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeObservableBy
import com.fenlenor.extensions.takeOne

class BindingHost<V : View>(val view: V) {

  val pendingBindings = ArrayList<Binding<V, Any?>>()
  val bindingsByViewModel = HashMap<Any?, ArrayList<Binding<V, Any?>>>()
  var subscription  = a.a.b.a_2()

  init {
    // Registration runs in init, so dispatch can reach a host as soon as it exists.
    DataBindingRegistry.register(view, this)

    // 控件附加到窗口时，绑定所有数据源，并在控件分离时释放
    com.b.b.c.e(view, true)
            .subscribeObservableBy {
              // Only bindingsByViewModel is bound here. Pending bindings wait for dispatch.
              bindingsByViewModel.forEach { (viewModel, bindings) ->
                bindings.forEach { binding ->
                  binding.bindTo(view, viewModel)
                }
              }
              com.b.b.c.b_2.a(view).takeOne().subscribeObservableBy {
                dispose()
              }
            }
  }

  /**
   * Only the composite is disposed. The binding lists are kept, so a later attach binds them
   * again.
   */
  fun dispose() {
    subscription.disposeSafely()
  }
}
