/*
 * Adapter that keys view types by the class typeOf returns for an item, builds item views with
 * viewCreator given that class, and binds them through onBind. Each new class gets a random int
 * view type stored in typeByViewType. Later items of the same class reuse it, so createItemView
 * can turn the number back into a class.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.fenlenor.util.RandomUtils
import com.fenlenor.ui.ViewCache
import org.jetbrains.anko.AnkoContext

@Suppress("UNCHECKED_CAST")
class MultiTypeAdapter<T: Any> private constructor(internal var onBind: (View, T, Int) -> Unit, internal var viewCreator: (AnkoContext<Context>, Class<T>) -> View) : RecyclerViewAdapter<T>() {
    private val typeByViewType = SparseArray<Class<T>>()
    constructor(viewCreator: (AnkoContext<Context>, Class<T>) -> View) : this(ViewDataBinder,viewCreator)
    /**
     * Gives the class an item's view type is keyed by; by default the item's own class.
     */
    internal var typeOf: (T) -> Class<T> = { it.javaClass }
    override fun getViewType(item: T):Int{
        val type = typeOf(item)
        val pos = typeByViewType.indexOfValue(type)
        if (pos >= 0) {
            return typeByViewType.keyAt(pos)
        }
        var index: Int
        // Draws again until the key is unused, so two classes never share a view type.
        do {
            index = RandomUtils.randomInt(0,Int.MAX_VALUE)
        } while (typeByViewType.indexOfKey(index) >= 0)
        typeByViewType.put(index, type)
        return index
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View {

        return viewCreator(AnkoContext.create(parent.context), typeByViewType[viewType])
    }

    override fun bindItem(holder: ViewCache, item: T, position: Int) {
        onBind(holder.rootView,item,position)
    }

}
