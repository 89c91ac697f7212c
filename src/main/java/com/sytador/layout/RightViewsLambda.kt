/*
 * Fills the right side of the captured TitleTextView with the ensure-money choice and its text.
 * Each is configured by a lambda that keeps this object as parent.
 */
package com.sytador.layout

import android.widget.TextView
import com.sytador.widget.TitleTextView

internal class RightViewsLambda(
    internal val parent: TitleViewLambda,
    internal val titleView: TitleTextView
) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        p1.run {
            titleView.rightChoose(RightChooseLambda(this@RightViewsLambda))
            titleView.rightView(RightViewLambda(this@RightViewsLambda))
        }
    }

}
