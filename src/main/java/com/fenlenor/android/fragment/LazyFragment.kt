/*
 * Delays building a fragment's real content until it is shown. onCreateView returns an empty
 * FrameLayout, and the first visible report fills it through createView before the report is
 * passed on to BaseFragment's handler.
 */
package com.fenlenor.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Starts with an empty frame and builds the content through createView only when the fragment
 * first becomes visible, before subclasses hear of the visibility change.
 */
abstract class LazyFragment : BaseFragment() {

    private var lazyContainer: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(inflater.context).also { lazyContainer = it }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        // A new view (after onDestroyView) is built again the next time it is shown.
        lazyContainer?.takeIf { visible && it.childCount == 0 }?.also {
            // createView gets the frame as its parent but must return its view unattached, because
            // addView attaches it here.
            it.addView(createView(layoutInflater, it))
        }
        super.onVisibilityChanged(visible, isFirstVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyContainer = null
    }
}
