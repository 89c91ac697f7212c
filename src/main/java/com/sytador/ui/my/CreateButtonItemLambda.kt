/*
 * Setter run for each bound CarProductInfo: it reads displayPredicate from the CreateButtonLambda
 * two links up, shows or removes the button, and attaches a click listener carrying that item.
 */
package com.sytador.ui.my

import android.view.View
import android.widget.Button
import com.sytador.protobuf.car.CarProductInfo

class CreateButtonItemLambda(
        val parent: CreateButtonBindingLambda): (Button, CarProductInfo) -> Unit {

    override fun invoke(target: Button, data: CarProductInfo) {
        val displayPredicate = parent.parent.displayPredicate
        val isVisible = displayPredicate(data)
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        target.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        target.setOnClickListener(CreateButtonClickListener(target, this, data))
    }

}
