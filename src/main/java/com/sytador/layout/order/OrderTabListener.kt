/*
 * Keeps selectedStatus in step with the tab the user picks: the tab's text is matched against the
 * orderStatus titles and the matching key is stored, while reselect and unselect do nothing.
 */
package com.sytador.layout.order

import com.sytador.helper.setLiveDataValue

class OrderTabListener(val ui: CarOrderListUI): com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener<com.google.android.material.tabs.TabLayout.Tab> {
    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
        tab?.let {
            // This also feeds ObservableSourceBinder's source, where distinctUntilChanged drops a
            // key equal to the last one.
            ui.carOrderVM.selectedStatus.setLiveDataValue(
                ui.carOrderVM.orderStatus.value!!.entries.first { it.value == tab.text }.key
            )
        }
    }
}
