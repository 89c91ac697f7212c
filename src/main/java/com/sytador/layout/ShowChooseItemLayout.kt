package com.sytador.layout

import android.view.Gravity
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.wrapContent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Fills a weighted row from items; clickable, multiple and property stay on this layout, which is
 * handed to ChooseItemRenderer.
 */
internal class ShowChooseItemLayout(val publishUI: PublishUI<*, *>, val items: Observable<List<String>>, val clickable: () -> Boolean,
                                    val multiple: Boolean, val property: kotlin.reflect.KMutableProperty0<String>)
    : (_LinearLayout) -> Unit {
    override fun invoke(linearLayout: _LinearLayout) {
        with(linearLayout) {
            // The inner row has width 0 and weight 1, so it takes leftover width, and its children
            // sit at the end.
            linearLayout {
                gravity = Gravity.END
                // The subscription is tied to this inner row through takeUntilDetach.
                items.observeOn(AndroidSchedulers.mainThread())
                        .takeUntilDetach(this)
                        .subscribeBy(ChooseItemRenderer(this@linearLayout, publishUI, property, multiple)::invoke)

            }.lparams(0, wrapContent) { weight = 1f }
        }
    }
}
