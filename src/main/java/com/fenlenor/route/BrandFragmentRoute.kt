/*
 * Builds requests for the "car/brand" path and wraps received extras in BrandFragmentArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.carChoose.BrandFragment

object BrandFragmentRoute {

    private val activityClass = BrandFragment::class.java

    fun fromBundle(extras: Bundle): BrandFragmentArgs {
        return BrandFragmentArgs(extras)
    }

    fun buildRequest(
        type: String,
        publish: Boolean,
    ): BrandFragmentRequest {
        // apply writes "type" and "publish" into the new request's route, then returns that same
        // request.
        return BrandFragmentRequest(
            "car/brand"
        ).apply {
                route.withString("type", type)
                route.withBoolean("publish", publish)
            }
    }
}
