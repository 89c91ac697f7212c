/*
 * Gives a title row a right-hand view set up by RefitRightViewLambda, which reaches ui through
 * this lambda.
 */
package com.sytador.layout.order

import com.sytador.widget.TitleTextView

internal class RefitTitleLambda(val ui: OrderDetailUI)
    : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.rightView(RefitRightViewLambda(this))
    }
}
