/*
 * Hosts one fragment in a full-size vertical layout and picks it by the activity's route path:
 * "publish/carModel" shows the car source form with the intent extras as its arguments, and any
 * other path shows the find-car form with no arguments. Back presses go to the fragment navigator
 * first.
 */
package com.sytador.ui.publish

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ArgumentUtils
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout

class PublishActivity : AppCompatActivity() {

    private lateinit var contentLayout: LinearLayout

    /**
     * Lazy, so the navigator is only built after onCreate has assigned contentLayout; touching it
     * before that would throw for the uninitialized lateinit field.
     */
    private val fragmentNav by lazy {
        NavManager.obtainNavForView(this, contentLayout)
    }

    override fun onBackPressed() {
        if (!fragmentNav.handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentLayout = verticalLayout {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        }

        // The fragment lambda and the argument lambda each read the route path, so they must match
        // the same path strings to keep fragment and extras paired.
        fragmentNav.addFragment(Fragment::class.java, {
            when (ArgumentUtils.pathOf(this@PublishActivity)) {
                "publish/carModel" -> PublishCarSourceFragment()
                else -> PublishFindCarFragment()
            }
        }, {
            when (ArgumentUtils.pathOf(this@PublishActivity)) {
                "publish/carModel" -> getIntent().extras
                else -> null
            }
        })

    }
}
