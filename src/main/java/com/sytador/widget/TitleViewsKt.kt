package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

/**
 * The title is set before the caller's block runs, so the block can still read or replace it.
 */
inline fun ViewManager.titleTextView(title: CharSequence, block: TitleTextView.() -> Unit): TitleTextView {
    return ankoView({ TitleTextView(it) }, theme = 0) {
        setTitle(title)
        block()
    }
}

inline fun ViewManager.titleEditView(title: CharSequence, block: TitleEditView.() -> Unit): TitleEditView {
    return ankoView({ TitleEditView(it) }, theme = 0) {
        setTitle(title)
        block()
    }
}

inline fun ViewManager.titleChooseView(title: CharSequence, block: TitleChooseView.() -> Unit): TitleChooseView {
    return ankoView({ TitleChooseView(it) }, theme = 0) {
        setTitle(title)
        block()
    }
}
