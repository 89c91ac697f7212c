/*
 * Sets up the refit row's right-hand text view, aligning it to the end and applying the shared
 * text color, then binds it to the order detail view model.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants

internal class RefitRightViewLambda(val parent: RefitTitleLambda)
    : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        with(view) {
            gravity = Gravity.END
            setTextColor(Constants.Color.text)
            // The binding is made for this text view with the view model's runtime class and
            // instance; configureLiveData then runs RefitBindLambda, which adds the property
            // binding.
            with(ViewModelBinding(this, this@RefitRightViewLambda.parent.ui.orderDetailVM.javaClass, this@RefitRightViewLambda.parent.ui.orderDetailVM)) {
                configureLiveData(RefitBindLambda(this@RefitRightViewLambda))
            }
        }
    }
}
