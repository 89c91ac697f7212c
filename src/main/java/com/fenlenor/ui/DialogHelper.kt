/*
 * Each Builder takes its fragment from ModalDialogManager.newFragment when constructed and
 * forwards every setter to it at once, returning itself for chaining; show() then calls the
 * fragment's showOnTopActivity, and paired names such as view and contentView delegate to one
 * another.
 */
package com.fenlenor.ui

import android.content.DialogInterface
import android.view.View

/**
 * Sets up a ModalDialogFragment fluently and shows it on the top activity through
 * ModalDialogManager, which keeps one such dialog at a time; dismiss() closes it.
 */
object DialogHelper {
    fun builder() = Builder()
    fun create() = Builder()
    fun dismiss() = ModalDialogManager.dismissAll()
    fun dismiss(tag: String) = ModalDialogManager.dismissByTag(tag)
    fun close() = dismiss()

    class Builder {
        private val fragment = ModalDialogManager.newFragment()

        fun contentView(view: View) = apply { fragment.setCustomView(view) }
        fun view(view: View) = contentView(view)
        fun widthRatio(ratio: Float) = apply { fragment.setWidthRatio(ratio) }
        fun widthPercent(ratio: Float) = widthRatio(ratio)
        fun gravity(gravity: Int) = apply { fragment.setGravity(gravity) }
        fun tag(tag: String) = apply { fragment.tag = tag }
        fun cancelable(cancelable: Boolean) = apply { fragment.setBackKeyCancelable(cancelable) }
        // modal(true) turns off back-key cancelling only; touching outside is set separately by
        // canceledOnTouchOutside.
        fun modal(modal: Boolean) = cancelable(!modal)
        fun canceledOnTouchOutside(cancel: Boolean) = apply { fragment.setCanceledOnTouchOutside(cancel) }
        fun cancelOnTouchOutside(cancel: Boolean) = canceledOnTouchOutside(cancel)
        fun onDismiss(listener: (DialogInterface) -> Unit) = apply { fragment.setOnDismissListener(listener) }
        fun show() = fragment.showOnTopActivity()
    }
}

/**
 * DialogBuilder names the DialogHelper object, not its Builder class.
 */
typealias DialogBuilder = DialogHelper
