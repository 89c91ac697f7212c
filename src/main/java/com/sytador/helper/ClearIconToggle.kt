/*
 * Shows a clear icon in an EditText while it has focus and removes it when focus is lost. The
 * drawable is cached in the shared Ref. The first focus starts a load through IconLoadCallback,
 * which stores the result there, and later focus events reuse it.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import android.widget.EditText
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.sytador.R
import kotlin.jvm.internal.Ref

/**
 * Toggle the clear icon depending on the focused event
 */
internal class ClearIconToggle(val editText: EditText, val iconRef: Ref.ObjectRef<Drawable?>) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (focused) {
            // Still null while a load is in progress, so a focus event before it finishes starts
            // another load.
            if (iconRef.element == null) {
                ImageLoaders.create(editText)
                        .placeholder(R.drawable.icon_clear_16)
                        .scale(15.ptToPxInt, 15.ptToPxInt)
                        .load(IconLoadCallback(this, editText))
            } else {
                // Only the third (right) slot is replaced; the other three drawables stay as they
                // are.
                val (start, top, _, bottom) = editText.getCompoundDrawables()
                editText.setCompoundDrawables(start, top, iconRef.element, bottom)
            }
        } else {
            val (start, top, _, bottom) = editText.getCompoundDrawables()
            editText.setCompoundDrawables(start, top, null, bottom)
        }
    }
}
