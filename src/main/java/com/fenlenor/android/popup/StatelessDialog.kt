/*
 * Holds only a shared set of lifecycle owners in its companion; because it is a HashSet, adding
 * the same owner twice keeps one entry.
 */
package com.fenlenor.android.popup

import androidx.lifecycle.LifecycleOwner

open class StatelessDialog {

    companion object {
        /**
         * Lifecycle owners that stateless dialogs are shown for; StatelessDialogLifecycleObserver
         * drops each one when it is destroyed. Every access locks on this set.
         */
        internal val lifecycleOwners = HashSet<LifecycleOwner>()
    }
}
