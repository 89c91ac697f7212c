/*
 * Initialises the ensure-money choice from isPayEnsureMoney and attaches RightChooseClickListener
 * to write later taps back.
 */
package com.sytador.layout

import android.widget.TextView

internal class RightChooseLambda(internal val parent: RightViewsLambda) : Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        p1.run {
            isSelected = this@RightChooseLambda.parent.parent.ui.dropOrderVM.isPayEnsureMoney
            setOnClickListener(RightChooseClickListener(this, this@RightChooseLambda, p1))
        }
    }

}
