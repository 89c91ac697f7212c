/*
 * Opens the car details route for the clicked item's id.
 */
package com.sytador.ui.my

import android.view.View
import com.fenlenor.route.OwnCarDetailsRoute
import com.sytador.protobuf.car.CarProductInfo

class ItemClickListener(
        val clickedView: View,
        val parent: ItemClickBinding, val vm: CarProductInfo): View.OnClickListener {

    override fun onClick(it: View?) {
        val route = OwnCarDetailsRoute.buildRequest(vm.id)
        route.let {
            // Five parent links, through ItemClickBinding, ItemBinding, ItemBindingLambda and
            // CreateContentViewLambda, lead to MyCarSourceActivity, which starts the route.
            it.route.start(parent.parent.parent.parent.parent)
        }
    }

}
