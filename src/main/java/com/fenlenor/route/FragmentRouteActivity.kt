/*
 * Hosts fragments inside one activity and routes each incoming intent to a fragment. Both the
 * launch intent and later ones pass through getFragmentRoute, which splits the intent into a route
 * and a fragment route, then through onFragmentNav, which asks the delegate's FragmentTask to
 * navigate by name. When navigation fails and the task holds no fragments, the activity finishes,
 * and back presses go to the task first. Subclasses can override the open hooks to change parsing,
 * navigation or the root view.
 */
package com.fenlenor.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.nav.FragmentTask

open class FragmentRouteActivity : AppCompatActivity() {
    private val delegation: FragmentRouterDelegate by lazy {
        FragmentRouterDelegate(this)
    }

    protected open fun getFragmentNav(route: String): FragmentTask {
        return delegation.mFragmentNav
    }

    protected open fun getFragmentRoute(intent: Intent): Pair<String, String> {
        return FragmentRouterDelegate.parseRoute(intent)
    }

    protected open fun onFragmentNav(route: String, fragmentRoute: String): Boolean {
        if (fragmentRoute.isEmpty()) {
            delegation.activity.finish()
            return false
        }
        return FragmentTask.navigateToName(delegation.mFragmentNav, fragmentRoute)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createView sets delegation.mContentView, so it must run before the first intent is routed.
        setContentView(createView())
        onNewIntent(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val (route, fragmentRoute) = getFragmentRoute(intent)
        if (!onFragmentNav(route, fragmentRoute)) {
            if (getFragmentNav(fragmentRoute).fragments.isEmpty()) finish()
        }
    }

    override fun onBackPressed() {
        // Back is consumed by the fragment task when it can handle it; otherwise the activity
        // finishes instead of calling super.
        if (delegation.mFragmentNav.handleBackPress()) return
        delegation.activity.finish()
    }

    protected open fun createView(): View {
        with(LinearLayout(delegation.activity)) {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            delegation.mContentView = this
            return this
        }
    }
}
