/*
 * Opens the supplierApply route with flags -1, taking its Context from the top activity that
 * ActivityTracker returns at call time.
 */
package com.fenlenor.route

import com.fenlenor.ActivityTracker
import com.sytador.ui.SupplierApplyActivity

object SupplierApplyRoutes {
    private val activityClass = SupplierApplyActivity::class.java

    fun openSupplierApply() {
        val context = ActivityTracker.getTopActivity().get()
        RouteRegistry.build("supplierApply")
            .withFlags(-1)
            .start(context)
    }
}
