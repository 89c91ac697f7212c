/*
 * Walks the views under a CoordinatorLayout and gives each view that is neither a RecyclerView nor
 * the target list a touch listener, built around a GestureDetector whose ScrollGestureListener is
 * given the layout, the view and the target. attachToLayout starts the recursive walk, and
 * attachToChildren wires each child, recurses into groups and sets a hierarchy listener on them.
 * setupTouchScroll marks each view with a tag string so it is wired only once. The view's existing
 * OnTouchListener is read by reflection before it is replaced, and handed to TouchResetListener
 * together with a shared touch state.
 */
package com.sytador.helper

import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.util.ReflectFactory
import kotlin.jvm.internal.Ref

object ScrollYDispatchRecyclerView {

    /**
     * 为 interceptView 设置触摸监听,纵向滑动交给 gestureDetector 处理,每个 View 只设置一次
     */
    internal fun setupTouchScroll(interceptView: View, coordinatorLayout: CoordinatorLayout, target: RecyclerView) {
        // RecyclerViews, including nested ones other than the target, keep their own touch
        // handling.
        if (interceptView is RecyclerView) {
            return
        }
        // The tag string is the only once-only marker; setting it below overwrites any tag the
        // view already had.
        if (interceptView.tag == "__TOUCH_SCROLL_Y__") {
            return
        }
        interceptView.tag = "__TOUCH_SCROLL_Y__"
        // Starts as NaN; ScrollGestureListener and TouchResetListener receive this same reference,
        // so a write by one is seen by the other.
        val touchState = Ref.FloatRef().apply {
            element = Float.NaN
        }
        // The detector uses the CoordinatorLayout's context. The old listener must be read by
        // reflection before setOnTouchListener runs, because afterwards it would return the new
        // one.
        val gestureDetector = GestureDetector(
                coordinatorLayout.context,
                ScrollGestureListener(touchState, coordinatorLayout, interceptView, target)
        )

        // 通过反射取出 interceptView 原有的 OnTouchListener
        val touchImpl: View.OnTouchListener? = ReflectFactory.wrap(interceptView)
                .invokeMethod("getListenerInfo")
                .getField("mOnTouchListener")
                .value as? View.OnTouchListener

        // 设置新的触摸监听,并传入原有的 touchImpl
        interceptView.setOnTouchListener(TouchResetListener(touchState, touchImpl, gestureDetector))
    }

    /**
     * 为 group 的子 View(不含 target)递归绑定 scroll 拦截.
     */
    fun attachToChildren(group: ViewGroup, coordinatorLayout: CoordinatorLayout, target: RecyclerView) {
        // Stops recursion at nested RecyclerViews, but the caller still sets a hierarchy listener
        // on them after this returns.
        if (group is RecyclerView) {
            return
        }
        for (child in group.children) {
            // Example: layout > LinearLayout > TextView gives both the LinearLayout and the
            // TextView touch listeners, and the LinearLayout also gets a hierarchy listener.
            if (child != target) {
                setupTouchScroll(child, coordinatorLayout, target)
                // Recurses into nested groups; each one gets a ChildHierarchyListener that replaces
                // any existing hierarchy listener.
                if (child is ViewGroup) {
                    // Descendants are wired before the group's hierarchy listener is set, and that
                    // listener receives the same layout and target.
                    attachToChildren(child, coordinatorLayout, target)
                    // 监听子 View 的层级变化
                    child.setOnHierarchyChangeListener(ChildHierarchyListener(coordinatorLayout, target))
                }
            }
        }
    }

    /**
     * 为 coordinatorLayout 下的子 View 绑定 scroll 拦截.
     */
    fun attachToLayout(coordinatorLayout: CoordinatorLayout, target: RecyclerView) {
        // The CoordinatorLayout itself gets neither a touch listener nor a hierarchy listener;
        // only its descendants do.
        attachToChildren(coordinatorLayout, coordinatorLayout, target)
    }
}
