/*
 * Gives a title row a right-hand view configured by RemarkRightTextLambda, which stores that view
 * in txtRight.
 */
package com.sytador.layout.order

import com.sytador.widget.TitleTextView
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class RemarkRightViewLambda(val txtRight: Ref.ObjectRef<TextView?>) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.rightView(RemarkRightTextLambda(this))
    }
}
