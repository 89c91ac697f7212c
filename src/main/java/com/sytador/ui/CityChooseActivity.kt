/*
 * Shows a city picker. It loads the main-region cantons in the background, starts location
 * updates, and returns the chosen city to the caller as an activity result.
 */
package com.sytador.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.sytador.helper.set
import com.sytador.layout.CityChooseUI
import com.sytador.model.local.Canton
import com.sytador.model.local.CantonMgr
import com.sytador.viewModel.CityChooseViewModel
import com.sytador.viewModel.LocationViewModel
import org.jetbrains.anko.setContentView
import io.reactivex.schedulers.Schedulers
import com.fenlenor.extensions.takeUntilLifecycle

class CityChooseActivity : AppCompatActivity() {

    private fun loadCity() {

        // The cantons load on the IO scheduler, and the subscription ends with this activity's
        // lifecycle.
        CantonMgr.mainRegionCantons().subscribeOn(Schedulers.io()).takeUntilLifecycle(this)
                .subscribeBy {
                    viewModel.cities.set(it)
                    // The top group name is the first city's pinyin initial, or "A" when the list
                    // is empty.
                    viewModel.topGroupName.set(it.firstOrNull()?.pyFirstChar ?: "A")
                }

    }

    val viewModel: CityChooseViewModel by lazy {
        ViewModelProviders.of(this).get(CityChooseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CityChooseUI(viewModel).setContentView(this)

        loadCity()
        LocationViewModel.start()
    }

    fun clickCity(canton: Canton) {
        // The result goes back through this activity's own intent, carrying cityId and cityName
        // with RESULT_OK.
        intent.putExtra("cityId", canton.id)
        intent.putExtra("cityName",  canton.shortName)
        setResult(RESULT_OK, intent)
        finish()
    }
}
