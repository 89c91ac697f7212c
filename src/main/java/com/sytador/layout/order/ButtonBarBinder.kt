package com.sytador.layout.order

import android.view.View
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import java.util.BitSet
import org.jetbrains.anko._LinearLayout

/**
 * Rebuilds the bottom button bar from bottomBtnBitSet, adding one button for each set bit that a
 * branch checks.
 */
internal class ButtonBarBinder(val linearLayout: _LinearLayout, val ui: OrderDetailUI, val owner: OrderDetailFragment)
    : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        builder.property(ui.orderDetailVM::bottomBtnBitSet) {
            it.setSetter { t: _LinearLayout, v: BitSet ->
                t.visibility = if (v.isEmpty) View.GONE else View.VISIBLE
                // Clearing first makes each update replace the buttons rather than append to the
                // previous ones.
                t.removeAllViews()
                // createButton is declared on OrderDetailUI for the outer layout
                with(ui) {
                    // Bit meanings depend on the order type, so the same index gives different
                    // buttons in the two branches.
                    if (ui.orderDetailVM.isBuyCarOrder) {
                        if (v[0]) linearLayout.createButton("取消订单", true, ButtonBarAction1())
                        if (v[1]) linearLayout.createButton("支付定金", true, ButtonBarAction2())
                        if (v[2]) linearLayout.createButton("去签合同", true, ButtonBarAction3())


                        if (v[4]) linearLayout.createButton("支付首款", true, ButtonBarAction4())

                        if (v[8]) linearLayout.createButton("拒绝收车", true, ButtonBarAction5())
                        if (v[9]) linearLayout.createButton("同意收车", true, ButtonBarAction6())

                        if (v[10]) linearLayout.createButton("支付尾款", true, ButtonBarAction7())
                        if (v[11]) linearLayout.createButton("确认收车", true, ButtonBarAction8())
                        // Buttons appear in call order, not bit order, so bit 7 comes after bits
                        // 10 and 11 here.
                        if (v[7]) linearLayout.createButton("提车信息", true, ButtonBarAction9())
                        if (v[12]) linearLayout.createButton("删除订单", true, ButtonBarAction10())

                    } else {
                        // Bit 0 adds two buttons in this branch, this one and the next.
                        if (v[0]) linearLayout.createButton("车源已售", true, ButtonBarAction11())

                        if (v[0]) linearLayout.createButton("确认车源", false, ButtonBarAction12())

                        if (v[2]) linearLayout.createButton("去签合同", true, ButtonBarAction13())
                        if (v[3]) linearLayout.createButton("确认收款", true, ButtonBarAction14())
                        if (v[4]) linearLayout.createButton("确认收款信息", true, ButtonBarAction15())
                        if (v[5]) linearLayout.createButton("确认验车信息", true, ButtonBarAction16())
                        if (v[6]) linearLayout.createButton("设置验车信息", true, ButtonBarAction17())


                        if (v[7]) linearLayout.createButton("无车退订", false, ButtonBarAction18())

                        if (v[8]) linearLayout.createButton("确认收款放车", true, ButtonBarAction19())
                        if (v[9]) linearLayout.createButton("删除订单", true, ButtonBarAction20())
                    }
                }
            }
        }
    }
}
