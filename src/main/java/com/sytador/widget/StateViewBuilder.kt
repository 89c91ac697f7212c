/*
 * Builds a ViewSwitcherLayout with loading, empty, error and content states. The builder keeps the
 * empty and error views as fields, and the setters act directly on them. createStateView finishes
 * the setup: it sets the background and loading view and registers factories that attach those
 * same views.
 */
package com.sytador.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.fenlenor.ui.ViewSwitcherLayout
import com.sytador.Constants
import com.sytador.R

class StateViewBuilder(ctx: Context) {
    private val stateView = ViewSwitcherLayout(ctx)
    private val emptyView = EmptyView(ctx).setIconRes(R.drawable.ic_empty)
    /**
     * The error view comes with its icon and message already set, so errorButton only has to add
     * the retry button.
     */
    private val errorView = EmptyView(ctx).setIconRes(R.drawable.ic_error).setMessage("网络错误")

    fun contentView(createView: FrameLayout.() -> View) {
        stateView.createContentView {
            createView.invoke(this)
        }
    }

    fun emptyMessage(msg: String) {
        emptyView.setMessage(msg)
    }

    fun emptyButton(text: String, onClick: () -> Unit) {
        emptyView.setButton(text, onClick)
    }

    fun emptyIcon(resId: Int){
        emptyView.setIconRes(resId)
    }

    fun errorButton(onClick: () -> Unit) {
        errorView.setButton("重新加载", onClick)
    }

    fun createStateView(): ViewSwitcherLayout {
        return stateView.apply {
            setBackgroundColor(Constants.Color.backgroundColor())
            loadingView = progressView("数据加载中，请稍候...")
            // Each factory adds the builder's own view as a child of the switcher when it is
            // called.
            createEmptyView { emptyView.also { addView(it) } }
            createErrorView { errorView.also { addView(it) } }
            // The switcher starts out on its loading state until the caller switches it.
            showLoading()
        }
    }
}
