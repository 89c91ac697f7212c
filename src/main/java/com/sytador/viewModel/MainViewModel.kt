/*
 * Defines the main screen's bottom tabs and holds the route of the currently selected tab. Four
 * tabs come from createTabItem with 29×29 icons and the primary color when selected. The middle
 * entry is built directly with a 60×60 icon, no title, no selected picture and an empty uri.
 */
package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sytador.Constants
import com.sytador.R

class MainViewModel : ViewModel(){

    val tabItems = arrayOf(
            createTabItem("车源", R.drawable.entity_page_primary_selected, R.drawable.tab_carbase_unselect, "homePage/carModel"),
            createTabItem("融资", R.drawable.tab_finance_select, R.drawable.tab_finance_unselect, "homePage/financing"),
            TextIconItem(desPicWidth = 60, desPicHeight = 60, normalPic = R.drawable.tab_push_selected, normalTextColor = Constants.Color.s1(), uri = ""),
            createTabItem("物流", R.drawable.tab_shipment_select, R.drawable.tab_shipment_unselect, "homePage/logistics"),
            createTabItem("我的", R.drawable.tab_my_select, R.drawable.tab_my_unselect, "homePage/my")
    )

    private fun createTabItem(title:String, normalPic:Int, selectedPic:Int, uri:String):TextIconItem{
        return TextIconItem(title = title, desPicWidth = 29, desPicHeight = 29, normalPic = normalPic, selectedPic = selectedPic, normalTextColor = Constants.Color.s1(), selectedTextColor = Constants.Color.primary(), uri = uri)
    }

    /**
     * 选中切换的标签地址
     */
    val selectedTab = MutableLiveData<String>()
}
