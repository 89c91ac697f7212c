/*
 * Lays out the place-order page as an Anko view tree: a title bar, a weighted scroll area holding
 * every order row, and a fixed submit button. Each row builds its own ViewModelBinding against
 * dropOrderVM with itself as the target, so a change in the view model reaches only that view's
 * setter. Taps and lookups such as the logistics price, address picking and submit call back into
 * the owning DropOrderFragment through ui.owner.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import com.sytador.helper.callPhone
import com.sytador.helper.styleButton
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.store.store
import com.sytador.ui.DropOrderFragment
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.AddressView
import com.sytador.widget.LogisticsView
import com.sytador.widget.addressView
import com.sytador.widget.carProductInfoSimpleView
import com.sytador.widget.divider
import com.sytador.widget.logisticsView
import com.sytador.widget.titleChooseView
import com.sytador.widget.titleTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.editText
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * The place-order screen: car, logistics and delivery address, refit, payment way, invoice, the
 * money rows, a remark, and the submit button. Every row is bound to dropOrderVM.
 */
class DropOrderUI(val dropOrderVM: DropOrderViewModel) : AnkoComponent<DropOrderFragment> {

    /**
     * Dials the refit enquiry number from the global settings; an unset number is passed as an
     * empty string.
     */
    fun callRefit(activity: FragmentActivity) {
        // The tel is read when this is called, so the number used is the one in the global
        // settings at tap time.
        callPhone(activity, store.state.globalSetting.refitServiceTel ?: "")
    }

