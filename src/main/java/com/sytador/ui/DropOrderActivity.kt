/*
 * Hosts the drop-order fragment in a full-size container. It reads the required car id and the
 * optional findCarID from the launch extras and builds a fragment route from them. It then turns
 * that route's extras into a "car/dropOrder/fragment" URL and navigates to it in the container.
 */
package com.sytador.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.DropOrderFragmentRoute
import com.fenlenor.route.DropOrderRoute
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout

class DropOrderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val layout = verticalLayout {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        }
        val navManager = NavManager

        val requestBuilder = DropOrderRoute.fromBundle(intent.extras ?: Bundle.EMPTY)
        val navView = navManager.obtainNavForView(this, layout)



        // A missing id throws NullPointerException before any navigation takes place.
        val carID = requestBuilder.bundle.getString("id")
                ?: throw NullPointerException("必要参数 id 未赋值")
        val route = DropOrderFragmentRoute
                .buildRequest(carID)
                .also {builder->
                    builder.route.withString("findCarOrderID",requestBuilder.bundle.getString("findCarID",""))
                }

        val bundle = route.route.extras
        // Both values are URI-encoded. For example, carID "42" with findCarOrderID "9" gives
        // "car/dropOrder/fragment?carID=42&findCarOrderID=9". A missing carID throws
        // IllegalArgumentException.
        val navUrl = buildString {
            append("car/dropOrder/fragment")
            (bundle.get("carID") as? String)?.also {
                append("?")
                append("carID=")
                append(Uri.encode(it))
            } ?: throw IllegalArgumentException("未设置必需参数 carID")
            (bundle.get("findCarOrderID") as? String)?.also {
                append("&")
                append("findCarOrderID=")
                append(Uri.encode(it))
            }
        }
        FragmentTask.navigateToName(navView,navUrl)

    }
}
