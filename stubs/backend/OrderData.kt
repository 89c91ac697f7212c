// Stand-in for the app's backend, which can't be had here: buy-car and sell-car orders, shared by the buy and sell handlers,
// kept in memory and filled from its seed sections (stubs/backend/seed-orders.txt). One record per order; the buyer sees it
// as a BuyCarOrderDetail, the seller (helper of SellOrderHandlers) as a SellCarOrderDetail.
package backend

import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimplePaymentLog`
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog`
import com.sytador.protobuf.carOrder.BuyCarOrderFirstCheckSetting
import com.sytador.protobuf.carOrder.BuyCarOrderFundPortion
import com.sytador.protobuf.carOrder.`BuyCarOrderFundPortion$FundPortion`
import com.sytador.protobuf.carOrder.BuyCarOrderListItem
import com.sytador.protobuf.carOrder.BuyCarOrderReceiverInfo
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Stage`
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Status`
import com.sytador.protobuf.carOrder.CarOrderContractInfo
import com.sytador.protobuf.carOrder.`CarOrderContractInfo$ContractPartyInfo`
import com.sytador.protobuf.carOrder.CarOrderInvoiceInfo
import com.sytador.protobuf.carOrder.CheckVehiclePictureInfo
import com.sytador.protobuf.carOrder.CheckVehicleResultType
import com.sytador.protobuf.carOrder.SellCarOrderFirstCheckSetting
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Stage`
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Status`
import com.sytador.protobuf.car.CarProductInfo

/** One shipment log line: what happened and when. */
class ShipmentLog(val content: String, val time: Long)

/** A verify code the server sent for an order step (deposit payment, contract signing), and whom it was for. */
class OrderVerifyRequest(val token: String, val orderId: String, val userId: Int, val kind: String, val code: String,
                         val accountId: String? = null)

/** One car order between a buyer and a seller. Handlers change it under the server's lock. */
class Order(val id: String, val buyerId: Int, val sellerId: Int?, val productId: String, val createTime: Long) {
    var findCarOrderId: String? = null
    var hasRefit: Boolean = false
    var hasDeposit: Boolean = true
    var comment: String? = null
    var targetRegionId: Int? = null
    var carrierType: String? = null
    var receiptStorageId: Int? = null
    var invoiceType: String? = null
    var installmentType: String? = null
    var paymentType: String? = null

    /** Amounts in yuan: the car's price, the deposit (earnest money) and the logistics estimate. */
    var productPrice: Long = 0
    var earnestPrice: Long = 0
    var logisticsPrice: Long? = null
    var lastFundAmount: Long? = null

    /** The buyer's side of the status, and the seller's; the stages follow the statuses. */
    var status: `BuyCarOrderStageStatus$Status` = `BuyCarOrderStageStatus$Status`.NewOrder
    var sellStatus: `SellCarOrderStageStatus$Status` = `SellCarOrderStageStatus$Status`.NewOrder
    var statusComment: String? = null
    var statusDeadline: Long? = null
    val stage: `BuyCarOrderStageStatus$Stage` get() = OrderData.buyStage(status)
    val sellStage: `SellCarOrderStageStatus$Stage` get() = OrderData.sellStage(sellStatus)

    /** Paid parts ("paid" once the bank stand-in said so). */
    var depositPaid: Boolean = false
    var firstFundsPaid: Boolean = false
    var lastFundsPaid: Boolean = false

    /** The seller's check-car setting (address, VIN, time, contact) and the check report the buyer answers. */
    var sellCheckSetting: SellCarOrderFirstCheckSetting? = null
    var firstCheck: BuyCarOrderFirstCheckSetting? = null

    /** The buyer's answer at receipt: rejected reason, comment and photo names. */
    var receiptRejectReason: String? = null
    var receiptRejectComment: String? = null
    var receiptRejectPhotos: List<String> = emptyList()

    var receiver: BuyCarOrderReceiverInfo? = null
    var invoice: CarOrderInvoiceInfo? = null

    /** The e-contract: made when the order reaches its signing; each side's signing time (null = not signed). */
    var contractCreateTime: Long? = null
    var buyerSignedTime: Long? = null
    var sellerSignedTime: Long? = null

    val shipmentLogs: MutableList<ShipmentLog> = mutableListOf()

    var deletedByBuyer: Boolean = false
    var deletedBySeller: Boolean = false

    val closed: Boolean get() = stage == `BuyCarOrderStageStatus$Stage`.StageClosed
}

