/*
 * Anko DSL builders that create a PictureThumbView, add it to the receiving ViewManager and run
 * init on it; createPictureThumb and pictureThumb only forward to pictureThumbView, so all three
 * behave the same.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.pictureThumbView(init: com.sytador.widget.PictureThumbView.() -> Unit): com.sytador.widget.PictureThumbView {
    return ankoView({ com.sytador.widget.PictureThumbView(it) }, -1, init)
}

/**
 * Other names callers use for pictureThumbView.
 */
inline fun ViewManager.createPictureThumb(init: com.sytador.widget.PictureThumbView.() -> Unit): com.sytador.widget.PictureThumbView =
    pictureThumbView(init)

inline fun ViewManager.pictureThumb(init: com.sytador.widget.PictureThumbView.() -> Unit): com.sytador.widget.PictureThumbView =
    pictureThumbView(init)
