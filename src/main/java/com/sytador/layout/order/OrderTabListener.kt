package com.sytador.layout.order

import com.sytador.helper.setLiveDataValue

class OrderTabListener(val ui: CarOrderListUI): com.google.android.material.k.e<com.google.android.material.k.k> {
    override fun onTabReselected(tab: com.google.android.material.k.k?) {
    }

    override fun onTabUnselected(tab: com.google.android.material.k.k?) {
    }

    override fun onTabSelected(tab: com.google.android.material.k.k?) {
        tab?.let {
            ui.carOrderVM.selectedStatus.setLiveDataValue(
                ui.carOrderVM.orderStatus.value!!.entries.first { it.value == tab.b() }.key
            )
        }
    }
}
