package com.sytador.helper

import android.graphics.drawable.Drawable
import com.fenlenor.drawable.selectorDrawable

/**
 * Merges a selected and a default drawable into one selector; clearFirst is always true.
 */
internal class DrawableZipper<T1, T2, R> : a.a.d.b<Drawable, Drawable, Drawable> {
    val clearFirst: Boolean = true

    override fun apply(selected: Drawable, def: Drawable): Drawable {
        return selectorDrawable(DrawableListBuilder(this, selected, def))
    }
}
