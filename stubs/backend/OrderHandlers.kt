// Stand-in for the app's backend, which can't be had here: the handlers of buy-car orders, their payment and documents
// (PROTOCOL.md §2 gives each method's request and response types). The bank side of the deposit payment is a billing
// stand-in: a payment answers unpaid unless the order id is in OrderData.bankPaid (set only by a test's own call).
// No SMS is sent: a verify code is made with BackendData.newVerifyCode and kept for the check.
package backend

import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`
import com.sytador.protobuf.carOrder.BuyCarOrderCheckFeedbackForm
import com.sytador.protobuf.carOrder.BuyCarOrderFundPortion
import com.sytador.protobuf.carOrder.`BuyCarOrderFundPortion$FundPortion`
import com.sytador.protobuf.carOrder.BuyCarOrderInvoiceCreateForm
import com.sytador.protobuf.carOrder.BuyCarOrderPagingResult
import com.sytador.protobuf.carOrder.BuyCarOrderReceiverInfo
import com.sytador.protobuf.carOrder.BuyCarOrderReceiverRequest
import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo
import com.sytador.protobuf.carOrder.`BuyCarOrderShipmentInfo$ShipmentLogInfo`
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Stage` as Stage
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Status` as Status
import com.sytador.protobuf.carOrder.CarOrderContractPagingResult
import com.sytador.protobuf.carOrder.CarOrderInvoiceInfo
import com.sytador.protobuf.carOrder.CarOrderListFilters
import com.sytador.protobuf.carOrder.CarOrderRejectOptions
import com.sytador.protobuf.carOrder.CarOrderShipmentOrderPagingResult
import com.sytador.protobuf.carOrder.CheckVehiclePictureInfo
import com.sytador.protobuf.carOrder.CheckVehicleResultType
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery
import com.sytador.protobuf.carOrder.CreateBuyCarOrderForm
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Status` as SellStatus
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleFileForm
import com.sytador.protobuf.common.SingleString
import java.util.UUID

object OrderHandlers {
    private fun toast(message: String): Nothing = throw ApiError("TOAST_ERROR", message)

    /** The deposit is this share of the sale price, rounded up to whole hundreds of yuan (amounts are in fen). */
    const val EARNEST_PERCENT = 5
    /** The guarantee deposit (保障金) and the service fee of one order, in fen. */
    const val ENSURE_MONEY = 200_000L
    const val SERVICE_FEE = 50_000L

    fun earnest(salePrice: Long): Long = (salePrice * EARNEST_PERCENT / 100 + 9_999) / 10_000 * 10_000

    /** The calling buyer's order of the request's SingleString, or an error. */
    private fun buyerOrder(c: Call, id: String? = c.request(SingleString.ADAPTER).value): Order =
        c.data.orders.order(id)?.takeIf { it.buyerId == c.user.id && !it.deletedByBuyer } ?: toast("订单不存在")

    private fun need(order: Order, vararg statuses: Status) {
        if (order.status !in statuses) toast("订单当前状态不能进行此操作")
    }

    /** The order of [c]'s request as the buyer sees it after [change]. */
    private fun act(c: Call, order: Order = buyerOrder(c), change: (Order) -> Unit) =
        change(order).let { c.data.orders.buyDetail(order) }

    /** Page [index] (from 1) of [size]; queryCount is the number of pages (at least 1). */
    fun <T> page(list: List<T>, size: Int?, index: Int?): Triple<Int, Int, List<T>> {
        val querySize = size?.takeIf { it > 0 } ?: 20
        val queryIndex = index?.takeIf { it > 0 } ?: 1
        val pages = maxOf(1, (list.size + querySize - 1) / querySize)
        return Triple(querySize, pages, list.drop((queryIndex - 1) * querySize).take(querySize))
    }

    /** The time filter of the order lists: key, label and its span back from now (null = all). */
    val timeRanges = linkedMapOf("All" to "全部", "OneWeek" to "近一周", "OneMonth" to "近一个月", "ThreeMonths" to "近三个月")
    private val spans = mapOf("OneWeek" to 7L, "OneMonth" to 30L, "ThreeMonths" to 90L)

    fun inTimeRange(createTime: Long, range: String?, now: Long): Boolean =
        spans[range]?.let { createTime >= now - it * 86_400_000L } ?: true

    /** The status filter of the buy list: key, label, and the stages it holds (null = all). */
    private val buyStatusNames = linkedMapOf("All" to "全部", "Processing" to "进行中", "Finished" to "已完成", "Closed" to "已关闭")

