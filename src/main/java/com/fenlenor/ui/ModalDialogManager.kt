/*
 * Tracks shown dialog fragments in display order through weak references, so tracking never keeps
 * a dialog alive. Showing a dialog either dismisses every tracked dialog or hides them all in the
 * new dialog's transaction. Dismissing by tag re-shows whichever dialog is then last, and all
 * three public operations are synchronized on the object.
 */
package com.fenlenor.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.fenlenor.util.RandomUtils
import java.lang.ref.WeakReference
import java.util.LinkedList

object ModalDialogManager {

    private val references = LinkedList<WeakReference<DialogFragment>>()

    fun newFragment(): ModalDialogFragment {
        return ModalDialogFragment()
    }

    private fun dismissFragment(reference: WeakReference<DialogFragment>) {
        try {
            reference.get()?.dismiss()
        } catch (e : Exception) {
            // 忽略关闭时的异常
        }
    }

    private fun pruneDetached() {
        // Collected references count as detached through ?: true. filter copies the list first, so
        // removing from references inside forEach is allowed.
        references.filter { it.get()?.isDetached ?: true || it.get()?.isRemoving ?: true }
            .forEach(references :: remove)
    }

    @Synchronized fun showFragment(fragment: DialogFragment, transaction: FragmentTransaction, clearSelf: Boolean) {
        pruneDetached()
        // 清空其它 fragment
        if (clearSelf) {
            references.forEach(::dismissFragment)
            references.clear()
        } else if (references.isNotEmpty()) {
            references.mapNotNull { it.get() }.forEach(transaction::hide)
            transaction.isEmpty()
        }
        references.addLast(WeakReference(fragment))
        //标记当前弹窗的控制器标识
        val tag = (fragment as ModalDialogFragment).tag ?: RandomUtils.randomString(32)
        fragment.show(transaction, tag)
    }

    @Synchronized fun dismissByTag(tag: String) {
        pruneDetached()
        // filter iterates over a copy, so removing entries here cannot disturb the loop.
        references.filter { it.get()?.tag == tag }.onEach {
            references.remove(it)
            dismissFragment(it)
        }
        // showFragment hid the dialog below when this one came over it (a progress dialog over a
        // payment dialog): it shows again.
        references.lastOrNull()?.get()?.takeIf { it.isHidden && it.isAdded }
            ?.let { it.parentFragmentManager.beginTransaction().show(it).commitAllowingStateLoss() }
    }

    @Synchronized fun dismissAll() {
        references.forEach(::dismissFragment)
        references.clear()
    }
}
