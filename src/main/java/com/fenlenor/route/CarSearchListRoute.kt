/*
 * Builds "car/search/list" requests and wraps received extras in CarSearchListArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.CarListActivity

object CarSearchListRoute {

    private val activityClass = CarListActivity::class.java

    fun fromBundle(extras: Bundle): CarSearchListArgs {
        return CarSearchListArgs(extras)
    }

    fun buildRequest(
        searchValue: String,
    ): CarSearchListRequest {
        // The search text is the only extra, stored under "searchValue".
        return CarSearchListRequest(
            "car/search/list"
        ).apply {
                route.withString("searchValue", searchValue)
            }
    }
}