    override fun createView(ui: AnkoContext<DropOrderFragment>): View = with(ui) {
        verticalLayout {
            backgroundColor = Constants.Color.pageBackground()
            titleBar { DropOrderTitleInit(it) }

            scrollView {
                verticalLayout {
                    carProductInfoSimpleView(CarInfoViewInitializer(this@DropOrderUI, ui))
                    divider(true)

                    // Source and destination cities; a picked destination goes back into the view
                    // model, and the price is looked up once both ends are known.
                    logisticsView {
                        verticalPadding = 10.ptToPxInt
                        setBackgroundColor(Color.WHITE)
                        desCitySelectable()
                        ViewModelBinding(this, dropOrderVM.javaClass, dropOrderVM).apply {
                            configureLiveData {
                                // The three properties arrive together in values, in this order:
                                // source id, source name, destination id. The casts throw if a
                                // property yields another type, null included.
                                it.property(SrcCityIdProperty(dropOrderVM), SrcCityNameProperty(dropOrderVM), DesCityIdProperty(dropOrderVM)) { b ->
                                    b.setSetter { view: LogisticsView, values: Array<Any?> ->
                                        val srcCity = values[0] as Int
                                        val desCity = values[2] as Int
                                        view.setSrcCity(srcCity, values[1] as String).setDesCityID(desCity)
                                        // An id of 0 or below counts as not chosen: with source 12
                                        // and destination 0 no price is requested, while with 12
                                        // and 5 calcLogisticsPrice is called on each run of this
                                        // setter.
                                        if (srcCity > 0 && desCity > 0) {
                                            ui.owner.calcLogisticsPrice()
                                        }
                                    }
                                }
                            }
                            configureProperty {
                                // The destination id is also bound here as a plain property
                                // through DropOrderCantonChangeBinding, separately from the
                                // LiveData setter above.
                                it.property<Int>(DesCityIdPropertyCopy(dropOrderVM), DropOrderCantonChangeBinding())
                            }
                        }
                    }.lparams(matchParent, wrapContent)
                    textView(init = DropOrderTextInit(this@DropOrderUI, ui)).lparams(matchParent, wrapContent)

                    // Each row initializer gets this UI and the AnkoContext, which gives it access
                    // to dropOrderVM and to the fragment through ui.owner.
                    titleChooseView("板车类型", DropOrderCarrierChooser(this@DropOrderUI, ui))

                    // The delivery address is asked for only for a small carrier.
                    verticalLayout {
                        // The binding targets the wrapping layout, not the rows inside it, so
                        // whatever DropOrderInvoiceLayoutInit sets applies to the address title
                        // and the address view as one block.
                        ViewModelBinding(this, dropOrderVM.javaClass, dropOrderVM)
                                .configureLiveData(DropOrderInvoiceLayoutInit(this@DropOrderUI, ui))
                        titleTextView("收货地址", NoAddressViewInitializer(this@DropOrderUI, ui.owner))
                        addressView {
                            ViewModelBinding(this, dropOrderVM.javaClass, dropOrderVM).configureLiveData {
                                it.property(DropOrderAddressProperty(dropOrderVM)) { b ->
                                    b.setSetter { view: AddressView, storage: CooperationStorage ->
                                        // The empty storage stands for no address; the row above
                                        // is shown instead.
                                        view.visibility = if (storage == Constants.Empty.cooperationStorage) View.GONE else View.VISIBLE
                                        // Null contact fields are shown as empty text, so a stored
                                        // address with gaps still fills every field of the view.
                                        view.userName(storage.mainContactPerson ?: "")
                                                .phone(storage.mainContactPhone ?: "")
                                                .address(storage.address ?: "")
                                    }
                                }
                            }
                            // Tapping anywhere on the address view calls the fragment's
                            // chooseAddress.
                            setOnClickListener { ui.owner.chooseAddress() }
                        }.lparams(matchParent, wrapContent)
                    }.lparams(matchParent, wrapContent)

                    // The refit row is offered only for cars that allow a refit.
                    verticalLayout {
                        // As with the address block, the binding sits on the wrapper, so what
                        // AllowRefitLambda sets applies to the whole refit row.
                        ViewModelBinding(this, dropOrderVM.javaClass, dropOrderVM)
                                .configureLiveData(AllowRefitLambda(this@DropOrderUI, ui))
                        titleTextView("是否改装", RefitTitleLambda(this@DropOrderUI, ui))
                    }.lparams(matchParent, wrapContent)

                    titleChooseView("付款方式", PayWayViewInitializer(this@DropOrderUI, ui))
                    titleChooseView("发票抬头", DropOrderInvoiceTypeSelector(this@DropOrderUI, ui))
                    titleChooseView("发票类型", DropOrderPlainTypeSelector(this@DropOrderUI, ui))

                    divider(true)
                    titleTextView("定金", RightViewInitializer(this@DropOrderUI, ui))
                    titleTextView("保障金", TitleViewLambda(this@DropOrderUI, ui))
                    titleTextView("服务费", TitleViewInitializer(this@DropOrderUI, ui))

                    divider(true)
                    // The remark field gets 15 pt of padding on both left and right.
                    editText(init = RemarkEditTextLambda(this@DropOrderUI, ui)).lparams(matchParent, wrapContent) {
                        horizontalPadding = 15.ptToPxInt
                    }
                    // The 20 pt margins above and below set the customer tel line apart from the
                    // remark and from the end of the scroll content.
                    textView(init = CustomerTelLambda(this@DropOrderUI, ui)).lparams(matchParent, wrapContent) {
                        topMargin = 20.ptToPxInt
                        bottomMargin = 20.ptToPxInt
                    }
                }.lparams(matchParent, wrapContent)
            }.lparams(matchParent, 0) {
                // A height of 0 with weight 1 gives the scroll area whatever height is left after
                // the title bar and the 45 pt button, so the button stays at the bottom while the
                // rows scroll.
                weight = 1f
            }

            button("提交订单") {
                // styleButton runs before the listener is attached, and the listener gets the
                // button itself as well as this UI and the AnkoContext.
                styleButton(this)
                setOnClickListener(SubmitClickListener(this, this@DropOrderUI, ui))
            }.lparams(matchParent, 45.ptToPxInt)
        }
    }
}
