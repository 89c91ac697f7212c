/*
 * Colors a TextView with the secondary color and attaches a CarProductInfo live-data binding set
 * up by StatusCommentBindingConfigurator, so the view shows the status comment.
 */
package com.sytador.ui.my

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

object StatusCommentViewConfigurator : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        view.setTextColor(Constants.Color.secondaryColor())
        ViewModelBinding(view, CarProductInfo::class.java, null).configureLiveData(StatusCommentBindingConfigurator)
    }
}
