/*
 * Styles the right-aligned text of the title row and binds it to the view model's ensure-money
 * value through RightViewBindingLambda. The view model is reached as parent.parent.ui, that is,
 * through RightViewsLambda and then TitleViewLambda.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants

internal class RightViewLambda(internal val parent: RightViewsLambda) : Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        p1.run {
            setTextColor(Constants.Color.rightText())
            gravity = Gravity.END

            ViewModelBinding(this, this@RightViewLambda.parent.parent.ui.dropOrderVM.javaClass, this@RightViewLambda.parent.parent.ui.dropOrderVM)
                .configureLiveData(RightViewBindingLambda(this@RightViewLambda))
        }
    }

}
