/*
 * Builds the address list inside a state view's content area. A RecyclerView with a vertical
 * linear layout uses a MultiTypeAdapter whose factory makes each row from createItem. A
 * ViewModelBinding ties the LiveData's value to the adapter's items, so the rows always follow the
 * list the LiveData currently holds.
 */
package com.sytador.layout

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.widget.StateViewBuilder
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.wrapContent

/**
 * Content of the address screen: a vertical list with one row per address. createItem builds a
 * row, which then gets the address bound to it; each list the LiveData emits replaces the rows.
 */
fun StateViewBuilder.addressListView(
    addressList: LiveData<List<CooperationStorage>>,
    createItem: (AnkoContext<Context>) -> View
) {
    contentView {
        recyclerView {
            // false means not reversed, so the first address sits at the top.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = MultiTypeAdapter<CooperationStorage> { itemUi, _ ->
                // Rows span the list's width, whatever params createItem left on them.
                createItem(itemUi).apply { layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent) }
            }
            ViewModelBinding(this, addressList.javaClass, addressList).configureLiveData {
                // value binds the whole emitted list rather than a property of it, and bindItems
                // hands that list to the adapter.
                it.value { b -> b.bindItems() }
            }
        }
    }
}
