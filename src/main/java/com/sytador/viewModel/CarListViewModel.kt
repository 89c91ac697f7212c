/*
 * Holds the state of a car list screen. The from value records which entry point opened the list
 * and decides whether the search box shows. Five filter conditions carry labels and a
 * CarProductFormChanged kind. Only the sort condition gets its options filled here; the others
 * start without items. The car list, refresh flag and display status complete the state.
 */
package com.sytador.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.NotNullVars
import com.sytador.helper.setLiveDataValue
import com.sytador.protobuf.car.CarProductFormChanged
import com.sytador.protobuf.car.CarProductSortType
import kotlin.properties.Delegates

class CarListViewModel : ViewModel() {


    var from by NotNullVars.notNull<Int>()
    var title = ""
    var searchKey = ""
    /**
     * 是否显示搜索框
     */
    fun isShowSearchEdit() = from == FROM_SEARCH || from == FROM_HOME_PAGE_CHINA || from == FROM_HOME_PAGE_IMPORT
    var seriesId by NotNullVars.notNull<Int>()

    val openCondition = MutableLiveData<String>()
    /**
     * Each condition pairs the label on its tab with the form-change kind that identifies it.
     */
    val specCondition = Condition("类型", CarProductFormChanged.Spec)
    val modelCondition = Condition("车型", CarProductFormChanged.Model)
    val outerColorCondition = Condition("外观", CarProductFormChanged.Color)
    val areaCondition = Condition("地区", CarProductFormChanged.Region)
    /**
     * Sorting uses None as its kind and is the only condition given fixed options here, six sort
     * types mapped to their labels.
     */
    val orderCondition = Condition("排序", CarProductFormChanged.None).apply {
        items.setLiveDataValue(
                listOf(ConditionItem("默认排序", CarProductSortType.Default),
                        ConditionItem("价格从高到低", CarProductSortType.PriceDesc),
                        ConditionItem("价格从低到高", CarProductSortType.PriceAsc),
                        ConditionItem("距离从近到远", CarProductSortType.DistanceAsc),
                        ConditionItem("距离从远到近", CarProductSortType.DistanceDesc),
                        ConditionItem("更新时间", CarProductSortType.TimeDesc)))
    }
    /**
     * Starts as None, the same kind the sort condition carries.
     */
    var fromChange = CarProductFormChanged.None

    /**
     * Pictures are switched on here, while CarSimpleList defaults to hiding them.
     */
    val carList = CarSimpleList().also { it.isShowPic = true }

    var isRefreshing by Delegates.toBindObservable(false)

    var displayStatus by Delegates.toBindObservable(0)

    /**
     * Values for from: search and both home page entries show the search box, while commend and
     * model do not.
     */
    companion object {
        const val FROM_SEARCH = 0
        const val FROM_COMMEND = 1
        const val FROM_MODEL = 2
        const val FROM_HOME_PAGE_CHINA = 3
        const val FROM_HOME_PAGE_IMPORT = 4
    }
}
