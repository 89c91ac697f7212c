/*
 * Extensions that configure a RecyclerView through its item decorations or its adapter. Those that
 * reach the adapter use safe casts and do nothing when it is absent or of another type.
 * addHeaderViews records a placeholder for a view, then resubmits the differ list with data items
 * first and non-head placeholders after them by index. The binding extensions make
 * AdapterItemsUpdater the binding's setter.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.OneWayBinding
import com.fenlenor.ui.adapterView.recyclerview.decoration.DividerDecoration
import com.fenlenor.ui.adapterView.recyclerview.decoration.GroupHeaderDecoration
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.recyclerview.v7._RecyclerView

fun RecyclerView.addSpacingDecoration(block: DividerDecoration.() -> Unit) {

    // The block configures a scratch decoration. A fresh one copying its size, divider and
    // spanFullLength is added only when dividerSize is positive, so zero adds nothing.
    val dc = DividerDecoration()
    dc.block()
    if (dc.dividerSize > 0) {
        val decoration = DividerDecoration()
        decoration.setDividerSize(dc.dividerSize)
                .setDivider(dc.divider)
                .spanFullLength = dc.spanFullLength
        addItemDecoration(decoration)
    }
}

@Suppress("UNCHECKED_CAST")
fun RecyclerView.setViewCreator(creator: (AnkoContext<Context>, Class<out Any>) -> View) {
    (adapter as? MultiTypeAdapter<Any>)?.viewCreator =  creator
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> RecyclerView.setOnBindView(block: (View, T, Int) -> Unit) {
    (adapter as? MultiTypeAdapter<T>)?.onBind = block
}
fun RecyclerView.setSelectionListener(listener: (Boolean, Int) -> Unit) {
    (adapter as? RecyclerViewAdapter<*>)?.setHeaderFooterCallback(listener)
}
fun RecyclerView.addHeaderViews(block: AnkoContext<Context>.() -> View) {
    (adapter as? RecyclerViewAdapter<*>)?.run {
        val headerView = AnkoContext.create(this@addHeaderViews.context).block()
        // The view is paired with index 0 and dropped when items already holds the same view or a
        // non-head placeholder at index 0, so repeating the call with the same view adds nothing.
        val current = listOf(0 to headerView).filter {
            // 筛选出列表中的元素，组成新的集合
            this.items.any { info ->
                // 只要有任何一个对象的 view 相同，或非头部且位置相等就会返回true
                info.view == it.second || (!info.placeholder.head && info.placeholder.index == it.first)
            }.not()
        }
        current.forEach {
            val (index, view) = it
            (view.parent as? ViewGroup)?.removeView(view)
            items.add(PlaceholderInfo(Placeholder(index), view, generateViewType()))
        }
        // Rebuilds from a copy: all placeholders are stripped, then the non-head ones are appended
        // sorted by index. For example, [a, P1, b] with non-head placeholders 0 and 1 becomes [a,
        // b, P0, P1].
        val list = ArrayList(asyncListDiffer.currentList)
        list.removeAll { it is Placeholder }
        val placeholders = this.items.filterNot {
            it.placeholder.head
        }.map {
            it.placeholder
        }
        list.addAll(placeholders.sortedBy { it.index })
        asyncListDiffer.submitList(list)
    }
}
fun RecyclerView.addDividerDecoration(block: ItemConfigurator.()->Unit){
    ItemConfigurator(this).apply(block).let { configurator ->
        configurator.recyclerView.addItemDecoration(
                GroupHeaderDecoration().apply {
                    groupKeyProvider = configurator.titleProvider
                    headerViewProvider = configurator.viewFactory
                })
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.setItemComparator(f: T.(other: T) -> Boolean) {
    (adapter as? RecyclerViewAdapter<*>)?.run { (this as? RecyclerViewAdapter<T>)?.apply {
        this.areItemsTheSame = f
    } }
}
fun <T, VM> OneWayBinding<_RecyclerView, VM>.initBindable() {
    // Each value the binding delivers replaces the adapter's data items.
    setSetter(AdapterItemsUpdater)
}

/**
 * Each value the binding delivers replaces the adapter's data items; headers and footers stay.
 */
fun <VM> OneWayBinding<_RecyclerView, VM>.bindItems() {
    setSetter(AdapterItemsUpdater)
}