    private fun buyStatusMatches(order: Order, key: String?): Boolean = when (key) {
        "Processing" -> order.stage != Stage.StageFinished && order.stage != Stage.StageClosed
        "Finished" -> order.stage == Stage.StageFinished
        "Closed" -> order.stage == Stage.StageClosed
        else -> true
    }

    private val firstCheckRejectOptions = linkedMapOf("ChangeProduct" to "车况不符，要求换车", "DenyProduct" to "车况不符，不要此车")
    private val receiptCheckRejectOptions = linkedMapOf("ProductDamaged" to "车辆有损伤", "ProductMismatch" to "车辆与验车报告不符")

    private fun photo(c: Call, order: Order, file: SingleFileForm?): String? =
        file?.fileData?.takeIf { it.size() > 0 }?.let { c.data.orders.keepFile(order.id, file.fileName, it.toByteArray()) }

    /** The user's orders with a contract, as each side sees them. */
    private fun contracts(c: Call) = c.data.orders.orders.filter { it.contractCreateTime != null }.mapNotNull {
        when (c.user.id) {
            it.buyerId -> if (it.deletedByBuyer) null else c.data.orders.contract(it, true)
            it.sellerId -> if (it.deletedBySeller) null else c.data.orders.contract(it, false)
            else -> null
        }
    }

    private fun shipment(c: Call, order: Order): BuyCarOrderShipmentInfo {
        val product = c.data.orders.product(order)
        val address = c.data.my.addresses(order.buyerId).find { it.id == order.receiptStorageId }
        val finished = order.stage == Stage.StageFinished || order.status.value in 16..22
        return BuyCarOrderShipmentInfo(
            order.id, "WL" + order.id, product?.cityName ?: product?.provinceName ?: "", address?.mergeRegion ?: "",
            order.logisticsPrice ?: 0L, order.carrierType ?: "", order.receiptStorageId ?: 0, "星途物流", "",
            when {
                finished -> "Finished"
                order.shipmentLogs.isNotEmpty() -> "InTransit"
                else -> "WaitingShipment"
            },
            order.statusComment ?: "",
            order.shipmentLogs.sortedByDescending { it.time }.map { `BuyCarOrderShipmentInfo$ShipmentLogInfo`(it.content, it.time, 0.0, 0.0) },
            order.createTime
        )
    }

