package com.sytador.helper

import android.view.View
import org.jetbrains.anko.b.a.i
import org.jetbrains.anko.b.a.m
import org.jetbrains.anko.b.a.w

/**
 * Pairs both horizontal ends of the view at this index, then hands the builder and index to the
 * callback.
 */
internal class ChainLinkBuilder(
        private val index: Int,
        private val constraints: i,
        private val views: List<View>,
        private val count: Int,
        private val callback: (w, Int) -> Unit
) : (w) -> Unit {
    override fun invoke(builder: w) {
        // The first view is linked to the parent (id 0), the others to the previous view
        constraints.a(when (index) {
            0 -> arrayOf(builder.a(
                    m.START to m.START, 0))
            else -> arrayOf(builder.a(
                    m.START to m.END, views[index - 1]))
        })

        // Every view except the last pairs its end with the next view's start; the last pairs its
        // end with 0.
        if (index + 1 < count) {
            constraints.a(arrayOf(builder.a(
                    m.END to m.START, views[index + 1]))
            )
        } else {
            constraints.a(arrayOf(builder.a(
                    m.END to m.END, 0)))
        }
        // Runs after both pairs are added, so the callback sees them.
        callback.invoke(builder, index)
    }
}
