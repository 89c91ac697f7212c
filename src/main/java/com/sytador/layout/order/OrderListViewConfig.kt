/*
 * Sets up the status tab strip: hidden at first, white, scrollable, with a padding of 12 passed
 * through ptToPxInt. Selecting a tab writes the matching orderStatus key into
 * carOrderVM.selectedStatus. The bindings work the other way: orderStatus rebuilds the tabs,
 * selectedStatus selects the tab with that key, and displayStatus sets whether the tabs can be
 * clicked. Tab positions must match the key order of orderStatus, because OrderStatusSetter builds
 * the tabs from the map's values in iteration order.
 */
package com.sytador.layout.order

import android.graphics.Color
import android.view.View
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.design._TabLayout
import org.jetbrains.anko.padding

internal class OrderListViewConfig(
    private val withTarget: AnkoContext<*>,
    private val outer: CarOrderListUI,
    private val ui: AnkoContext<*>) : Function1<_TabLayout, Unit> {

    override fun invoke(it: _TabLayout) {
        (it as View).apply {
            visibility = View.GONE
            setBackgroundColor(Color.WHITE)
            (it as TabLayout).tabMode = TabLayout.MODE_SCROLLABLE

            padding = 12.ptToPxInt

            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position matches the key order of the order status map
                    val status = outer.carOrderVM.orderStatus.value?.keys?.elementAtOrNull(tab.position) ?: return
                    // This is reached only when the position has a key. A null map or a position
                    // past the last key returns early, and selectedStatus keeps its value.
                    outer.carOrderVM.selectedStatus.value = status
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        with(outer.carOrderVM) {
            ViewModelBinding(it, this.javaClass, this).configureLiveData {
                it.liveData(orderStatus, block = OrderStatusBinder)
                it.liveData(selectedStatus, block = {
                    it.setSetter { tabLayout: _TabLayout, status: String ->
                        val index = orderStatus.value?.keys?.indexOf(status) ?: -1
                        // indexOf gives -1 for an unknown status or a null map, and then no tab is
                        // selected.
                        if (index >= 0) {
                            tabLayout.getTabAt(index)?.select()
                        }
                    }
                })
                it.liveData(displayStatus, block = DisplayStatusBinder)
            }
        }

    }
}
