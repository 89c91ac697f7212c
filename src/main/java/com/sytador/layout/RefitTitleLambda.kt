package com.sytador.layout

import com.sytador.widget.TitleTextView
import org.jetbrains.anko.AnkoContext

internal class RefitTitleLambda(internal val ui:DropOrderUI, internal val uiHolder: AnkoContext<*>):Function1<TitleTextView,Unit> {
    override fun invoke(p1: TitleTextView) {
        p1.run {
            // The shared TextColorSetter colours the title; the right choose view toggles refit.
            titleView(TextColorSetter)
            rightChoose(RefitTextLambda(this@RefitTitleLambda))
        }
    }

}
