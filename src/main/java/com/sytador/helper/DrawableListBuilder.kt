/*
 * Fills a state list. The start drawable goes under the selected state when the owner's clearFirst
 * is set, and under the pressed state otherwise. The end drawable is added last as the default.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import com.fenlenor.image.DrawableStateList
import com.fenlenor.image.StateSets

internal class DrawableListBuilder(
        val owner: DrawableZipper<*, *, *>, val startDrawable: Drawable, val endDrawable: Drawable
    ) : Function1<DrawableStateList, Unit> {
        override fun invoke(list: DrawableStateList) {
            if (owner.clearFirst) {
                list.addSelected(startDrawable)
            } else {
                list.drawables.add(Pair(startDrawable, StateSets.getPressedState()))
            }
            list.addDefault(endDrawable)
        }
    }
