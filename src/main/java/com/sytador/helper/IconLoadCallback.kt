/*
 * Receives the clear icon loaded for ClearIconToggle and places it in slot 2 of the text view's
 * compound drawables.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.fenlenor.image.CompoundDrawableTarget
import com.fenlenor.image.PlaceholderType

class IconLoadCallback internal constructor(
        private val owner: ClearIconToggle,
        view: TextView
) : CompoundDrawableTarget(view, 2) {

    override fun onReady(drawable: Drawable, placeholderType: PlaceholderType) {
        // Placeholder deliveries are dropped, so only the final image is shown and cached in the
        // owner's Ref, letting later focus events skip loading.
        if (placeholderType === PlaceholderType.RESULT) {
            super.onReady(drawable, placeholderType)
            owner.iconRef.element = drawable
        }
    }
}
