/*
 * Hides the soft keyboard for an activity or a view through the input method service. It can also
 * install a touch hook that hides the keyboard when a touch starts on any view that is not an
 * EditText. That hook works through TouchListenerRegistry, which wraps every view under the
 * content root, including views added later.
 */
package com.fenlenor.util

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    /**
     * 用于隐藏虚拟键盘
     */
    private val inputMethodManager by lazy {
        // The service is looked up once, from the application context, on first use.
        AppContext.getApplication().run { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    }

    fun hideKeyboard(activity: Activity) {
        hideSoftInput(activity.window.decorView.windowToken)
    }

    private fun hideSoftInput(binder: IBinder) {
        inputMethodManager.hideSoftInputFromWindow(binder, 0)
    }

    fun hideKeyboard(view: View) {
        hideSoftInput(view.windowToken)
    }

    /**
     * Each call appends another lambda to the registry's shared list. Calling it twice therefore
     * hides the keyboard twice per touch, and the effect spans every activity wired this way.
     */
    fun attachHideKeyboardListeners(activity: Activity) {
        activity.findViewById<View>(android.R.id.content).also { root ->
            { v: View, event: MotionEvent ->
                if (v !is EditText && event.action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(v)
                }
            }.apply { TouchListenerRegistry.touchListeners += this }.also {
                // Visits the root and its descendants in pre-order. It wraps each view's touch
                // listener and makes the registry the hierarchy listener of every ViewGroup, so
                // children added later get wrapped too. This replaces any hierarchy listener
                // already set on those groups.
                TouchListenerRegistry.forEachView(root) { v ->
                    TouchListenerRegistry.wrapTouchListener(TouchListenerRegistry, v)
                    if (v is ViewGroup) {
                        v.setOnHierarchyChangeListener(TouchListenerRegistry)
                    }
                }
            }
        }
    }
}
