/*
 * Styles a TextView as the centred customer service number. It shows the tel from the store's
 * global settings and attaches a listener that dials that same number.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.TextView
import com.sytador.Constants
import com.sytador.store.store
import org.jetbrains.anko.AnkoContext

internal class CustomerTelLambda(private val ui: DropOrderUI, internal val uiHolder: AnkoContext<*>) : Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        p1.run {
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(Constants.Color.telText())
            store.state.globalSetting.customerServiceTel
                .let {
                    this.text = it
                    // The listener keeps the string read here, so the dialled number is fixed when
                    // the view is built.
                    setOnClickListener(CustomerTelClickListener(this, this@CustomerTelLambda, it))
                }
        }
    }

}
