/*
 * Derives one visibility flag for a fragment from five inputs. For a top-level fragment, one input
 * is the host being started; a nested fragment uses its parent VisibilityAwareFragment's
 * visibility instead. The other four are the ViewPager hint, the view being attached, and the
 * view's own visibility, read before each draw. Each input is a delegated ObservableToggle that is
 * handed checkFragmentVisibility as its callback. That method ANDs the inputs and, when the result
 * changes, calls onVisibilityChanged and forwards the result to registered child listeners.
 * onViewCreated wires up the view listeners and the parent registration, and detaching the view
 * undoes them.
 */
package com.fenlenor.nav

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

open class VisibilityAwareFragment : Fragment(), View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener,
    VisibilityListener {

    override fun onViewAttachedToWindow(v: View) {
        mViewAttach = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        mViewAttach = false
        // Unhooks both the view listeners and the parent registration, so a detached view stops
        // feeding updates; onViewCreated registers them again for a new view.
        v.removeOnAttachStateChangeListener(this)
        v.viewTreeObserver.removeOnPreDrawListener(this)
        if (parentFragment is VisibilityAwareFragment) {
            (parentFragment as VisibilityAwareFragment).removeOnVisibilityChangedListener(this)
        }
    }

    override fun onPreDraw(): Boolean {
        // A null view counts as not visible.
        mViewVisible = view?.visibility == View.VISIBLE
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mViewPagerTabVisible = isVisibleToUser
    }

    override fun onStart() {
        super.onStart()
        mParentActivityVisible = true
    }

    override fun onStop() {
        super.onStop()
        mParentActivityVisible = false
    }

    /**
     * 检测 activity 或者 fragment 回退事件
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addOnAttachStateChangeListener(this)
        view.viewTreeObserver.addOnPreDrawListener(this)

        if (parentFragment is VisibilityAwareFragment) {
            (parentFragment as VisibilityAwareFragment).also {
                it.addOnVisibilityChangedListener(this)
                // Seeds the parent flag, because the listener only hears about later changes.
                mParentFragmentVisible = it.isVisibility()
            }
        }
        // The view may already be attached, and then onViewAttachedToWindow won't fire for that
        // attach.
        mViewAttach = view.isAttachedToWindow
    }


    open fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
    }

    final override fun onFragmentVisibilityChanged(visible: Boolean) {
        mParentFragmentVisible = visible
    }

    private var mParentFragmentVisible: Boolean by ObservableToggle(false, { this.checkFragmentVisibility() })
    private var mParentActivityVisible: Boolean by ObservableToggle(false, { this.checkFragmentVisibility() })
    private var mViewAttach: Boolean by ObservableToggle(false, { this.checkFragmentVisibility() })
    /**
     * Only this toggle starts true, so a fragment that never receives a ViewPager hint isn't held
     * invisible by it.
     */
    private var mViewPagerTabVisible: Boolean by ObservableToggle(true, { this.checkFragmentVisibility() })
    private var mViewVisible: Boolean by ObservableToggle(false, { this.checkFragmentVisibility() })

    private val isFirstVisibleCheck = AtomicBoolean(true)
    internal fun checkFragmentVisibility() {
        // A top-level fragment uses the started flag; a nested fragment follows its parent's
        // visibility instead.
        val visibility = (if (null == parentFragment) mParentActivityVisible else mParentFragmentVisible) &&
                mViewPagerTabVisible && mViewAttach && mViewVisible

        //true 本次与上次状态不同
        //true 表明首次check
        //首次check时无论状态是否改变都强制回调
        val firstCheckRight = isFirstVisibleCheck.compareAndSet(true, false)
        // On the first check, the stored flag is still updated, but diff is forced to true so the
        // callbacks fire once. E.g. if the first result is false, compareAndSet(true, false) fails
        // because mVisibility already holds false, yet diff is still true.
        val diff = if (firstCheckRight) {
                        mVisibility.compareAndSet(!visibility, visibility)
                        true
                    }
                    else mVisibility.compareAndSet(!visibility, visibility)

        if (diff) {
            // The second argument is true only on the first call with visible true; e.g. visible,
            // hidden, visible gives true, false, false.
            onVisibilityChanged(visibility, visibility && mIsFirstVisible.compareAndSet(true, false))
            synchronized(mVisibilityChangeListeners) {
                // Iterates over a copy so a listener can add or remove listeners during its
                // callback without breaking the loop.
                for (visibilityChangeListener in ArrayList(mVisibilityChangeListeners)) {
                    visibilityChangeListener.onFragmentVisibilityChanged(visibility)
                }
            }

        }
    }

    /**
     * 获取总的可见性
     */
    fun isVisibility(): Boolean {
        // Returns the last computed result, which is false before the first check.
        return mVisibility.get()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Calls onNewArguments each time arguments are set.
        onNewArguments(args)
    }

    open fun onNewArguments(args: Bundle?) {
    }


    /**
     * Every access synchronizes on this list itself.
     */
    private val mVisibilityChangeListeners = ArrayList<VisibilityListener>()

    fun addOnVisibilityChangedListener(listener: VisibilityListener) {
        synchronized(mVisibilityChangeListeners) {
            mVisibilityChangeListeners.add(listener)
        }
    }

    fun removeOnVisibilityChangedListener(listener: VisibilityListener) {
        synchronized(mVisibilityChangeListeners) {
            mVisibilityChangeListeners.remove(listener)
        }
    }

    /**
     * Starts false and is only changed by checkFragmentVisibility.
     */
    private val mVisibility = AtomicBoolean()

    /**
     * 未初始化isVisible 是true
     */
    private val mIsFirstVisible = AtomicBoolean(true)
}
