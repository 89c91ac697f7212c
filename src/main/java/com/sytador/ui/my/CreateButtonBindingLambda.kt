/*
 * Middle link of the create-button binding chain: it installs a CreateButtonItemLambda setter that
 * keeps this object as parent, so the setter can reach CreateButtonLambda.
 */
package com.sytador.ui.my

import android.widget.Button
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CreateButtonBindingLambda(
        val parent: CreateButtonLambda): (OneWayBinding<Button, CarProductInfo>) -> Unit {

    override fun invoke(target: OneWayBinding<Button, CarProductInfo>) {
        target.setSetter(CreateButtonItemLambda(this))
    }

}
