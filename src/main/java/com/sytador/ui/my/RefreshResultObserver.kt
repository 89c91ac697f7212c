/*
 * Reports the result of the refresh request. On failure it shows the stored error with a fallback
 * message; otherwise it shows a success toast and reloads the first page.
 */
package com.sytador.ui.my

import com.fenlenor.fetch.FetchStatus
import com.sytador.helper.showError
import com.sytador.helper.showToast

class RefreshResultObserver(private val action: RefreshCarAction) : (FetchStatus) -> Unit {
    override fun invoke(p1: FetchStatus) {
        // status 3 marks a failed request
        if (p1.status == FetchStatus.FETCH_FAIL) {
            showError(p1.error.get() as? Throwable, "刷新车源失败")
        } else {
            showToast("车源刷新成功")
            action.activity.loadFirstPage()
        }
    }
}
