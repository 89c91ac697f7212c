/*
 * Root of the create-button binding chain, holding the visibility predicate and an id callback; it
 * hands itself down so the later setter and listener can reach both.
 */
package com.sytador.ui.my

import android.widget.Button
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo

class CreateButtonLambda(
        val displayPredicate: (CarProductInfo) -> Boolean,
        val whenClick: (String) -> Unit): (LiveDataBindingBuilder<Button, CarProductInfo>) -> Unit {

    override fun invoke(target: LiveDataBindingBuilder<Button, CarProductInfo>) {
        target.value(CreateButtonBindingLambda(this))
    }

}
