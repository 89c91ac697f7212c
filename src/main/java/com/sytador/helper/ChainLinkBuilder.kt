/*
 * Connects one view of a horizontal row of views inside a constraint set. Its start side goes to
 * the parent for index 0 or to the previous view's end otherwise. Its end side goes to the next
 * view's start, or to the parent's end for the last view. Once both links are set, the callback
 * gets the builder and index for further constraints.
 */
package com.sytador.helper

import android.view.View
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder

internal class ChainLinkBuilder(
        private val index: Int,
        private val constraints: ConstraintSetBuilder,
        private val views: List<View>,
        private val count: Int,
        private val callback: (ViewConstraintBuilder, Int) -> Unit
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) {
        // The first view is linked to the parent (id 0), the others to the previous view
        constraints.connect(*when (index) {
            0 -> arrayOf(with(builder) {
                    Side.START to Side.START of 0 })
            else -> arrayOf(with(builder) {
                    Side.START to Side.END of views[index - 1] })
        })

        // With count 3, indexes 0 and 1 link to the next view and index 2 links to the parent.
        // views must hold at least count entries for views[index + 1] to resolve.
        if (index + 1 < count) {
            constraints.connect(*arrayOf(with(builder) {
                    Side.END to Side.START of views[index + 1] })
            )
        } else {
            constraints.connect(*arrayOf(with(builder) {
                    Side.END to Side.END of 0 }))
        }
        // Runs last, so the callback adds its constraints after both links exist.
        callback.invoke(builder, index)
    }
}
