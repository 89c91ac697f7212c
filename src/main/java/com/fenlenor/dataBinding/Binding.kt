package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.disposeSafely

abstract class Binding<V : View, VM>(private val vmClass: Class<VM>) {

  /**
   * This starts non-null, so the first bindTo has something to dispose.
   */
  private var subscription: a.a.b.b_2? = a.a.e.a.d.INSTANCE

  abstract fun bind(view: V, vm: VM): a.a.b.b_2?

  fun matchesViewModel(viewModel: Any?) = vmClass.isInstance(viewModel)

  fun bindTo(view: V, viewModel: VM): a.a.b.b_2? {
    // Disposing first keeps at most one live subscription per binding, and rebinding replaces it.
    subscription.disposeSafely()

    subscription=bind(view, viewModel)

    return subscription
  }
}
