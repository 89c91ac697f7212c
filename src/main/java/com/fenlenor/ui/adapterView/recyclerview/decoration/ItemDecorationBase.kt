/*
 * Base item decoration that gives subclasses two position helpers. getViewPosition reads a child's
 * layout position, and isFirstRow tells whether that child lies in the first row for its layout
 * manager.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.graphics.Point
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class ItemDecorationBase : RecyclerView.ItemDecoration() {

	companion object {

		@JvmStatic
		internal fun getViewPosition(view: View): Int {
			// The cast requires a view laid out by a RecyclerView; other layout params throw
			// ClassCastException.
			val params = view.layoutParams as RecyclerView.LayoutParams
			return params.viewLayoutPosition
		}

		@JvmStatic
		protected infix fun View.isFirstRow(recyclerView: RecyclerView): Boolean {
			val point = Point()
			val layoutManager = recyclerView.layoutManager
			val position = getViewPosition(this)
			val spanCount =
				(when (recyclerView.layoutManager) {
					 is GridLayoutManager          ->
				(recyclerView.layoutManager as GridLayoutManager).spanCount
					 is StaggeredGridLayoutManager ->
				(recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount

					 else                          -> 1
				 })

			// Grid is checked before Linear because it subclasses LinearLayoutManager. Any other
			// manager sets y to 0, so every view counts as first row.
			when {
				layoutManager is GridLayoutManager -> {
					// Example: a vertical grid with 3 single-size spans maps position 4 to span
					// index 1 and group 1, so it is not in the first row; positions 0 to 2 are.
					val lookup = layoutManager.spanSizeLookup
					// In a horizontal grid, y is the span index, so the items in the first span of
					// every column count as first row.
					when {
						layoutManager.orientation == LinearLayoutManager.VERTICAL ->
							point.set(
								lookup.getSpanIndex(position, spanCount),
								lookup.getSpanGroupIndex(position, spanCount))

						else                                                    ->
							point.set(
								lookup.getSpanGroupIndex(position, spanCount),
								lookup.getSpanIndex(position, spanCount))
					}
				}

				layoutManager is LinearLayoutManager ->
					when {
						layoutManager.orientation == LinearLayoutManager.VERTICAL ->
							point.set(0, position)

						else                                                    ->
							point.set(0, position)
					}

				layoutManager is StaggeredGridLayoutManager -> TODO()

				else                                        ->
					point.set(position, 0)
			}
			// Only y is checked. A vertical linear list, like a one-span vertical grid, is true only
			// at position 0; so is a horizontal one.
			return point.y == 0
		}
	}
}
