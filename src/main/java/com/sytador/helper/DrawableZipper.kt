/*
 * Zips two drawables into one state list drawable, with the first shown when selected and the
 * second as the default.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import com.fenlenor.image.createStateListDrawable
import io.reactivex.functions.BiFunction

internal class DrawableZipper<T1, T2, R> : BiFunction<Drawable, Drawable, Drawable> {
    val clearFirst: Boolean = true

    override fun apply(selected: Drawable, def: Drawable): Drawable {
        return createStateListDrawable(DrawableListBuilder(this, selected, def))
    }
}
