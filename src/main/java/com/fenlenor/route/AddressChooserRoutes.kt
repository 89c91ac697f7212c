/*
 * Opens the address chooser at route "address/choose" from a Fragment and returns the screen's
 * outcome as a Single<ActivityResult>, passing -1 as flags.
 */
package com.fenlenor.route

import io.reactivex.Single
import androidx.fragment.app.Fragment
import com.fenlenor.activityresult.ActivityResult
import com.sytador.ui.AddressMgrActivity

object AddressChooserRoutes {

    private val addressChooserClass = AddressMgrActivity::class.java


    /**
     * 以Fragment为context的路由，用来得到返回结果，类似startActivityForResult的客户端直接写法
     */
    @JvmStatic
    fun openAddressChooser(fragment: Fragment): Single<ActivityResult> {
        return RouteRegistry.build("address/choose").withFlags(-1).startFromFragment(fragment)
    }

}
