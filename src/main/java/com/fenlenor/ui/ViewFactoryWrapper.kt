/*
 * Adapts an Anko builder into a (Context) -> View factory, such as BannerAdapter's viewFactory,
 * running it in a new AnkoContext on each call.
 */
package com.fenlenor.ui

import android.content.Context
import android.view.View
import org.jetbrains.anko.AnkoContext

class ViewFactoryWrapper(private val factory: AnkoContext<Any>.() -> View) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        return AnkoContext.create(context).factory()
    }
}