    val all: Map<String, Handler> = mapOf(
        "car.product.earnestMoneyValues" to { c ->
            val product = c.data.cars.product(c.request(SingleString.ADAPTER).value) ?: toast("车源不存在")
            ListLong(listOf(earnest(product.salePrice ?: 0L), ENSURE_MONEY, SERVICE_FEE))
        },

        "order.buyCarOrder.create" to { c ->
            val form = c.request(CreateBuyCarOrderForm.ADAPTER)
            val product = c.data.cars.product(form.carProductId) ?: toast("车源不存在")
            val seller = c.data.cars.sellerOf(product.id)
            if (seller == c.user.id) toast("不能购买自己的车源")
            if (product.status != `CarProductInfo$CarProductStatus`.Normal) toast("该车源已下架")
            val address = c.data.my.addresses(c.user.id).find { it.id == form.receiptStorageId }
            if (form.carrierType == "Small" && address == null) toast("请设置小板车收货地址")
            val orders = c.data.orders
            val order = Order(orders.newOrderId(c.now), c.user.id, seller, product.id!!, c.now).apply {
                findCarOrderId = form.findCarOrderId?.takeIf { it.isNotEmpty() }
                hasRefit = form.hasRefit ?: false
                hasDeposit = form.hasDeposit ?: false
                comment = form.comment
                targetRegionId = form.targetRegionId
                carrierType = form.carrierType
                receiptStorageId = address?.id
                invoiceType = form.invoiceType
                installmentType = form.installmentType
                productPrice = product.salePrice ?: 0L
                earnestPrice = earnest(productPrice)
                val from = product.cityId?.takeIf { it > 0 } ?: product.provinceId
                val to = form.targetRegionId
                logisticsPrice = if (from != null && to != null && to > 0) c.data.my.quotes(from, to).firstOrNull()?.referencePriceMax else null
                statusDeadline = c.now + 24 * 3_600_000L
            }
            orders.orders += order
            c.data.orders.buyDetail(order)
        },

        "order.buyCarOrder.listTabs" to { _ ->
            CarOrderListFilters(timeRanges, timeRanges.keys.toList(), buyStatusNames, buyStatusNames.keys.toList())
        },

        "order.buyCarOrder.pagingList" to { c ->
            val q = c.request(CommonOrderPagingQuery.ADAPTER)
            val list = c.data.orders.orders.filter {
                it.buyerId == c.user.id && !it.deletedByBuyer && inTimeRange(it.createTime, q.timeRange, c.now) &&
                    buyStatusMatches(it, q.queryType)
            }.sortedByDescending { it.createTime }
            val (size, pages, items) = page(list, q.querySize, q.queryIndex)
            BuyCarOrderPagingResult(list.size, pages, size, q.queryIndex ?: 1, items.map { c.data.orders.buyListItem(it) })
        },

        "order.buyCarOrder.detail" to { c -> c.data.orders.buyDetail(buyerOrder(c)) },

        "order.buyCarOrder.cancel" to { c ->
            act(c) {
                need(it, Status.NewOrder, Status.WaitingConfirmProduct, Status.WaitingPayDeposit)
                c.data.orders.move(it, Status.ClosedByCanceled, SellStatus.ClosedByCancelApply, "买家取消订单")
            }
        },

        "order.buyCarOrder.deleteMyOrder" to { c ->
            val order = buyerOrder(c)
            if (order.stage != Stage.StageClosed && order.stage != Stage.StageFinished) toast("进行中的订单不能删除")
            order.deletedByBuyer = true
            null
        },

        "order.buyCarOrder.receiverInfoSetting" to { c ->
            val r = c.request(BuyCarOrderReceiverRequest.ADAPTER)
            act(c, buyerOrder(c, r.orderId)) {
                need(it, Status.WaitingSubmitReceiverSetting, Status.WaitingTransitCame)
                if (r.userName.isNullOrBlank() || r.userMobile.isNullOrBlank()) toast("请填写提车人信息")
                if (!idCardValid(r.userIdCardNo)) toast("身份证号码不正确")
                it.receiver = BuyCarOrderReceiverInfo(r.userName, r.userIdCardNo, r.userMobile, r.predictTime,
                    photo(c, it, r.idCardPhoto), photo(c, it, r.agreementPhoto))
                if (it.status == Status.WaitingSubmitReceiverSetting) {
                    c.data.orders.move(it, Status.WaitingSubmitReceiptCheckVehicleResult, null, "提车人信息已提交")
                }
            }
        },

        "order.buyCarOrder.submitInvoiceInfo" to { c ->
            val f = c.request(BuyCarOrderInvoiceCreateForm.ADAPTER)
            act(c, buyerOrder(c, f.carOrderId)) {
                need(it, Status.WaitingSubmitInvoiceSetting)
                val front = photo(c, it, f.photo1) ?: toast("请上传证件照片")
                val back = photo(c, it, f.photo2) ?: toast("请上传证件照片")
                val buyer = c.user.info.cooperation
                it.invoice = CarOrderInvoiceInfo(it.invoiceType, buyer?.fullName, null, front, back, it.productPrice, false, null)
                c.data.orders.move(it, Status.WaitingInvoiceSettingApproved, null, "开票信息审核中")
            }
        },

        "order.buyCarOrder.firstCheckSettingQuery" to { c -> buyerOrder(c).firstCheck ?: toast("暂无验车报告") },

        "order.buyCarOrder.firstCheckAgreed" to { c ->
            act(c) {
                need(it, Status.WaitingSubmitFirstCheckResult, Status.WaitingResubmitFirstCheckResult)
                it.firstCheck = it.firstCheck?.newBuilder()?.resultType(CheckVehicleResultType.ResultAgreed)
                    ?.operatorName(c.user.info.userName)?.operatedTime(c.now)?.build()
                c.data.orders.move(it, Status.WaitingSubmitInvoiceSetting, SellStatus.WaitingReceiptLastFundsPayment, "验车通过")
            }
        },

        "order.buyCarOrder.firstCheckRejectOptions" to { _ ->
            CarOrderRejectOptions(firstCheckRejectOptions, firstCheckRejectOptions.keys.toList())
        },

        "order.buyCarOrder.firstCheckRejected" to { c ->
            val f = c.request(BuyCarOrderCheckFeedbackForm.ADAPTER)
            act(c, buyerOrder(c, f.orderId)) {
                need(it, Status.WaitingSubmitFirstCheckResult, Status.WaitingResubmitFirstCheckResult)
                val reason = firstCheckRejectOptions[f.rejectReason] ?: toast("请选择拒绝原因")
                val pictures = f.imageList.mapNotNull { p -> photo(c, it, p) }.map { CheckVehiclePictureInfo("", it, "Other") }
                it.firstCheck = it.firstCheck?.newBuilder()?.resultType(CheckVehicleResultType.ResultRejected)
                    ?.resultReason(reason)?.resultComment(f.comment)?.resultPictureList(pictures)
                    ?.operatorName(c.user.info.userName)?.operatedTime(c.now)?.build()
                c.data.orders.move(
                    it, if (f.rejectReason == "ChangeProduct") Status.WaitingBuyerChangeProductApplyApproved
                    else Status.WaitingBuyerDenyProductApplyApproved, SellStatus.WaitingResetCheckSetting, reason
                )
            }
        },

        "order.buyCarOrder.receiptCheckRejectOptions" to { _ ->
            CarOrderRejectOptions(receiptCheckRejectOptions, receiptCheckRejectOptions.keys.toList())
        },

        "order.buyCarOrder.receiptCheckAgreed" to { c ->
            act(c) {
                need(it, Status.WaitingSubmitReceiptCheckVehicleResult)
                c.data.orders.move(it, Status.WaitingPayLastFunds, null, "已同意收车，请支付尾款")
            }
        },

        "order.buyCarOrder.receiptCheckRejected" to { c ->
            val f = c.request(BuyCarOrderCheckFeedbackForm.ADAPTER)
            act(c, buyerOrder(c, f.orderId)) {
                need(it, Status.WaitingSubmitReceiptCheckVehicleResult)
                val reason = receiptCheckRejectOptions[f.rejectReason] ?: toast("请选择拒绝原因")
                it.receiptRejectReason = reason
                it.receiptRejectComment = f.comment
                it.receiptRejectPhotos = f.imageList.mapNotNull { p -> photo(c, it, p) }
                c.data.orders.move(it, Status.WaitingBuyerDenyReceiptProductApplyApproved, null, reason)
            }
        },

        "order.buyCarOrder.productReceiptedConfirmed" to { c ->
            act(c) {
                need(it, Status.WaitingSubmitProductReceiptedEvidence)
                c.data.orders.move(it, Status.Finished, SellStatus.Finished, "交易完成")
            }
        },

        "order.buyCarOrder.shipmentInfoQuery" to { c -> shipment(c, buyerOrder(c)) },

        "order.shipmentOfCarOrder.pagingList" to { c ->
            val q = c.request(CommonOrderPagingQuery.ADAPTER)
            val list = c.data.orders.orders.filter {
                it.buyerId == c.user.id && !it.deletedByBuyer && it.status.value >= Status.WaitingTransitCame.value &&
                    it.stage != Stage.StageClosed
            }.sortedByDescending { it.createTime }.map { shipment(c, it) }.filter {
                q.queryType == null || q.queryType == "All" || it.orderStatus == q.queryType
            }
            val (size, pages, items) = page(list, q.querySize, q.queryIndex)
            CarOrderShipmentOrderPagingResult(list.size, pages, size, q.queryIndex ?: 1, items)
        },

        "order.contract.pagingList" to { c ->
            val q = c.request(CommonOrderPagingQuery.ADAPTER)
            val list = contracts(c).filter {
                when (q.queryType) {
                    "WaitingSign" -> it.status == "OnePartyNoSigned"
                    "Signed" -> it.status == "AllSigned"
                    "Invalid" -> it.status == "Invalid"
                    else -> true
                }
            }.sortedByDescending { it.createTime }
            val (size, pages, items) = page(list, q.querySize, q.queryIndex)
            CarOrderContractPagingResult(list.size, pages, size, q.queryIndex ?: 1, items)
        },

        "order.buyCarOrder.contractDetailQuery" to { c ->
            c.data.orders.contract(buyerOrder(c), true) ?: toast("合同尚未生成")
        },

        "order.buyCarOrder.contractSendVerifyCode" to { c ->
            val order = buyerOrder(c)
            need(order, Status.WaitingSignContract)
            val code = c.data.newVerifyCode(c.user.mobile ?: toast("未绑定手机号"))
            val token = UUID.randomUUID().toString()
            c.data.orders.verifyRequests[token] = OrderVerifyRequest(token, order.id, c.user.id, "contract", code)
            ListString(listOf(token))
        },

        "order.buyCarOrder.contractSignRequest" to { c ->
            val (orderId, token, code) = c.request(ListString.ADAPTER).list + listOf("", "", "")
            act(c, buyerOrder(c, orderId)) {
                need(it, Status.WaitingSignContract)
                checkCode(c, it, token, code, "contract")
                it.buyerSignedTime = c.now
                if (it.sellerSignedTime != null) {
                    c.data.orders.move(it, Status.WaitingPayFirstFunds, SellStatus.WaitingSubmitFundsAccountSetting, "合同已签署")
                } else {
                    c.data.orders.move(it, Status.WaitingSignedContractApproved, null, "等待卖方签署合同")
                }
            }
        },

        "order.buyCarOrder.depositPaymentDetailQuery" to { c ->
            val order = buyerOrder(c)
            ListLong(listOf(order.earnestPrice, if (c.data.wallet.hasPayPassword(c.user.id)) 1L else 0L))
        },

        "order.buyCarOrder.firstFundsDetailQuery" to { c ->
            val order = buyerOrder(c)
            val first = order.productPrice - order.earnestPrice - (order.lastFundAmount ?: 0L)
            BuyCarOrderFundPortion("应付首款", first, listOf(
                `BuyCarOrderFundPortion$FundPortion`("车价", money(order.productPrice), null, null, null),
                `BuyCarOrderFundPortion$FundPortion`("已付定金", money(order.earnestPrice), null, null, null)
            ), "请登录电脑版支付")
        },

        "order.buyCarOrder.lastFundDetailQuery" to { c ->
            val order = buyerOrder(c)
            val last = order.lastFundAmount ?: 0L
            BuyCarOrderFundPortion("应付尾款", last, listOf(
                `BuyCarOrderFundPortion$FundPortion`("物流费用", money(order.logisticsPrice ?: 0L), null, null, null)
            ), "请登录电脑版支付")
        },

        "order.buyCarOrder.depositPaymentVerifyCode" to { c ->
            val (orderId, accountId, payPassword) = c.request(ListString.ADAPTER).list + listOf("", "", "")
            val order = buyerOrder(c, orderId)
            need(order, Status.WaitingPayDeposit)
            if (c.data.wallet.cards(c.user.id).none { it.accountId == accountId }) toast("请选择支付方式")
            if (c.data.wallet.hasPayPassword(c.user.id) && !c.data.wallet.payPasswordMatches(c.user.id, payPassword)) {
                toast("支付密码错误")
            }
            val code = c.data.newVerifyCode(c.user.mobile ?: toast("未绑定手机号"))
            val token = UUID.randomUUID().toString()
            c.data.orders.verifyRequests[token] = OrderVerifyRequest(token, order.id, c.user.id, "deposit", code, accountId)
            SingleString(token)
        },

        "order.buyCarOrder.depositPaymentRequest" to { c ->
            val (orderId, token, code) = c.request(ListString.ADAPTER).list + listOf("", "", "")
            act(c, buyerOrder(c, orderId)) {
                need(it, Status.WaitingPayDeposit)
                checkCode(c, it, token, code, "deposit")
                // the bank stand-in: unpaid unless a test's own call set this order paid
                if (it.id !in c.data.orders.bankPaid) toast("支付未成功，请稍后重试")
                it.depositPaid = true
                c.data.orders.move(it, Status.WaitingDepositPaymentApproved, SellStatus.WaitingConfirmedDepositPayment, "定金已支付，等待卖方确认")
            }
        }
    )

    /** The verify code of [token] must be the one made for this user, order and step; it holds once. */
    private fun checkCode(c: Call, order: Order, token: String, code: String, kind: String) {
        val request = c.data.orders.verifyRequests[token]
        if (request == null || request.userId != c.user.id || request.orderId != order.id || request.kind != kind) {
            toast("验证码已失效，请重新获取")
        }
        if (request.code != code) toast("验证码错误")
        c.data.orders.verifyRequests.remove(token)
    }

    private fun money(fen: Long): String = "%.2f元".format(fen / 100.0)

    /** The 18-digit ID card number with its ISO 7064 MOD 11-2 check character. */
    fun idCardValid(no: String?): Boolean {
        val id = no?.trim()?.uppercase() ?: return false
        if (!id.matches(Regex("\\d{17}[\\dX]"))) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17]
    }
}
