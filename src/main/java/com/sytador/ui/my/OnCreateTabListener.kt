/*
 * On tab selection, looks up the tab's text in the activity's tabTypeMapper and, for a known text,
 * stores that query type and requests its car list.
 */
package com.sytador.ui.my

import com.google.android.material.tabs.TabLayout
import com.sytador.store.MyCarListReducers

class OnCreateTabListener(private val parent: OnCreateLambda) :
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    /**
     * Reselecting a tab triggers no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val queryType = parent.activity.tabTypeMapper[tab?.text ?: ""]
        if (queryType != null) {
            parent.activity.queryType = queryType
            MyCarListReducers.requestMyCarList(parent.activity.queryType)
        }
    }
}
