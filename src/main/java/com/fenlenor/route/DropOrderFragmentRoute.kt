/*
 * Builds "car/dropOrder/fragment" requests and wraps received extras in DropOrderFragmentArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.DropOrderFragment

object DropOrderFragmentRoute {

    private val activityClass = DropOrderFragment::class.java

    fun fromBundle(extras: Bundle): DropOrderFragmentArgs {
        return DropOrderFragmentArgs(extras)
    }

    fun buildRequest(
        carId: String,
    ): DropOrderFragmentRequest {
        return DropOrderFragmentRequest(
            "car/dropOrder/fragment"
        ).apply {
                // The carId parameter is stored under the key "carID", with a capital ID.
                route.withString("carID", carId)
            }
    }
}
