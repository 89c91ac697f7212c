/*
 * Rebuilds the order-detail bottom button bar each time the view model's bottomBtnBitSet changes.
 * The setter hides the bar when no bit is set, drops the old buttons, then adds one button for
 * each set bit it checks. Which button a bit index stands for depends on isBuyCarOrder, which is
 * read on every update rather than observed. Most actions get the binder itself so they can reach
 * ui and owner, while a few call fragment methods directly.
 */
package com.sytador.layout.order

import android.view.View
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import java.util.BitSet
import org.jetbrains.anko._LinearLayout

/**
 * Keeps the layout, UI and fragment together so action classes built from this@ButtonBarBinder can
 * reach all three.
 */
internal class ButtonBarBinder(val linearLayout: _LinearLayout, val ui: OrderDetailUI, val owner: OrderDetailFragment)
    : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        builder.property(ui.orderDetailVM::bottomBtnBitSet) {
            it.setSetter { t: _LinearLayout, v: BitSet ->
                t.visibility = if (v.isEmpty) View.GONE else View.VISIBLE
                // The setter runs again on every new BitSet, so without this the buttons from
                // earlier states would pile up.
                t.removeAllViews()
                // createButton is declared on OrderDetailUI and takes the layout as its first argument
                with(ui) {
                    // The same index means different buttons in each branch: for example, bit 8 is
                    // a rejection button for buy-car orders but a payment-and-release button
                    // otherwise.
                    if (ui.orderDetailVM.isBuyCarOrder) {
                        if (v[0]) createButton(linearLayout, "取消订单", true, CancelBuyCarOrderAction(owner))
                        if (v[1]) createButton(linearLayout, "支付定金", true, OrderDetailDepositRouteAction(this@ButtonBarBinder))
                        if (v[2]) createButton(linearLayout, "去签合同", true, OrderDetailBuyCarContractRouteAction(this@ButtonBarBinder))


                        if (v[4]) createButton(linearLayout, "支付首款", true, OrderDetailFirstFundRouteAction(this@ButtonBarBinder))

                        if (v[8]) createButton(linearLayout, "拒绝收车", true, OrderDetailRejectCarRouteAction(this@ButtonBarBinder))
                        if (v[9]) createButton(linearLayout, "同意收车", true, OrderDetailReceiptCheckAgreedAction(this@ButtonBarBinder))

                        if (v[10]) createButton(linearLayout, "支付尾款", true, OrderDetailLastFundRouteAction(this@ButtonBarBinder))
                        if (v[11]) createButton(linearLayout, "确认收车", true, OrderDetailReceiptConfirmedAction(this@ButtonBarBinder))
                        // Buttons appear in the order of these checks, not in bit order, so bits
                        // {7, 10} give the final-payment button first and the pick-up info button
                        // second.
                        if (v[7]) createButton(linearLayout, "提车信息", true, OrderDetailReceiverRouteAction(this@ButtonBarBinder))
                        if (v[12]) createButton(linearLayout, "删除订单", true, owner::deleteOrder)

                    } else {
                        // Bit 0 adds two buttons in this branch, and the second one passes false
                        // for the flag.
                        if (v[0]) createButton(linearLayout, "车源已售", true, owner::carSold)

                        if (v[0]) createButton(linearLayout, "确认车源", false, owner::carExist)

                        if (v[2]) createButton(linearLayout, "去签合同", true, OpenContractAction(owner, ui))
                        if (v[3]) createButton(linearLayout, "确认收款", true, OrderDetailDepositReceiptedAction(this@ButtonBarBinder))
                        if (v[4]) createButton(linearLayout, "确认收款信息", true, OrderDetailPaymentInfoRouteAction(this@ButtonBarBinder))
                        if (v[5]) createButton(linearLayout, "确认验车信息", true, OrderDetailCheckCarInfoEditRouteAction(this@ButtonBarBinder))
                        if (v[6]) createButton(linearLayout, "设置验车信息", true, OrderDetailSetCheckCarInfoRouteAction(this@ButtonBarBinder))


                        if (v[7]) createButton(linearLayout, "无车退订", false, OrderDetailRejectChangeCarRouteAction(this@ButtonBarBinder))

                        if (v[8]) createButton(linearLayout, "确认收款放车", true, OrderDetailLastFundReceiptedAction(this@ButtonBarBinder))
                        if (v[9]) createButton(linearLayout, "删除订单", true, OrderDetailSellDeleteOrderAction(this@ButtonBarBinder))
                    }
                }
            }
        }
    }
}
