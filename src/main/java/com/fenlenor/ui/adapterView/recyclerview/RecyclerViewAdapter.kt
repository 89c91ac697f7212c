/*
 * A RecyclerView adapter whose displayed list lives in an AsyncListDiffer and mixes data items
 * with header and footer Placeholder objects. items holds one PlaceholderInfo per header or
 * footer, with a prebuilt view and a negative view type. Data rows use non-negative types from
 * getViewType and views from createItemView. Positions given to bindItem and bindCallback are
 * shifted past the headers. On attach, the RecyclerView is handed to the update callback and a
 * GridSpanSizeLookup is installed for grid layouts; in staggered grids, placeholders span the full
 * width.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenlenor.ui.ViewCache
import com.fenlenor.util.RandomUtils
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

abstract class RecyclerViewAdapter<T> private constructor(internal var areItemsTheSame: (T, T) -> Boolean,
                                                          internal var areContentsTheSame: (T, T) -> Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item identity and content sameness both default to equality.
     */
    constructor() : this(ItemsSameCheck, ContentsSameCheck)

    internal val adapterListUpdateCallback: AdapterListUpdateCallback<RecyclerView.ViewHolder> by lazy(PlaceholderLazyFactory(this))

    internal val asyncListDiffer: AsyncListDiffer<Any?> by lazy(PlaceholderDifferFactory(this))

    /**
     * One entry per header or footer; copy-on-write, so iteration works on a snapshot even if
     * entries are added meanwhile.
     */
    internal val items = CopyOnWriteArrayList<PlaceholderInfo>()

    /**
     * Subtracts the header count from a list position, e.g. with 2 headers, list position 5
     * becomes data index 3; this assumes all headers precede the data, as AdapterItemsUpdater
     * arranges.
     */
    private fun adjustPosition(position: Int) = position - items.count { it.placeholder.head }

    open fun getViewType(item: T) = 0

    abstract fun createItemView(parent: ViewGroup, viewType: Int): View

    abstract fun bindItem(viewHelper: ViewCache, item: T, position: Int)

    var bindCallback: (position: Int, totalSize: Int) -> Unit = NoOpPairAction

    private var headerFooterCallback: (head: Boolean, item: Int) -> Unit = NoOpBoolIntAction

    fun setHeaderFooterCallback(h: (head: Boolean, item: Int) -> Unit) = apply { headerFooterCallback = h }

    /**
     * Data rows in display order, with every placeholder removed.
     */
    fun getDataItems(): Collection<T> = asyncListDiffer.currentList.run { filter { it !is Placeholder }.map { it as T } }

    // Header and footer view types are negative so they never clash with item view types
    internal fun generateViewType(): Int {
        val existingTypes = items.map { it.viewType }
        while (true) {
            // Negates the random value from RandomUtils, retrying until it differs from every
            // existing header or footer type.
            val type = RandomUtils.randomInt(1, Int.MAX_VALUE) * -1
            if (type !in existingTypes) {
                return type
            }
        }
    }

    override fun getItemCount(): Int {
        // A list whose size equals the header and footer count is taken to hold placeholders only;
        // e.g. 1 header, 1 footer and no data gives 0.
        val result = asyncListDiffer.currentList
        // Headers and footers alone are not shown
        return if (result.size != items.size) {
            result.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return asyncListDiffer.currentList[position].let { data ->
            if (data is Placeholder) {
                (items.firstOrNull { it.placeholder == data }
                        ?: throw IllegalArgumentException("未找到${if (data.head) "页眉" else "页脚"} ${data.index} 对应的 viewType")).viewType
            } else {
                adjustPosition(position)
                val viewType = getViewType(data as T)
                // Negative types are reserved for headers and footers, so a negative data type is
                // rejected.
                if (viewType < 0) {
                    throw IllegalArgumentException("viewType 必须大于等于 0")
                } else {
                    viewType
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Lets scroll snapshots read this view's layout manager without holding the view strongly.
        adapterListUpdateCallback.recyclerView = WeakReference(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            spanSizeLookup = GridSpanSizeLookup(this@RecyclerViewAdapter, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ItemViewHolder) {
            asyncListDiffer.currentList[position].let { data ->
                if (data is Placeholder) {
                    // Header and footer views are prebuilt, so binding only reports which
                    // placeholder appeared.
                    headerFooterCallback(data.head, data.index)
                } else {
                    val actualPosition = adjustPosition(position)
                    bindItem(helper, data as T, actualPosition)
                    // totalSize counts data rows only, excluding headers and footers.
                    bindCallback(actualPosition, asyncListDiffer.currentList.count { it !is Placeholder })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            // Negative types return the stored header or footer view instead of creating a new
            // one.
            viewType < 0 -> items.firstOrNull { it.viewType == viewType }?.view
                    ?: throw IllegalArgumentException("未找到对应的页眉或页脚")
            else -> createItemView(parent, viewType)
        }.run(::ItemViewHolder)


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder as ItemViewHolder)
        holder.itemView.layoutParams.let { params ->
            if (params is StaggeredGridLayoutManager.LayoutParams) {
                val position = holder.adapterPosition
                // Placeholders are made to span every column of a staggered grid.
                if (asyncListDiffer.currentList[position] is Placeholder) {
                    params.isFullSpan = true
                }
            }
        }
    }
}
