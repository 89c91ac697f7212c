/*
 * Holds two position-keyed callbacks, titleProvider and viewFactory, whose defaults throw until
 * they are set. Each typed setter wraps the caller's lambda so that it receives the data item at
 * that position, taken from the RecyclerView's current RecyclerViewAdapter with headers and
 * footers excluded.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoContext

class ItemConfigurator(internal val recyclerView: RecyclerView) {

    internal var titleProvider: (Int) -> String = DefaultTitleProvider

    internal var viewFactory: (Int) -> View = DefaultViewFactory

    fun <T> setTitleProvider(provider: (Int, T) -> String) {
        // A missing or different adapter, a negative position or one past the end gives an empty
        // title instead of an exception.
        this.titleProvider = { position: Int ->
            (recyclerView.adapter as? RecyclerViewAdapter<*>)?.getDataItems()
                .takeIf { items -> items != null && position >= 0 && items.size > position }
                ?.run { elementAt(position).let { e -> provider(position, e as T) } }
                    ?: ""
        }
    }

    fun <T> setViewFactory(factory: (AnkoContext<out Context>, Int, T) -> View) {
        // An out-of-range position makes elementAt throw; the NullPointerException covers a
        // missing adapter or a null item.
        this.viewFactory = { position: Int ->
            (recyclerView.adapter as? RecyclerViewAdapter<*>)?.getDataItems()?.elementAt(position)
                    ?.let { e -> factory(AnkoContext.create(recyclerView.context), position, e as T) }
                    ?: throw NullPointerException("无法获取第 " + position + " 个元素的值")
        }
    }
}
