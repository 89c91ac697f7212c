/*
 * Lets subclasses build their view through createView and learn when the fragment becomes visible
 * or hidden. onCreate registers BaseFragmentOnCreateObserver, which writes mFragmentVisible. The
 * setter turns each real change into one onVisibilityChanged call, and only the first visible call
 * is marked as first. Setting arguments also calls onNewArguments.
 */
package com.fenlenor.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds its view through createView and reports visibility through onVisibilityChanged. Visible
 * means the fragment's lifecycle is at least STARTED, as BaseFragmentOnCreateObserver reports it.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set by BaseFragmentOnCreateObserver on every lifecycle event; only a change is reported.
     */
    internal var mFragmentVisible = false
        set(value) {
            // Writes of the same value are ignored: false, true, true, false, true gives the calls
            // (true, true), (false, false), (true, false).
            if (field != value) {
                field = value
                // isFirstVisible is true only on the first visible report.
                onVisibilityChanged(value, value && mIsFirstVisible.compareAndSet(true, false))
            }
        }

    private val mIsFirstVisible = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(BaseFragmentOnCreateObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // savedInstanceState is not passed on, so createView cannot restore anything from it.
        return createView(inflater, container)
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        onNewArguments(args)
    }

    open fun onNewArguments(args: Bundle?) {
    }
}
