/*
 * Creates one list item view with the activity's createMyCarItem and binds it for CarProductInfo
 * data through ItemBindingLambda; the type argument is not read.
 */
package com.sytador.ui.my

import android.content.Context
import android.view.View
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.car.CarProductInfo
import org.jetbrains.anko.AnkoContext

class CreateContentViewLambda(
        val parent: MyCarSourceActivity): (AnkoContext<Context>, Class<*>) -> View {

    override fun invoke(ui: AnkoContext<Context>, type: Class<*>): View {

        val view = parent.createMyCarItem(ui)
        view.let {
            // The source argument is null here, unlike the progress row, which passes isFinished.
            val binding = ViewModelBinding(it, CarProductInfo::class.java, null)
            return@let binding.configureLiveData(ItemBindingLambda(this))
        }
        return view
    }
}
