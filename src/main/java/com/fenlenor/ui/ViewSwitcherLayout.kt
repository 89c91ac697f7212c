package com.fenlenor.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.fenlenor.util.ViewUtils

/**
 * A FrameLayout whose children are shown one at a time. The create methods record which child is
 * the content, empty or error view. Each show method makes that child visible and every other
 * child INVISIBLE.
 */
class ViewSwitcherLayout(ctx: Context) : FrameLayout(ctx) {

    /** 内容视图。 */
    var contentView: View? = null

    /** 加载中视图。 */
    var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null

    private fun showOnly(view: View?) {
        if (view == null)
            return
        // INVISIBLE, not GONE, so hidden children still take part in layout. A null target leaves
        // all visibility unchanged.
        with(ViewUtils) { children() }.forEach { it.visibility = if (it == view) View.VISIBLE else View.INVISIBLE }
    }

    /**
     * 创建空视图。
     */
    fun createEmptyView(init: FrameLayout.() -> View): View {
        // This only keeps the returned view; adding it to this layout is left to init.
        val view = init()
        emptyView = view
        return view
    }

    /**
     * 创建内容视图。
     */
    fun createContentView(init: FrameLayout.() -> View): View {
        val view = init()
        contentView = view
        return view
    }

    /** 显示内容视图。 */
    fun showContent() {
        showOnly(contentView)
    }

    /**创建错误视图。*/
    fun createErrorView(init: FrameLayout.() -> View): View {
        val view = init()
        errorView = view
        return view
    }

    /** 显示加载中视图。 */
    @SuppressWarnings("unused")
    fun showLoading() {
        // loadingView has no create method, so it must be assigned directly before this has any
        // effect.
        showOnly(loadingView)
    }

    /** 显示空视图。 */
    @SuppressWarnings("unused")
    fun showEmpty() {
        showOnly(emptyView)
    }

    /** 显示错误视图。 */
    fun showError() {
        showOnly(errorView)
    }

    @SuppressWarnings("unused")
    fun isEmptyShowing() = emptyView != null && emptyView!!.visibility == View.VISIBLE

    /**
     * True only when the loading view exists and is VISIBLE.
     */
    fun isLoading() = loadingView != null && loadingView!!.visibility == View.VISIBLE
}
