/*
 * Shows the car search screen. On creation it builds the layout around the view model, binds the
 * two together, asks the store for the hot brands and the full brand list, and loads the saved
 * search history. Tapping a history item does one of two things: on its end drawable it deletes
 * that entry, and elsewhere it saves the item as the newest search, routes to the search results
 * and closes this screen. clearHistory empties both the view model's list and the saved history.
 */
package com.sytador.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.extensions.CompoundDrawable
import com.fenlenor.route.CarSearchListRoute
import com.sytador.layout.CarSearchUI
import com.sytador.model.local.SP
import com.sytador.protobuf.car.CarBrandList
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.`ListLong$Builder`
import com.sytador.store.NetworkAction
import com.sytador.viewModel.CarSearchViewModel
import org.jetbrains.anko.setContentView
import com.sytador.store.store

class CarSearchActivity : AppCompatActivity() {

    private val carSearchVM by lazy {
        ViewModelProviders.of(this).get(CarSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val show = CarSearchUI(carSearchVM)
        show.setContentView(this)
        DataBindingRegistry.bind(this,carSearchVM)

        store.dispatch(NetworkAction.RequestAction("car.brand.hot", null, CarBrandList.ADAPTER, false))

        // The history is stored as one string joined by ';'. Blank pieces are dropped, so an empty
        // stored string gives an empty list.
        carSearchVM.history = SP.getString("searchHistory").split(";").filter {
            !it.isBlank()
        }

        val brand = store.state.brand
        // The brand list request sends the brand total and timestamp currently in the store as a
        // two-element list.
        val request = `ListLong$Builder`()
                .list(listOf(brand.total.toLong(), brand.timestamp))
                .build()
        store.dispatch(NetworkAction.RequestAction("car.brand.list", request, CarBrandList.ADAPTER, false))
    }

    fun onHistoryItemClick(view: TextView,direction:CompoundDrawable) {
        // A tap on the end drawable removes every entry equal to the item text and saves the
        // result without navigating.
        if(direction == CompoundDrawable.COMPOUND_DRAWABLE_END){
            carSearchVM.history = carSearchVM.history.filter {historyItem ->
                historyItem != view.text.toString()
            }
            SP.saveSearchHistory(carSearchVM.history)
            return
        }
        // The copy leaves carSearchVM.history unchanged; only the saved history gets the new key
        // at its head.
        val matchKey = ArrayList<String>(carSearchVM.history)

        // The trailing newline is stripped, so "BMW\n" is searched and saved as "BMW".
        val part1 = view.text.toString().removeSuffix("\n")
        matchKey.add(0, part1)
        //匹配的结果直接插到队首
        SP.saveSearchHistory(matchKey.toList())

        CarSearchListRoute
                .buildRequest(part1)
                .route
                .start(this)
        // The screen closes once the results route has been started.
        finish()
    }

    fun clearHistory() {
        carSearchVM.history = emptyList()
        SP.saveSearchHistory(carSearchVM.history)
    }
}
