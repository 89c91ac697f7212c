/*
 * Base for one binding between a view and a view model: matchesViewModel filters candidates by
 * vmClass, subclasses build the subscription in bind, and bindTo swaps it in.
 */
package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.disposeSafely

abstract class Binding<V : View, VM>(private val vmClass: Class<VM>) {

  private var subscription: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.disposed()

  abstract fun bind(view: V, vm: VM): io.reactivex.disposables.Disposable

  fun matchesViewModel(viewModel: Any?) = vmClass.isInstance(viewModel)

  fun bindTo(view: V, viewModel: VM): io.reactivex.disposables.Disposable {
    // Releases the previous subscription, so repeated binds on one object never stack.
    subscription.disposeSafely()

    subscription=bind(view, viewModel)

    return subscription
  }
}
