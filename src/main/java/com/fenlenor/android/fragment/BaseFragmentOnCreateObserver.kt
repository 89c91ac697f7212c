/*
 * Keeps a fragment's visibility flag in step with its lifecycle, recomputing it on every event
 * rather than on one chosen event.
 */
package com.fenlenor.android.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class BaseFragmentOnCreateObserver(
    private val fragment: BaseFragment
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // STARTED or RESUMED count as visible; after ON_STOP the state is CREATED, so the flag
        // becomes false.
        val isVisible = source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        fragment.mFragmentVisible = isVisible
    }
}
