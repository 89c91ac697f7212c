/*
 * Builds a vertical list that follows a LiveData list: linearRecyclerView sets a
 * LinearLayoutManager and the adapter, runs init, then observes items only between attach and
 * detach, passing each value to AdapterItemsUpdater. The extension functions set the adapter's
 * item comparison, view creation and bind callbacks and can be called from init.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.recyclerview.v7._RecyclerView

/**
 * A vertical list whose data items follow a LiveData list; listAdapter holds the items of type T.
 */
class LinearRecyclerView<T : Any>(ctx: Context, internal val listAdapter: MultiTypeAdapter<T>) : _RecyclerView(ctx)

/**
 * Builds a LinearRecyclerView. While it is attached, every value of items replaces its data items
 * (headers and footers stay); init must set viewCreator, since the default one throws.
 */
fun <T : Any> ViewManager.linearRecyclerView(items: LiveData<List<T>>, init: LinearRecyclerView<T>.() -> Unit): LinearRecyclerView<T> =
        ankoView({ LinearRecyclerView(it, MultiTypeAdapter<T> { _, _ -> throw IllegalStateException("未设置条目视图") }) }, 0) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            // init runs after layoutManager and adapter are set, so it may replace them, and
            // before any observer is added, so its viewCreator is in place before data arrives.
            init()
            // A null value is treated as an empty list.
            val observer = Observer<List<T>> { AdapterItemsUpdater(this, it ?: emptyList()) }
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // observeForever has no lifecycle of its own, so the removal on detach is what
                // stops updates; each re-attach adds it again and LiveData resends its latest
                // value.
                override fun onViewAttachedToWindow(v: View) = items.observeForever(observer)

                override fun onViewDetachedFromWindow(v: View) = items.removeObserver(observer)
            })
        }

/**
 * Two items are the same item when id gives equal keys.
 */
fun <T : Any> LinearRecyclerView<T>.compareId(id: (T) -> Any?) {
    listAdapter.areItemsTheSame = { a, b -> id(a) == id(b) }
}

/**
 * Two versions of the same item count as unchanged (not rebound) when equal returns true.
 */
fun <T : Any> LinearRecyclerView<T>.compareEqual(equal: (T, T) -> Boolean) {
    listAdapter.areContentsTheSame = equal
}

fun <T : Any> LinearRecyclerView<T>.viewCreator(creator: (AnkoContext<Context>, Class<T>) -> View) {
    listAdapter.viewCreator = creator
}

/**
 * A tap on an item's view calls onClick with that item; the item is still bound to its view.
 */
fun <T : Any> LinearRecyclerView<T>.onItemClick(onClick: (T) -> Unit) {
    // This replaces any onBind set earlier, unlike RecyclerView.onItemClick, which wraps it.
    listAdapter.onBind = { view, item, position ->
        ViewDataBinder(view, item, position)
        view.setOnClickListener { onClick(item) }
    }
}
