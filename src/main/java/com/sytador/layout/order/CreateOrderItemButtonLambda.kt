package com.sytador.layout.order

import android.view.View
import android.widget.LinearLayout
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko._LinearLayout

/**
 * Rebuilds one order item's action buttons from the bits of item.buttonCfg each time the item is
 * bound.
 */
class CreateOrderItemButtonLambda(
    val linearLayout : _LinearLayout,
    val ui : CarOrderListUI,
    val fragment: OrderListFragment
) : (LiveDataBindingBuilder< LinearLayout, CarOrderViewModel.OrderItem>)->Unit
{
    override fun invoke(binding: LiveDataBindingBuilder< LinearLayout, CarOrderViewModel.OrderItem>)
    {
        binding.configure {
            // Views are cleared first so a rebound row never keeps buttons from the item's earlier
            // state.
            setSetter{ it , item ->
                it.removeAllViews()
                // each set bit of buttonCfg enables one action button
                var buttonCfg = item.buttonCfg


                // The same bit index means a different action on each side, e.g. bit 0 is cancel
                // when buying but "sold" when selling, so buttonCfg is read by side.
                if( ui.isBuyCar)
                {
                    // Buttons are added in bit order, so the order of these checks sets their
                    // left-to-right order in the row.
                    if(buttonCfg.get(0)) ui.createButton(linearLayout,"取消订单",true,OrderButtonAction1(this.linearLayout,item));
                    if(buttonCfg.get(1)) ui.createButton(linearLayout,"支付定金",false,OrderButtonAction2(this.linearLayout,item));
                    if(buttonCfg.get(2)) ui.createButton(linearLayout,"去签合同",false,OrderButtonAction3(this.linearLayout,item));
                    if(buttonCfg.get(3)) ui.createButton(linearLayout,"开票信息",false,OrderButtonAction4(this.linearLayout,item));
                    if(buttonCfg.get(4)) ui.createButton(linearLayout,"支付首款",false,OrderButtonAction5(this.linearLayout,item));
                    if(buttonCfg.get(5)) ui.createButton(linearLayout,"验车情况",false,OrderButtonAction6(this.linearLayout,item));
                    if(buttonCfg.get(6)) ui.createButton(linearLayout,"物流情况",true,OrderButtonAction7(this.linearLayout,item));
                    if(buttonCfg.get(7)) ui.createButton(linearLayout,"提车信息",false,OrderButtonAction8(this.linearLayout,item));
                    if(buttonCfg.get(8)) ui.createButton(linearLayout,"拒绝收车",true,OrderButtonAction9(this.linearLayout,item));
                    if(buttonCfg.get(9)) ui.createButton(linearLayout,"同意收车",false,OrderButtonAction10(this.linearLayout,item));
                    if(buttonCfg.get(10)) ui.createButton(linearLayout,"支付尾款",false,OrderButtonAction11(this.linearLayout,item));
                    if(buttonCfg.get(11)) ui.createButton(linearLayout,"确认收车",false,OrderButtonAction12(this.linearLayout,item));
                    if(buttonCfg.get(12)) ui.createButton(linearLayout,"删除订单",true,OrderButtonAction13(this.linearLayout,item));
                }
                else
                {
                    // Bits above 9 have no button on this side and are ignored.
                    if(buttonCfg.get(0)) ui.createButton(linearLayout,"车源已售",false,OrderButtonAction14(this.linearLayout,item))
                    if(buttonCfg.get(1)) ui.createButton(linearLayout,"确认车源",false,OrderButtonAction15(this.linearLayout,item))
                    if(buttonCfg.get(2)) ui.createButton(linearLayout,"去签合同",false,OrderButtonAction16(this.linearLayout,item))
                    if(buttonCfg.get(3)) ui.createButton(linearLayout,"确认收款",true,OrderButtonAction17(this.linearLayout,item))
                    if(buttonCfg.get(4)) ui.createButton(linearLayout,"确认收款信息",false,OrderButtonAction18(this.linearLayout,item))
                    if(buttonCfg.get(5)) ui.createButton(linearLayout,"验车信息",false,OrderButtonAction19(this.linearLayout,item))
                    if(buttonCfg.get(6)) ui.createButton(linearLayout,"设置验车信息",false,OrderButtonAction20(this.linearLayout,item))
                    if(buttonCfg.get(7)) ui.createButton(linearLayout,"无车退订",true,OrderButtonAction21(this.linearLayout,item))
                    if(buttonCfg.get(8)) ui.createButton(linearLayout,"确认放车",false,OrderButtonAction22(this.linearLayout,item))
                    if(buttonCfg.get(9)) ui.createButton(linearLayout,"删除订单",true,OrderButtonAction23(this.linearLayout,item))
                }

                // With no bit set the row is hidden so it takes no space.
                it.visibility =  if(it.childCount>0) View.VISIBLE else View.GONE
            }
        }
    }
}
