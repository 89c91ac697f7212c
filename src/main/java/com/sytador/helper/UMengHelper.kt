/*
 * Keeps one current page for MobclickAgent, where an empty string means no page. Entering a page
 * ends the previous one, starts the new one and logs an event named after it.
 */
package com.sytador.helper

import com.fenlenor.util.AppContext
import com.umeng.analytics.MobclickAgent

object UMengHelper {
    private var currentPage: String = ""

    @JvmStatic
    fun trackPage(page: String, isEnter: Boolean) {
        if (isEnter) {
            // Entering the page that is already current throws.
            if (currentPage == page) {
                throw IllegalStateException("fragment $page 已调用 onPageStart 方法")
            }

            if (currentPage.isNotEmpty()) {
                MobclickAgent.onPageEnd(currentPage)
            }
            MobclickAgent.onPageStart(page)
            currentPage = page
            MobclickAgent.onEvent(AppContext.getApplication(), page)
        } else {
            // Leaving a page that is not current does nothing.
            if (currentPage == page) {
                currentPage = ""
                MobclickAgent.onPageEnd(page)
            }
        }
    }

}
