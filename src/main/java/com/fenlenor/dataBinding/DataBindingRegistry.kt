package com.fenlenor.dataBinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.util.ViewUtils.children
import com.jakewharton.rxbinding3.view.detaches
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object DataBindingRegistry {

  /**
   * Weak keys let a view that is no longer referenced be collected along with its host list; the
   * hosts are held weakly too, as each host holds its view. One view may hold several hosts.
   */
  private val listenersByView = WeakHashMap<View, ArrayList<WeakReference<BindingHost<*>>>>()
  private val lifecycleObservers = WeakHashMap<Lifecycle, DestroyLifecycleObserver>()

  /**
   *  将 layout 布局与 viewModel 进行绑定
   */
  fun bind(activity: Activity, viewModel: Any?, vararg viewModels: Any?) {
    // android.R.id.content is the activity's content root, so dispatch reaches every registered
    // view in the layout.
    val rootView = activity.findViewById<View>(android.R.id.content)
    dispatch(rootView, viewModel, *viewModels)
  }

  /**
   * 通过 listenersByView 将控件与绑定关系进行关联，并在控件分离时释放绑定
   */
  fun <V : View> register(view: V, register: BindingHost<*>) {
    val binders = listenersByView.getOrPut(view) { ArrayList() }
    binders.add(WeakReference(register))

    // Only the first emission is taken, so this host is disposed once per registration.
    view.detaches().takeOne().subscribeBy {
      register.dispose()
    }
  }

  private class DestroyLifecycleObserver : LifecycleObserver {
    private val callbacks = ArrayList<() -> Unit>()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      callbacks.forEach { onDestroy -> onDestroy() }
      callbacks.clear()
    }
  }

  /**
   * 将 viewModel 分发给控件及其子控件上匹配的待绑定关系
   */
  fun dispatch(view: View, viewModel: Any?, vararg viewModels: Any?) {
    listenersByView[view]?.forEach {
      @Suppress("UNCHECKED_CAST")
      val host = it.get() as? BindingHost<View> ?: return@forEach
      if (host.subscription.isDisposed) {
        // 如果在 dispose 后再次绑定，需要重新初始化 CompositeDisposable
        host.subscription = CompositeDisposable()
      }

      // Each pending binding is tried against viewModel, then each extra model. Because bindTo
      // disposes its previous subscription, only the last match stays live.
      host.pendingBindings.forEach { binding ->
        if (binding.matchesViewModel(viewModel)) {
          host.subscription.addDisposable(binding.bindTo(host.view, viewModel))
        }
        viewModels.forEach { other ->
          if (binding.matchesViewModel(other)) {
            host.subscription.addDisposable(binding.bindTo(host.view, other))
          }
        }
      }
    }

    // Recursion is depth-first, so every descendant receives the same models.
    if (view is ViewGroup) {
      view.children().forEach {
        dispatch(it, viewModel, *viewModels)
      }
    }
  }
}
