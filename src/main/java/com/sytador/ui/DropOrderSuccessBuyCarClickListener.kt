/*
 * Click handler that starts the buy-car order list route and then finishes the hosting activity,
 * so the order success screen does not stay behind it.
 */
package com.sytador.ui

import android.view.View
import com.fenlenor.route.DropOrderSuccessArgs
import com.fenlenor.route.FragmentContainerRoute

class DropOrderSuccessBuyCarClickListener(private val clickedView: View, private val args: DropOrderSuccessArgs, private val fragment: DropOrderSuccessFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    FragmentContainerRoute.buildRequest("user/order/buyCar")
      .route
      .start(fragment.requireActivity())

    fragment.requireActivity().finish()
  }
}
