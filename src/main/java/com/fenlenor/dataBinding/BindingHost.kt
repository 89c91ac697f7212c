package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.jakewharton.rxbinding3.view.attaches
import com.jakewharton.rxbinding3.view.detaches
import io.reactivex.disposables.CompositeDisposable

class BindingHost<V : View>(val view: V) {

  val pendingBindings = ArrayList<Binding<V, Any?>>()
  val bindingsByViewModel = HashMap<Any?, ArrayList<Binding<V, Any?>>>()
  var subscription  = CompositeDisposable()

  init {
    // Registration runs in init, so dispatch can reach a host as soon as it exists.
    DataBindingRegistry.register(view, this)

    // 控件附加到窗口时，绑定所有数据源，并在控件分离时释放
    view.attaches()
            .subscribeBy {
              // Only bindingsByViewModel is bound here. Pending bindings wait for dispatch. The
              // composite that the last detach disposed is renewed, so the next detach releases these.
              if (subscription.isDisposed) subscription = CompositeDisposable()
              bindingsByViewModel.forEach { (viewModel, bindings) ->
                bindings.forEach { binding ->
                  subscription.addDisposable(binding.bindTo(view, viewModel))
                }
              }
              view.detaches().takeOne().subscribeBy {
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
