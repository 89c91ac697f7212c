/*
 * Attaches a CarProductInfoSimpleView to the order-detail view model. Updates to carProductInfo
 * pass through CarProductInfoBinding into CarProductInfoViewSetter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.widget.CarProductInfoSimpleView

internal class CarProductInfoViewBinder(val ui: OrderDetailUI)
    : (CarProductInfoSimpleView) -> Unit {
    override fun invoke(view: CarProductInfoSimpleView) {
        // Each call builds a new binding for the given view.
        ViewModelBinding(view, ui.orderDetailVM.javaClass, ui.orderDetailVM)
                .configureLiveData {// 创建绑定表达式，配置绑定信息
                    it.property(ui.orderDetailVM::carProductInfo, block = CarProductInfoBinding)
                }
    }
}
