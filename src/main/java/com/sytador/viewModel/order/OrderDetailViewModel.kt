/*
 * Holds the state of an order detail screen as bindable properties, each backed by a delegate from
 * toBindObservable that starts at a placeholder value. The derived getters at the end compare
 * current values against those placeholders to decide which sections are visible. The class is
 * sealed, and isBuyCarOrder tells whether the instance is a BuyCarOrderDetailViewModel.
 * Subscriptions collected in the shared disposable are disposed when the view model is cleared.
 */
package com.sytador.viewModel.order

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates
import com.fenlenor.extensions.disposeSafely
import com.sytador.helper.formatPrice
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog` as SimpleShipmentLog
import com.sytador.protobuf.carOrder.CarOrderInvoiceInfo
import io.reactivex.disposables.CompositeDisposable
import java.util.BitSet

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
     * Each delegate's initial value doubles as the "empty" marker that the visibility getters
     * test, so changing a default here changes what counts as absent.
     */
    private val statusDelegate = Delegates.toBindObservable(Status())
    private val simpleShipmentLogDelegate = Delegates.toBindObservable(Constants.Empty.simpleShipmentLog)
    private val carProductInfoDelegate = Delegates.toBindObservable(Constants.Empty.carProductInfo)
    private val showContractInfoDelegate = Delegates.toBindObservable(false)
    private val hasRefitDelegate = Delegates.toBindObservable(false)
    /**
     * This sentinel must match the literal checked in isCheckCarInfoVisible, or the check-car
     * section shows for an unchecked order.
     */
    private val firstCheckCarInfoDelegate = Delegates.toBindObservable("__")
    private val showCheckCarInfoDelegate = Delegates.toBindObservable(false)
    private val showReceiptedFundsInfoDelegate = Delegates.toBindObservable(false)
    private val invoiceInfoDelegate = Delegates.toBindObservable(Constants.Empty.invoiceInfo)
    private val orderInfoDelegate = Delegates.toBindObservable(OrderInfo("", 0, ""))
    private val priceInfoDelegate = Delegates.toBindObservable(emptyMap<String, String>())
    private val amountTotalDelegate = Delegates.toBindObservable(Triple("", "", 0L))
    private val depositAmountDelegate = Delegates.toBindObservable(0L)
    private val remarkDelegate = Delegates.toBindObservable("")
    /**
     * A new BitSet has every bit clear.
     */
    private val bottomBtnBitSetDelegate = Delegates.toBindObservable(BitSet())
    /**
     * Lazy, so the type check runs once, on the first read of isBuyCarOrder, after the subclass is
     * fully constructed.
     */
    private val isBuyCarOrderDelegate = lazy { this is BuyCarOrderDetailViewModel }

    var orderID: String = ""

    /**
     * Protected so subclasses can add their subscriptions here; onCleared disposes them all
     * together.
     */
    protected val disposable = CompositeDisposable()

    /**
     * ViewModel declares onCleared as protected, and this override widens it to public; super runs
     * first, then the collected subscriptions are disposed.
     */
    public override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }

    /**
     * Each property reads and writes through the matching delegate declared above.
     */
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
    var bottomBtnBitSet: BitSet by bottomBtnBitSetDelegate
    val isBuyCarOrder: Boolean by isBuyCarOrderDelegate

    /** The last shipment log, or null while simpleShipmentLog is the empty placeholder. */
    val lastShipmentLog: SimpleShipmentLog?
        get() = simpleShipmentLog.takeUnless { it == Constants.Empty.emptyLog }
    /** Price rows are shown only when there is at least one. */
    val isPriceInfoVisible: Boolean
        get() = priceInfo.isNotEmpty()
    /** The empty placeholder means the order has no invoice info. */
    val isInvoiceInfoVisible: Boolean
        get() = invoiceInfo != Constants.Empty.invoiceInfo
    /** "__" means no first check has been made. */
    val isCheckCarInfoVisible: Boolean
        get() = firstCheckCarInfo != "__"
    /** Zero stands for no deposit. */
    val isDepositVisible: Boolean
        get() = depositAmount > 0L
    /**
     * Appends the yuan character to the formatted amount, for example "500" from formatPrice
     * becomes "500元".
     */
    val depositStatus: String
        get() = "${formatPrice(depositAmount)}元"
}
