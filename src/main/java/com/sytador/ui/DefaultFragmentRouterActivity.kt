/*
 * Routes external route strings to fragment pages. If the base class already resolves a fragment
 * route, that result is used as is. Otherwise the query arguments are parsed from the route name,
 * and known prefixes such as carProductDetail, myProductDetail and carOrderDetail are turned into
 * fragment URLs. If the base class does not handle a navigation and the route's target is an
 * Activity, that activity is started and this one finishes.
 */
package com.sytador.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.fenlenor.route.CarDetailsRoute
import com.fenlenor.route.FragmentRouteActivity
import com.fenlenor.route.OrderDetailRoutes
import com.fenlenor.route.OwnCarDetailsRoute
import com.fenlenor.route.RouteRegistry

class DefaultFragmentRouterActivity : FragmentRouteActivity() {
    companion object {

    }

    override fun getFragmentRoute(intent: Intent): Pair<String, String> {
        val original = super.getFragmentRoute(intent)
        if(original.second.isNotEmpty()){
            return original
        }

        RouteRegistry.build(original.first)
        val routeName = original.first.removePrefix("/")


        // Reads a query argument from the route name. For example, with
        // "carOrderDetail?type=BuyCarOrder&orderId=12", getArgValue("orderId") returns "12". A
        // missing argument returns "".
        fun getArgValue(name: String): String {

            val value: String? = routeName.substringAfter("?")
                    .split("&")
                    .filter { it.startsWith("$name=") }
                    .firstOrNull()
                    ?.substringAfter("$name=")
            return Uri.decode(value ?: "")
        }
        val navUrl = when {
            routeName.startsWith("carProductDetail") ->{
                val bundle = CarDetailsRoute.buildRequest(getArgValue("productId")).route.extras
                buildString {
                    append("car/details")
                    (bundle.get("id") as? String)?.also {
                        append("?")
                        append("id")
                        append("=")
                        append(Uri.encode(it))
                    }?:throw  IllegalArgumentException("未设置必需参数 id")
                    (bundle.get("findCarID") as?  String)?.also{
                        append("&")
                        append("findCarID")
                        append("=")
                        append(Uri.encode(it))
                    }
                    (bundle.get("btn") as?  Boolean)?.also{
                        append("&")
                        append("btn")
                        append("=")
                        append(if (it) "T" else  "F")
                    }
                }
            }
            routeName.startsWith("myProductDetail")->
                OwnCarDetailsRoute.buildRequest(getArgValue("productId")).buildUrl()

            // BuyCarOrder passes true and SellCarOrder passes false; any other type gives an empty
            // URL.
            routeName.startsWith("carOrderDetail")->when(getArgValue("type")){
                "SellCarOrder"->OrderDetailRoutes.byBuyCarAndOrderId(false,getArgValue("orderId")).buildUrl()
                "BuyCarOrder"->OrderDetailRoutes.byBuyCarAndOrderId(true,getArgValue("orderId")).buildUrl()
                else->""
            }
            else -> ""
        }

        // The original route is kept and paired with the computed URL, which is "" when no prefix
        // matched.
        return original.first to navUrl

    }

    override fun onFragmentNav(route: String, fragmentRoute: String): Boolean {
        val original = super.onFragmentNav(route, fragmentRoute)
        if(!original && fragmentRoute.isNotEmpty()){
            // Only targets that are Activity subclasses are started directly, and this activity
            // then finishes.
            if(Activity::class.java.isAssignableFrom(RouteRegistry.build(fragmentRoute).targetClass)){
                val rtn = RouteRegistry.build(fragmentRoute).start(this)
                finish()
                return rtn
            }
        }
        return original
    }


}
