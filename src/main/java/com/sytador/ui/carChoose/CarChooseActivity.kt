/*
 * Chooses the starting fragment from the activity's route path and opens it in the navigator
 * returned by getFragmentNav(""). The brand path builds a car/brand URL from type and publish, and
 * any other path opens the car series route with the brand id and name. The method always returns
 * true.
 */
package com.sytador.ui.carChoose

import android.net.Uri
import android.os.Bundle
import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.ArgumentUtils
import com.fenlenor.route.BrandFragmentRoute
import com.fenlenor.route.CarChooseBrandRoute
import com.fenlenor.route.CarChooseSeriesRoute
import com.fenlenor.route.CarSeriesRoute
import com.fenlenor.route.FragmentRouteActivity

class CarChooseActivity : FragmentRouteActivity() {
    override fun onFragmentNav(route: String, fragmentRoute: String): Boolean {
        val fragmentNav: FragmentTask
        val target: String
        if (ArgumentUtils.pathOf(this) == "car/choose/brand") {
            val args = CarChooseBrandRoute.fromBundle(intent.extras ?: Bundle.EMPTY)
            fragmentNav = getFragmentNav("")
            val type = args.bundle.getString("type") ?: throw NullPointerException("必要参数 type 未赋值")
            // Builds the route only to read its extras back, and a missing value throws
            // IllegalArgumentException.
            val params = BrandFragmentRoute.buildRequest(type, args.bundle.getBoolean("publish")).route.extras
            val builder = StringBuilder("car/brand")
            val typeParam = params.get("type") as? String ?: throw IllegalArgumentException("未设置必需参数 type")
            // Uri.encode escapes the type so that characters such as & or = cannot break the query
            // string.
            val withType = builder.append("?").append("type=").append(Uri.encode(typeParam))
            val publishParam = params.get("publish") as? Boolean ?: throw IllegalArgumentException("未设置必需参数 publish")
            // Publish becomes T or F, so true gives car/brand?type=X&publish=T.
            target = withType.append("&").append("publish=").append(if (publishParam) "T" else "F").toString()
        } else {
            val args = CarChooseSeriesRoute.fromBundle(intent.extras ?: Bundle.EMPTY)
            fragmentNav = getFragmentNav("")
            // getInt returns 0 when brandID is absent, and there is no check for this.
            val brandID = args.bundle.getInt("brandID")
            val brandName = args.bundle.getString("brandName") ?: throw NullPointerException("必要参数 brandName 未赋值")
            // Series mode always passes the fixed type string and publish false.
            target = CarSeriesRoute.buildRequest(brandID, brandName, "所有", false).buildUrl()
        }

        FragmentTask.navigateToName(fragmentNav, target)
        return true
    }
}
