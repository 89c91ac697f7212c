package com.sytador.ui.my

import com.google.android.material.k.e
import com.google.android.material.k.k
import com.sytador.store.MyCarListReducers

class OnCreateTabListener(private val parent: OnCreateLambda) :
    e<k> {
    override fun onTabUnselected(tab: k) {

    }

    /**
     * Reselecting a tab sends no new request.
     */
    override fun onTabReselected(tab: k) {

    }

    override fun onTabSelected(tab: k?) {
        val queryType = parent.activity.tabTypeMapper[tab?.b() ?: ""]
        // An unmapped or null tab leaves queryType unchanged and requests nothing.
        if (queryType != null) {
            parent.activity.queryType = queryType
            MyCarListReducers.requestMyCarList(parent.activity.queryType)
        }
    }
}
