/*
 * Builds requests for the "car/choose/brand" path and wraps received extras in CarChooseBrandArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.carChoose.CarChooseActivity

object CarChooseBrandRoute {

    private val activityClass = CarChooseActivity::class.java

    fun fromBundle(extras: Bundle): CarChooseBrandArgs {
        return CarChooseBrandArgs(extras)
    }

    fun buildRequest(
        type: String,
        publish: Boolean,
    ): CarChooseBrandRequest {
        // Uses the same "type" and "publish" keys as BrandFragmentRoute, but on its own path.
        return CarChooseBrandRequest(
            "car/choose/brand"
        ).apply {
                route.withString("type", type)
                route.withBoolean("publish", publish)
            }
    }
}
