package com.sytador.ui

import com.fenlenor.route.DropOrderSuccessArgs
import com.sytador.layout.TitleBar

/**
 * Applied to a TitleBar as a configuration block. The right text opens the buy-car order list.
 */
internal class DropOrderSuccessTitleBarConfig(private val args: DropOrderSuccessArgs, private val fragment: DropOrderSuccessFragment) : (TitleBar) -> Unit {
  override fun invoke(titleBar: TitleBar) {
    with(titleBar) {
      title = "下单成功"

      // Back arrow delegates to the activity's own back handling, so it behaves the same as the
      // system back key.
      enableGoBack {
        fragment.requireActivity().onBackPressed()
      }

      txtRight("买车订单") {
        DropOrderSuccessBuyCarClickListener(this, args, fragment).onClick(this)
      }
    }
  }
}
