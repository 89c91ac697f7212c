/*
 * Hosts the PingAn account flow in a full-size container with a generated ID, opens the member
 * list route in it, and lets that navigation task handle back presses first.
 */
package com.sytador.ui.my.account.pingAn

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity


import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager

class PingAnActivity : AppCompatActivity() {
    val contentID = View.generateViewId()

    /**
     * Lazy so that the lookup happens only after onCreate has added the container view.
     */
    private val fragmentNav: FragmentTask by lazy {
        NavManager.obtainNavForView(this, findViewById(contentID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            id = contentID
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        }

        FragmentTask.navigateToName(fragmentNav, "user/account/pingAn/member/list")
    }

    override fun onBackPressed() {
        if (!fragmentNav.handleBackPress()) {
            super.onBackPressed()
        }
    }
}
