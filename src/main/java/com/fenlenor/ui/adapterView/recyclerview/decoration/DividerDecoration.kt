/*
 * Draws dividers dividerSize pixels thick around RecyclerView items, using a configurable
 * drawable. getItemOffsets reserves space on item edges, and onDraw paints the drawable into that
 * space, which it finds from each child's decorated bounds. Both methods must therefore agree on
 * which edges get a divider. Vertical linear lists get a bottom divider, and horizontal ones get a
 * right divider plus a left one before position 0. Grids get right and bottom dividers, plus a
 * left one for first-row items. A dividerSize of zero or less turns off both steps.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.fenlenor.extensions.withCanvas
import com.fenlenor.image.createColorDrawable
import com.fenlenor.util.ViewUtils

import kotlin.math.roundToInt

class DividerDecoration : ItemDecorationBase() {

	internal var dividerSize = 0
	internal var divider: Drawable = createColorDrawable(0)
	/**
	 * When true, a divider spans the parent's content bounds computed in onDraw instead of only
	 * the item's own edge. For example, a vertical list's bottom divider then runs from the left
	 * padding to the right padding.
	 */
	var spanFullLength = false

	/**
	 * These infix setters return this, so calls chain, as in decoration setDividerSize 2
	 * setDivider drawable.
	 */
	infix fun setDividerSize(size: Int) = apply {
		dividerSize = size
	}

	infix fun setDivider(divider: Drawable) = apply {
		this.divider = divider
	}

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		if (dividerSize <= 0) return
		val layoutManager = parent.layoutManager ?: return
		when {
			// GridLayoutManager subclasses LinearLayoutManager, so this branch must stay ahead of
			// the linear one.
			layoutManager is GridLayoutManager          -> {
				with(outRect) {
					right = dividerSize
					bottom = dividerSize
				}
				// In a three-span vertical grid, positions 0 to 2 are in span group 0 and get the
				// extra left offset; position 3 does not.
				if (view isFirstRow parent) outRect.left = dividerSize
			}

			layoutManager is LinearLayoutManager        ->
				when {
					// Only a bottom offset is reserved, so no divider sits above the first item.
					layoutManager.orientation == LinearLayoutManager.VERTICAL    ->
						outRect.bottom = dividerSize

					else                                                        -> {
						outRect.right = dividerSize
						if (view isFirstRow parent) outRect.left = dividerSize
					}
				}

			layoutManager is StaggeredGridLayoutManager -> TODO()

			else                                        -> {
			}
		}
	}

	private fun Canvas.drawLinearDividers(view: View, bounds: Rect, parent: RecyclerView, contentBounds: Rect) {
		// Adding the translation keeps dividers moving with items that are being animated.
		val translationX = view.translationX.roundToInt()
		val translationY = view.translationY.roundToInt()
		val layoutManager = parent.layoutManager as LinearLayoutManager
		when {
			layoutManager.orientation == LinearLayoutManager.HORIZONTAL  -> {
				if (view isFirstRow parent) {
					(bounds.left + translationX).also {
						divider.setBounds(it, if (spanFullLength) contentBounds.top else (bounds.top + translationY), it + dividerSize, if (spanFullLength) contentBounds.bottom else (bounds.bottom + translationY))
					}
					divider.draw(this)
				}
				(bounds.right + translationX).also {
					// Example: a decorated right edge of 200 with dividerSize 4 gives a band from
					// 196 to 200, which is exactly the space the right offset reserved.
					divider.setBounds(it - dividerSize, if (spanFullLength) contentBounds.top else (bounds.top + translationY), it, if (spanFullLength) contentBounds.bottom else (bounds.bottom + translationY))
				}
			}

			else                                                        -> {
				(bounds.bottom + translationY).also {
					divider.setBounds(if (spanFullLength) contentBounds.left else bounds.left + translationX, it - dividerSize, if (spanFullLength) contentBounds.right else bounds.right + translationX, it)
				}
			}
		}
		// Draws the right or bottom band set above; a first item's left band was already drawn.
		divider.draw(this)
	}

	private fun Canvas.drawGridDividers(view: View, bounds: Rect, parent: RecyclerView, contentBounds: Rect) {
		val translationX = view.translationX.roundToInt()
		val translationY = view.translationY.roundToInt()
		// Each item gets up to three bands: a left one for first-row items, then right and bottom
		// ones for every item.
		if (view isFirstRow parent) {
			(bounds.left + translationX).also {
				divider.setBounds(it, if (spanFullLength) contentBounds.top else (bounds.top + translationY), it + dividerSize, if (spanFullLength) contentBounds.bottom else (bounds.bottom + translationY))
			}
			divider.draw(this)
		}

		(bounds.right + translationX).also {
			divider.setBounds(it - dividerSize, if (spanFullLength) contentBounds.top else (bounds.top + translationY), it, if (spanFullLength) contentBounds.bottom else (bounds.bottom + translationY))
		}
		divider.draw(this)

		(bounds.bottom + translationY).also {
			divider.setBounds(if (spanFullLength) contentBounds.left else bounds.left + translationX, it - dividerSize, if (spanFullLength) contentBounds.right else bounds.right + translationX, it)
		}
		divider.draw(this)
	}

	override fun onDraw(canvas: Canvas, parent: RecyclerView) {
		if (dividerSize <= 0) return
		val layoutManager = parent.layoutManager ?: return
		canvas.withCanvas {
			val bounds = Rect()
			with(parent) {
				when {
					// Content bounds leave out padding only when the parent clips to it. They feed
					// spanFullLength and the clip below.
					clipToPadding -> {
						bounds.left = paddingLeft
						bounds.right = width - paddingRight
						bounds.top = paddingTop
						bounds.bottom = height - paddingBottom
					}

					else          -> {
						bounds.left = 0
						bounds.right = width
						bounds.top = 0
						bounds.bottom = height
					}
				}
			}
			if (parent.clipToPadding) canvas.clipRect(bounds)
			val outRect = Rect()
			with(ViewUtils) { parent.children() }.forEach {
				// outRect is reused for every child. Decorated bounds include the offsets from
				// getItemOffsets, which is why each band fits inside them.
				layoutManager.getDecoratedBoundsWithMargins(it, outRect)
				when (layoutManager) {
					is GridLayoutManager          ->
						canvas.drawGridDividers(it, outRect, parent, bounds)

					is LinearLayoutManager        ->
						canvas.drawLinearDividers(it, outRect, parent, bounds)

					is StaggeredGridLayoutManager -> TODO()

					else                          -> {
					}
				}
			}
		}
	}
}
