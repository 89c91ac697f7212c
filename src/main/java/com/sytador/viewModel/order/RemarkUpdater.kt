/*
 * Stores each string it receives as the view model's remark.
 */
package com.sytador.viewModel.order

class RemarkUpdater(private val viewModel: SellCarOrderDetailViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.remark = it
    }
}
