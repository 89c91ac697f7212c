/*
 * Extension for ViewManager that hands the list to a new CarSimpleListUI and returns whatever
 * RecyclerView its createView builds with block.
 */
package com.sytador.layout

import android.view.ViewManager
import androidx.recyclerview.widget.RecyclerView
import com.sytador.viewModel.CarSimpleList

fun ViewManager.carSimpleListView(list: CarSimpleList, block: RecyclerView.() -> Unit): RecyclerView =
        CarSimpleListUI(list).createView(this, block)
