/*
 * Holds the MyInquiryOrderActivity class reference and defines no route methods.
 */
package com.fenlenor.route

import com.sytador.ui.my.order.MyInquiryOrderActivity

object MyInquiryOrderRoutes {
    private val activityClass = MyInquiryOrderActivity::class.java
}
