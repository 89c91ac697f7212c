/*
 * Forwards a loaded drawable to the ReadyCallback, always marked as PlaceholderType.RESULT.
 */
package com.sytador.helper

import android.graphics.drawable.Drawable
import com.fenlenor.image.PlaceholderType
import com.fenlenor.image.ReadyCallback

internal class DrawableReadyCallback(val callback: ReadyCallback) : Function1<Drawable, Unit> {
        override fun invoke(drawable: Drawable) {
            callback.onReady(drawable, PlaceholderType.RESULT)
        }
    }
