/*
 * Builds a title row in which TitleIconLambda sets up the title and RightViewsLambda the right
 * side. Both hold this object to reach ui and uiHolder.
 */
package com.sytador.layout

import com.sytador.widget.TitleTextView
import org.jetbrains.anko.AnkoContext

internal class TitleViewLambda (internal val ui: DropOrderUI, internal val uiHolder: AnkoContext<*>) :
    Function1<TitleTextView, Unit> {
    override fun invoke(p1: TitleTextView) {
        p1.run {
            titleView(TitleIconLambda(this@TitleViewLambda))
            rightView(RightViewsLambda(this@TitleViewLambda, p1))
        }
    }
}
