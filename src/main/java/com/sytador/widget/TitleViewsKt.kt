/*
 * Anko builders for three titled form rows. Each creates its view with theme 0, calls setTitle
 * with the given title, and only then runs the caller's block, so block sees the title already
 * set. The alias functions and FormRowView forward to titleTextView or titleEditView.
 */
package com.sytador.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.titleTextView(title: CharSequence, block: TitleTextView.() -> Unit): TitleTextView {
    // theme is passed by name because the init lambda follows as the trailing argument.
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

/**
 * Other names callers use for titleTextView and titleEditView.
 */
inline fun ViewManager.formRowView(title: CharSequence, block: TitleTextView.() -> Unit): TitleTextView =
    titleTextView(title, block)

inline fun ViewManager.createFormRow(title: CharSequence, block: TitleTextView.() -> Unit): TitleTextView =
    titleTextView(title, block)

inline fun ViewManager.editFormRowView(title: CharSequence, block: TitleEditView.() -> Unit): TitleEditView =
    titleEditView(title, block)

/**
 * titleTextView with the parent passed as an argument; add hands the row to block as a parameter.
 */
object FormRowView {
    // Wraps the plain lambda in a receiver lambda so the row is passed as block's argument after
    // its title is set.
    fun add(parent: ViewManager, title: CharSequence, block: (TitleTextView) -> Unit): TitleTextView =
        parent.titleTextView(title) { block(this) }
}
