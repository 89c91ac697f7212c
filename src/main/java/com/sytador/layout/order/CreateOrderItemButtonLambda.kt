/*
 * Builds the row of action buttons for one car order in the order list. When the binding delivers
 * an OrderItem, the setter clears the bound layout and picks the buy-side or sell-side action set
 * from ui.isBuyCar. It then adds one button for each enabled bit of the item's buttonCfg, in
 * ascending bit order. Every action gets the shared CarOrderItemButtonScope and the item it acts
 * on, and the layout is hidden when it ends up with no children.
 */
package com.sytador.layout.order

import android.view.View
import android.widget.LinearLayout
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko._LinearLayout

/**
 * A function object given to the row binding: linearLayout receives the buttons, ui supplies
 * isBuyCar and createButton, and fragment goes into the action scope.
 */
class CreateOrderItemButtonLambda(
    val linearLayout : _LinearLayout,
    val ui : CarOrderListUI,
    val fragment: OrderListFragment
) : (LiveDataBindingBuilder< LinearLayout, CarOrderViewModel.OrderItem>)->Unit
{
    override fun invoke(binding: LiveDataBindingBuilder< LinearLayout, CarOrderViewModel.OrderItem>)
    {
        // One scope is built for each invoke and shared by every action the setter creates, across
        // each later value the binding delivers.
        val scope = CarOrderItemButtonScope(ui, fragment)
        // The setter runs for each value the binding delivers, so the bound layout is emptied
        // before buttons are added again.
        binding.value { b ->
            b.setSetter { it: LinearLayout, item: CarOrderViewModel.OrderItem ->
                it.removeAllViews()
                // each set bit of buttonCfg enables one action button
                var buttonCfg = item.buttonCfg


                // The same bit index means a different action on each side, e.g. bit 0 is cancel
                // when buying but "sold" when selling, so buttonCfg is read by side.
                // createButton is declared on CarOrderListUI as an extension of the row layout
                if( ui.isBuyCar) with(ui) {
                    // On the buy side, bits 0 to 12 map to thirteen actions; for example,
                    // buttonCfg with bits 1 and 12 set yields 支付定金 followed by 删除订单.
                    if(buttonCfg.get(0)) linearLayout.createButton("取消订单",true,CancelOrderAction(scope,item));
                    if(buttonCfg.get(1)) linearLayout.createButton("支付定金",false,DepositRouteAction(scope,item));
                    if(buttonCfg.get(2)) linearLayout.createButton("去签合同",false,BuyCarContractRouteAction(scope,item));
                    if(buttonCfg.get(3)) linearLayout.createButton("开票信息",false,InvoiceInfoRouteAction(scope,item));
                    if(buttonCfg.get(4)) linearLayout.createButton("支付首款",false,FirstFundRouteAction(scope,item));
                    if(buttonCfg.get(5)) linearLayout.createButton("验车情况",false,CheckCarStatusRouteAction(scope,item));
                    if(buttonCfg.get(6)) linearLayout.createButton("物流情况",true,BuyCarLogisticsRouteAction(scope,item));
                    if(buttonCfg.get(7)) linearLayout.createButton("提车信息",false,ReceiverRouteAction(scope,item));
                    if(buttonCfg.get(8)) linearLayout.createButton("拒绝收车",true,RejectCarRouteAction(scope,item));
                    if(buttonCfg.get(9)) linearLayout.createButton("同意收车",false,ReceiptCheckAgreedAction(scope,item));
                    if(buttonCfg.get(10)) linearLayout.createButton("支付尾款",false,ReceiptRouteAction(scope,item));
                    if(buttonCfg.get(11)) linearLayout.createButton("确认收车",false,ReceiptConfirmedAction(scope,item));
                    if(buttonCfg.get(12)) linearLayout.createButton("删除订单",true,DeleteOrderAction(scope,item));
                }
                else with(ui) {
                    // The sell side reads only bits 0 to 9, so higher bits set in buttonCfg add
                    // nothing here.
                    if(buttonCfg.get(0)) linearLayout.createButton("车源已售",false,CarSoldAction(scope,item))
                    if(buttonCfg.get(1)) linearLayout.createButton("确认车源",false,CarExistAction(scope,item))
                    if(buttonCfg.get(2)) linearLayout.createButton("去签合同",false,ContractRouteAction(scope,item))
                    if(buttonCfg.get(3)) linearLayout.createButton("确认收款",true,DepositReceiptedAction(scope,item))
                    if(buttonCfg.get(4)) linearLayout.createButton("确认收款信息",false,PaymentInfoRouteAction(scope,item))
                    if(buttonCfg.get(5)) linearLayout.createButton("验车信息",false,CheckCarInfoRouteAction(scope,item))
                    if(buttonCfg.get(6)) linearLayout.createButton("设置验车信息",false,SetCheckCarInfoRouteAction(scope,item))
                    if(buttonCfg.get(7)) linearLayout.createButton("无车退订",true,RejectChangeCarRouteAction(scope,item))
                    if(buttonCfg.get(8)) linearLayout.createButton("确认放车",false,LastFundReceiptedAction(scope,item))
                    if(buttonCfg.get(9)) linearLayout.createButton("删除订单",true,SellDeleteOrderAction(scope,item))
                }

                // Visibility follows the child count, so an item whose buttonCfg has no relevant
                // bits set leaves the row GONE, taking no space.
                it.visibility =  if(it.childCount>0) View.VISIBLE else View.GONE
            }
        }
    }
}
