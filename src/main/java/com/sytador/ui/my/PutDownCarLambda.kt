/*
 * Callback taking a string, which it passes with the activity to MyCarProductButton.putDownMyCar.
 */
package com.sytador.ui.my

class PutDownCarLambda(
        val parent: MyCarSourceActivity): (String) -> Unit {

    override fun invoke(target: String) {
        MyCarProductButton.putDownMyCar(parent, target)
    }

}