class OrderData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf("order") + SellOrderData.SECTIONS

        /** The buyer's stage of a status. */
        fun buyStage(status: `BuyCarOrderStageStatus$Status`): `BuyCarOrderStageStatus$Stage` = when (status.value) {
            in 0..4 -> `BuyCarOrderStageStatus$Stage`.StageWaitingPayDeposit
            5, 6 -> `BuyCarOrderStageStatus$Stage`.StageWaitingSignContract
            7, 8 -> `BuyCarOrderStageStatus$Stage`.StageWaitingPayFirstFunds
            9, 10 -> `BuyCarOrderStageStatus$Stage`.StageWaitingFirstCheck
            11, 12 -> `BuyCarOrderStageStatus$Stage`.StageRejectedSendProduct
            13, 14 -> `BuyCarOrderStageStatus$Stage`.StageWaitingForShipment
            15 -> `BuyCarOrderStageStatus$Stage`.StageInTransit
            16, 17 -> `BuyCarOrderStageStatus$Stage`.StageWaitingReceiptCheck
            18 -> `BuyCarOrderStageStatus$Stage`.StageRejectedReceiptProduct
            in 19..22 -> `BuyCarOrderStageStatus$Stage`.StageWaitingPayLastFunds
            23 -> `BuyCarOrderStageStatus$Stage`.StageFinished
            else -> `BuyCarOrderStageStatus$Stage`.StageClosed
        }

        /** The seller's stage of a status. */
        fun sellStage(status: `SellCarOrderStageStatus$Status`): `SellCarOrderStageStatus$Stage` = when (status.value) {
            0 -> `SellCarOrderStageStatus$Stage`.StageWaitingConfirmedProduct
            1, 2 -> `SellCarOrderStageStatus$Stage`.StageWaitingSignContract
            3, 4 -> `SellCarOrderStageStatus$Stage`.StageWaitingReceiptDeposit
            5, 6 -> `SellCarOrderStageStatus$Stage`.StageWaitingSetAccount
            in 7..10 -> `SellCarOrderStageStatus$Stage`.StageWaitingCheckProduct
            11 -> `SellCarOrderStageStatus$Stage`.StageRejectedChangeProduct
            12, 13 -> `SellCarOrderStageStatus$Stage`.StageWaitingSendProduct
            14 -> `SellCarOrderStageStatus$Stage`.StageFinished
            else -> `SellCarOrderStageStatus$Stage`.StageClosed
        }

        /** "group|title|url, ..." as check pictures (group: Outer, Inner or Other). */
        private fun pictures(text: String?): List<CheckVehiclePictureInfo> =
            text?.split(",")?.map { it.trim().split("|") }?.filter { it.size == 3 }?.map {
                CheckVehiclePictureInfo(it[1], it[2], it[0])
            } ?: emptyList()
    }

    /** All orders, oldest first. */
    val orders: MutableList<Order> = data.sections("order").map { s ->
        val product = s.required("product")
        Order(s.required("id"), s.int("buyer") ?: s.bad("buyer"), s.int("seller") ?: data.cars.sellerOf(product), product,
            s.long("createTime") ?: 0L).apply {
            status = s.enum<`BuyCarOrderStageStatus$Status`>("status") ?: status
            sellStatus = s.enum<`SellCarOrderStageStatus$Status`>("sellStatus") ?: sellStatus
            statusComment = s.str("statusComment")
            hasRefit = s.bool("hasRefit") ?: false
            hasDeposit = s.bool("hasDeposit") ?: true
            comment = s.str("comment")
            carrierType = s.str("carrierType")
            receiptStorageId = s.int("receiptStorageId")
            invoiceType = s.str("invoiceType")
            paymentType = s.str("paymentType")
            productPrice = s.long("productPrice") ?: data.cars.product(product)?.salePrice ?: 0L
            earnestPrice = s.long("earnestPrice") ?: 0L
            logisticsPrice = s.long("logisticsPrice")
            depositPaid = s.bool("depositPaid") ?: false
            firstFundsPaid = s.bool("firstFundsPaid") ?: false
            contractCreateTime = s.long("contractCreateTime")
            buyerSignedTime = s.long("buyerSignedTime")
            sellerSignedTime = s.long("sellerSignedTime")
            if (s.str("check.pictures") != null) {
                firstCheck = BuyCarOrderFirstCheckSetting(s.int("check.id") ?: 1, pictures(s.str("check.pictures")),
                    s.str("check.comment"), s.str("check.agentName"), s.str("check.agentMobile"), s.long("check.time"),
                    CheckVehicleResultType.ResultWaiting, null, null, emptyList(), null, null)
            }
            s.str("shipmentLogs")?.split(";")?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach {
                shipmentLogs += ShipmentLog(it.substringAfter("|"), it.substringBefore("|").toLong())
            }
        }
    }.toMutableList()

    /** The seller's side of the orders and the corporate accounts (SellOrderData.kt). */
    val sell = SellOrderData(data, this)

    /** Verify codes sent for order steps, by the token handed to the app. */
    val verifyRequests: MutableMap<String, OrderVerifyRequest> = LinkedHashMap()

    /**
     * The bank / billing stand-in: the order ids whose payment the bank reports as done. Nothing here pays;
     * a test that wants a payment to go through adds the order id itself.
     */
    val bankPaid: MutableSet<String> = mutableSetOf()

    /** Uploaded photos (invoice, receiver, reject), by the name handed back as their URL. */
    val files: MutableMap<String, ByteArray> = LinkedHashMap()

    private var lastNumber = 0

    fun order(id: String?): Order? = orders.find { it.id == id }

    /** A new order number, unique within the run. */
    fun newOrderId(now: Long): String {
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(java.util.Date(now))
        var id: String
        do {
            id = "BC$day" + "%04d".format(++lastNumber)
        } while (order(id) != null)
        return id
    }

    /** Keeps an uploaded file; returns the name that stands for its URL. */
    fun keepFile(orderId: String, fileName: String?, bytes: ByteArray): String =
        "order-files/$orderId/${files.size + 1}-${fileName ?: "photo.jpg"}".also { files[it] = bytes }

    /** The car of the order, as CarData has it now. */
    fun product(order: Order): CarProductInfo? = data.cars.product(order.productId)

    /** The e-contract of the order, once there is one. */
    fun contract(order: Order, forBuyer: Boolean): CarOrderContractInfo? {
        val created = order.contractCreateTime ?: return null
        val buyerName = data.user(order.buyerId)?.info?.cooperation?.fullName ?: "买方"
        val sellerName = order.sellerId?.let { data.user(it) }?.info?.cooperation?.fullName ?: "卖方"
        val selfSigned = (if (forBuyer) order.buyerSignedTime else order.sellerSignedTime) != null
        val allSigned = order.buyerSignedTime != null && order.sellerSignedTime != null
        return CarOrderContractInfo(
            order.id, "HT" + order.id, "车辆买卖合同", null, null, selfSigned,
            listOf(
                `CarOrderContractInfo$ContractPartyInfo`(buyerName, order.buyerSignedTime != null, order.buyerSignedTime),
                `CarOrderContractInfo$ContractPartyInfo`(sellerName, order.sellerSignedTime != null, order.sellerSignedTime)
            ),
            created, if (forBuyer) "BuyCar" else "SellCar",
            if (allSigned) "AllSigned" else if (order.closed) "Invalid" else "OnePartyNoSigned", !selfSigned && !order.closed
        )
    }

    private fun payment(amount: Long?, paid: Boolean) = `BuyCarOrderDetail$SimplePaymentLog`(amount, if (paid) "已支付" else "未支付")

    private fun money(fen: Long?): String = "%,.2f元".format((fen ?: 0L) / 100.0)

    /** The order's amounts as the detail lists them: the car, the deposit and the logistics estimate. */
    fun fundPortions(order: Order): BuyCarOrderFundPortion = BuyCarOrderFundPortion(
        "订单总额", order.productPrice + (order.logisticsPrice ?: 0L),
        listOf(
            `BuyCarOrderFundPortion$FundPortion`("车辆价格", money(order.productPrice), null, null, null),
            `BuyCarOrderFundPortion$FundPortion`("定金", money(order.earnestPrice), null, null, null),
            `BuyCarOrderFundPortion$FundPortion`("物流费用", money(order.logisticsPrice), null, null, null)
        ), ""
    )

    /** The order as its buyer sees it (every field the app reads is filled, as the server does). */
    fun buyDetail(order: Order): BuyCarOrderDetail = BuyCarOrderDetail(
        order.id, order.createTime, order.hasRefit, order.hasDeposit, order.earnestPrice, order.comment ?: "",
        order.stage, order.status, order.statusComment ?: "", order.statusDeadline ?: 0L, product(order),
        order.shipmentLogs.lastOrNull()?.let { `BuyCarOrderDetail$SimpleShipmentLog`(it.content, it.time) },
        contract(order, true), order.firstCheck,
        // the invoice info waits for its ID photos while the order waits for them
        if (order.status == `BuyCarOrderStageStatus$Status`.WaitingSubmitInvoiceSetting) "Waiting" else null,
        order.invoice ?: order.invoiceType?.let {
            CarOrderInvoiceInfo(it, data.user(order.buyerId)?.info?.cooperation?.fullName, null, null, null, order.productPrice, false, null)
        },
        order.paymentType ?: if (order.installmentType == "Loans") "分期付款" else "全款", order.productPrice,
        order.earnestPrice, payment(order.earnestPrice, order.depositPaid),
        payment(null, order.firstFundsPaid), payment(order.lastFundAmount, order.lastFundsPaid), fundPortions(order)
    )

    /** The order as a line of its buyer's list. */
    fun buyListItem(order: Order): BuyCarOrderListItem = BuyCarOrderListItem(
        order.id, product(order), order.createTime, order.stage, order.status, order.statusComment ?: "", order.statusDeadline ?: 0L,
        order.status == `BuyCarOrderStageStatus$Status`.WaitingSubmitInvoiceSetting
    )

    /** Moves both sides of the order to their new statuses (as the server does on each step). */
    fun move(order: Order, status: `BuyCarOrderStageStatus$Status`, sellStatus: `SellCarOrderStageStatus$Status`? = null,
             comment: String? = null) {
        order.status = status
        sellStatus?.let { order.sellStatus = it }
        order.statusComment = comment
    }
}
