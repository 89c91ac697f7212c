/*
 * Sets up the order list's title bar, with a title chosen by isBuyCar and a filter icon that
 * appears once the view model has any time ranges or order statuses. Tapping the icon opens
 * OrderFilterPopup with the current choices, and its result is written back to selectedTime and
 * selectedStatus.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.dialog.OrderFilterPopup
import com.sytador.helper.setLiveDataValue
import com.sytador.layout.TitleBar
import org.jetbrains.anko._LinearLayout

class TitleBarConfigurator(
    val ui: CarOrderListUI,
    val layout: _LinearLayout
): (TitleBar) -> Unit {
    override fun invoke(bar: TitleBar) {
        bar.title = if (ui.isBuyCar) "买车订单" else "卖车订单"
        bar.enableGoBack()

        val model = ui.carOrderVM
        ViewModelBinding(layout, model.javaClass, model).configureLiveData { binder ->
            binder.liveData(ui.carOrderVM.timeRanges, ui.carOrderVM.orderStatus) {
                // Folds both maps into one flag; for example, empty timeRanges with one status
                // still gives true, so the icon shows.
                it.setConverter {
                    timeRanges: Map<String, String>, orderStatus: Map<String, String> ->
                    timeRanges.isNotEmpty() || orderStatus.isNotEmpty()
                }
                it.setSetter { _, yes: Boolean ->
                    if (yes) {
                        bar.imgRight(2131165338, 24, 24) {
                            // The maps and choices are read when the icon is tapped, not when it
                            // is bound, with empty defaults for unset values.
                            val timeRanges = ui.carOrderVM.timeRanges.value ?: mapOf()
                            val orderStatus = ui.carOrderVM.orderStatus.value ?: mapOf()
                            val selectedTime = ui.carOrderVM.selectedTime.value ?: ""
                            val selectedStatus = ui.carOrderVM.selectedStatus.value ?: ""
                            val popup = OrderFilterPopup(timeRanges, orderStatus, selectedTime, selectedStatus)

                            popup.show(ui.titleBar) { time, status ->
                                ui.carOrderVM.selectedTime.setLiveDataValue(time)
                                ui.carOrderVM.selectedStatus.setLiveDataValue(status)
                            }
                        }
                    }
                }
            }
        }
    }
}
