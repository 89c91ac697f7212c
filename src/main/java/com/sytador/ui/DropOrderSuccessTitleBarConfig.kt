package com.sytador.ui

import com.fenlenor.route.DropOrderSuccessArgs
import com.sytador.layout.TitleBar

/**
 * Applied to a TitleBar as a configuration block. args is held but never read here.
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
    }
  }
}
