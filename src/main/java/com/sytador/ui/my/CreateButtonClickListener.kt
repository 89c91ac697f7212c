/*
 * Click handler for a bound button that walks three parent links up to CreateButtonLambda and
 * passes the item's id to whenClick.
 */
package com.sytador.ui.my

import android.view.View
import com.sytador.protobuf.car.CarProductInfo

class CreateButtonClickListener(
        val clickedView: View,
        val parent: CreateButtonItemLambda, val info: CarProductInfo): View.OnClickListener {

    override fun onClick(it: View?) {
        val whenClick = parent.parent.parent.whenClick
        whenClick(info.id)
    }

}
