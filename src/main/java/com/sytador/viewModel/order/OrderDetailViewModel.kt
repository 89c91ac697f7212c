package com.sytador.viewModel.order

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.disposeSafely
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.carOrder.BuyCarOrderDetail.SimpleShipmentLog
import com.sytador.protobuf.carOrder.CarOrderInvoiceInfo
import io.reactivex.disposables.CompositeDisposable
import java.util.BitSet

/**
 * Sealed, so every order-detail view model subclass is known at compile time and a `when` over
 * them can be exhaustive.
 */
sealed class OrderDetailViewModel : ViewModel() {

    data class Status(
        val comment: String = "",
        val deadline: Long = 0
    )

    data class InvoiceInfo(
        val action: String,
        val info: CarOrderInvoiceInfo
    )

    data class OrderInfo(
        val orderID: String,
        val createTime: Long,
        val paymentType: String
    )

    /**
     * These delegates must be declared above the properties that use them, because initializers
     * run in declaration order and a delegate read before its line would still be null.
     */
    private val statusDelegate = Status().toBindObservable()
    private val simpleShipmentLogDelegate = Constants.Empty.simpleShipmentLog.toBindObservable()
    private val carProductInfoDelegate = Constants.Empty.carProductInfo.toBindObservable()
    private val showContractInfoDelegate = false.toBindObservable()
    private val hasRefitDelegate = false.toBindObservable()
    private val firstCheckCarInfoDelegate = "__".toBindObservable()
    private val showCheckCarInfoDelegate = false.toBindObservable()
    private val showReceiptedFundsInfoDelegate = false.toBindObservable()
    private val invoiceInfoDelegate = Constants.Empty.invoiceInfo.toBindObservable()
    private val orderInfoDelegate = OrderInfo("", 0, "").toBindObservable()
    private val priceInfoDelegate = emptyMap<String, String>().toBindObservable()
    private val amountTotalDelegate = Triple("", "", 0L).toBindObservable()
    private val depositAmountDelegate = 0L.toBindObservable()
    private val remarkDelegate = "".toBindObservable()
    private val bottomBtnBitSetDelegate = BitSet().toBindObservable()
    /**
     * Evaluated once on first read and then cached; true for BuyCarOrderDetailViewModel and any of
     * its subclasses.
     */
    private val isBuyCarOrderDelegate = lazy { this is BuyCarOrderDetailViewModel }

    var orderID: String = ""

    protected val disposable = CompositeDisposable()

    /**
     * Disposes every subscription added to `disposable` when the view model is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }

    var status: Status by statusDelegate
    var simpleShipmentLog: SimpleShipmentLog by simpleShipmentLogDelegate
    var carProductInfo: CarProductInfo by carProductInfoDelegate
    var showContractInfo by showContractInfoDelegate
    var hasRefit by hasRefitDelegate
    var firstCheckCarInfo by firstCheckCarInfoDelegate
    var showCheckCarInfo by showCheckCarInfoDelegate
    var showReceiptedFundsInfo by showReceiptedFundsInfoDelegate
    var invoiceInfo: InvoiceInfo by invoiceInfoDelegate
    var orderInfo: OrderInfo by orderInfoDelegate
    var priceInfo: Map<String, String> by priceInfoDelegate
    var amountTotal: Triple<String, String, Long> by amountTotalDelegate
    var depositAmount: Long by depositAmountDelegate
    var remark: String by remarkDelegate
    /**
     * Changing bits in place skips the delegate's setter; only assigning a BitSet goes through it.
     */
    var bottomBtnBitSet: BitSet by bottomBtnBitSetDelegate
    val isBuyCarOrder: Boolean by isBuyCarOrderDelegate
}
