// Stand-in for the app's backend, which can't be had here: the handlers of sell-car orders and the seller's
// corporate accounts (PROTOCOL.md §2 gives each method's request and response types). The seller sees the orders
// that others placed on his cars (OrderData) with his side of them (SellOrderData); each step moves the seller's
// and the buyer's statuses together. No SMS is sent: a contract verify code is made with BackendData.newVerifyCode.
package backend

import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Status` as BuyStatus
import com.sytador.protobuf.carOrder.CarOrderListFilters
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery
import com.sytador.protobuf.carOrder.SellCarOrderBuyerRejectedFirstCheckInfo
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderFirstCheckSetting
import com.sytador.protobuf.carOrder.SellCarOrderListItem
import com.sytador.protobuf.carOrder.SellCarOrderPagingResult
import com.sytador.protobuf.carOrder.SellCarOrderReceiptAcountSetting
import com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsInfo
import com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsItem
import com.sytador.protobuf.carOrder.`SellCarOrderReceiptedFundsItem$PaymentType`
import com.sytador.protobuf.carOrder.SellCarOrderRejectedChangeProductRequest
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Stage` as Stage
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Status` as Status
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.CorporateAccount
import com.sytador.protobuf.cooperation.CorporateAccountList
import java.util.UUID

object SellOrderHandlers {
    private fun toast(message: String): Nothing = throw ApiError("TOAST_ERROR", message)

    /** The calling seller's order of the request's SingleString, or an error. */
    private fun sellerOrder(c: Call, id: String? = c.request(SingleString.ADAPTER).value): Order =
        c.data.orders.order(id)?.takeIf { it.sellerId == c.user.id && !it.deletedBySeller } ?: toast("订单不存在")

    private fun need(order: Order, vararg statuses: Status) {
        if (order.sellStatus !in statuses) toast("订单当前状态不能进行此操作")
    }

    /** The order of [c]'s request as the seller sees it after [change]. */
    private fun act(c: Call, order: Order = sellerOrder(c), change: (Order) -> Unit): SellCarOrderDetail =
        change(order).let { detail(c.data, order) }

    /** The status filter of the sell list: key and label. */
    private val sellStatusNames = linkedMapOf("All" to "全部", "Processing" to "进行中", "Finished" to "已完成", "Closed" to "已关闭")

    private fun sellStatusMatches(order: Order, key: String?): Boolean = when (key) {
        "Processing" -> order.sellStage != Stage.StageFinished && order.sellStage != Stage.StageClosed
        "Finished" -> order.sellStage == Stage.StageFinished
        "Closed" -> order.sellStage == Stage.StageClosed
        else -> true
    }

    /** What the buyer still owes after the deposit, unless the order has its own last fund. */
    private fun lastFund(order: Order): Long = order.lastFundAmount ?: (order.productPrice - order.earnestPrice)

    /** The deposit received: the seeded payments, or the buyer's quick payment once the deposit is paid. */
    private fun depositReceipts(data: BackendData, order: Order): List<SellCarOrderReceiptedFundsItem> =
        data.orders.sell.side(order).depositReceipts.ifEmpty {
            if (!order.depositPaid) emptyList() else listOf(
                SellCarOrderReceiptedFundsItem(
                    order.earnestPrice, order.createTime, "已支付", data.user(order.buyerId)?.info?.cooperation?.fullName,
                    corporateAccounts(data, order.sellerId ?: 0).firstOrNull()?.maskedCardNo,
                    `SellCarOrderReceiptedFundsItem$PaymentType`.FastPayment, "KJ" + order.id
                )
            )
        }

    private fun funds(list: List<SellCarOrderReceiptedFundsItem>, confirmed: Boolean): SellCarOrderReceiptedFundsInfo? =
        if (list.isEmpty()) null
        else SellCarOrderReceiptedFundsInfo(list.sumOf { it.amountTotal ?: 0L }, list, if (confirmed) "已确认" else "待确认")

    /** The buyer's answer to the check report, as the seller sees it. */
    private fun checkResult(order: Order): SellCarOrderBuyerRejectedFirstCheckInfo? = order.firstCheck?.let {
        SellCarOrderBuyerRejectedFirstCheckInfo(
            it.id, it.sourcePictureList, it.comment, it.agentUserName, it.agentUserMobile, it.agentCheckTime, it.id,
            it.resultType, it.resultReason, it.resultComment, it.resultPictureList, it.operatorName, it.operatedTime
        )
    }

    /** The order as its seller sees it (every field the app reads is filled, as the server does). */
    fun detail(data: BackendData, order: Order): SellCarOrderDetail {
        val side = data.orders.sell.side(order)
        return SellCarOrderDetail(
            order.id, order.createTime, order.comment ?: "", order.sellStage, order.sellStatus, order.statusComment ?: "",
            order.statusDeadline ?: 0L, data.orders.product(order), order.invoice, data.orders.contract(order, false),
            order.productPrice, funds(depositReceipts(data, order), order.sellStatus.value > Status.WaitingConfirmedDepositPayment.value),
            funds(side.lastFundReceipts, order.sellStatus == Status.Finished), order.sellCheckSetting, checkResult(order),
            order.earnestPrice, lastFund(order)
        )
    }

    /** The order as a line of its seller's list. */
    private fun listItem(data: BackendData, order: Order): SellCarOrderListItem = SellCarOrderListItem(
        order.id, data.orders.product(order), order.createTime, order.sellStage, order.sellStatus, order.statusComment ?: "",
        order.statusDeadline ?: 0L
    )

    /** The user's corporate accounts, with their banks. */
    private fun corporateAccounts(data: BackendData, userId: Int): List<CorporateAccount> =
        data.orders.sell.corporateAccounts.filter { it.userId == userId }.map {
            CorporateAccount(
                it.accountId, data.wallet.banks.find { b -> b.bankId == it.bankId }, WalletData.mask(it.cardNo, 4),
                WalletData.mask(it.ownerName, 2), it.available, it.defaultAccount
            )
        }

    val all: Map<String, Handler> = mapOf(
        "cooperation.payment.corporateAccountList" to { c -> CorporateAccountList(corporateAccounts(c.data, c.user.id)) },

        "order.sellCarOrder.listTabs" to { _ ->
            CarOrderListFilters(OrderHandlers.timeRanges, OrderHandlers.timeRanges.keys.toList(), sellStatusNames,
                sellStatusNames.keys.toList())
        },

        "order.sellCarOrder.pagingList" to { c ->
            val q = c.request(CommonOrderPagingQuery.ADAPTER)
            val list = c.data.orders.orders.filter {
                it.sellerId == c.user.id && !it.deletedBySeller && OrderHandlers.inTimeRange(it.createTime, q.timeRange, c.now) &&
                    sellStatusMatches(it, q.queryType)
            }.sortedByDescending { it.createTime }
            val (size, pages, items) = OrderHandlers.page(list, q.querySize, q.queryIndex)
            SellCarOrderPagingResult(list.size, pages, size, q.queryIndex ?: 1, items.map { listItem(c.data, it) })
        },

        "order.sellCarOrder.detail" to { c -> detail(c.data, sellerOrder(c)) },

        "order.sellCarOrder.productExists" to { c ->
            // LockCarViewModel (other generation) sends ListString[orderId, offlineAccountId]: its first field is the id
            val id = c.request(ListString.ADAPTER).list.firstOrNull()
            act(c, sellerOrder(c, id)) {
                need(it, Status.NewOrder)
                it.statusDeadline = c.now + 30 * 60_000L
                c.data.orders.move(it, BuyStatus.WaitingPayDeposit, Status.WaitingReceiptDepositPayment, "卖方已确认车源，请支付定金")
            }
        },

        "order.sellCarOrder.productSold" to { c ->
            act(c) {
                need(it, Status.NewOrder)
                val cars = c.data.cars
                val index = cars.products.indexOfFirst { p -> p.id == it.productId }
                if (index >= 0) {
                    cars.products[index] = cars.products[index].newBuilder().status(`CarProductInfo$CarProductStatus`.SoldOut).build()
                }
                it.statusDeadline = null
                c.data.orders.move(it, BuyStatus.ClosedByProductSold, Status.ClosedByProductSold, "车源已售出，订单关闭")
            }
        },

        "order.sellCarOrder.depositReceipted" to { c ->
            act(c) {
                need(it, Status.WaitingReceiptDepositPayment, Status.WaitingConfirmedDepositPayment)
                if (depositReceipts(c.data, it).isEmpty()) toast("买方尚未支付定金")
                it.depositPaid = true
                it.statusDeadline = null
                if (it.contractCreateTime == null) it.contractCreateTime = c.now
                c.data.orders.move(it, BuyStatus.WaitingSignContract, Status.WaitingSignContract, "卖方已确认收到定金，请签署合同")
            }
        },

        "order.sellCarOrder.lastFundAccountsSetting" to { c ->
            val r = c.request(SellCarOrderReceiptAcountSetting.ADAPTER)
            act(c, sellerOrder(c, r.orderId)) {
                need(it, Status.WaitingSubmitFundsAccountSetting)
                val first = r.firstFundsAmount ?: 0L
                val second = r.secondFundsAmount ?: 0L
                if (first < 0 || second < 0 || first + second != lastFund(it)) toast("公户及私户收款金额之和须等于尾款金额")
                if (first > 0 && corporateAccounts(c.data, c.user.id).none { a -> a.accountId == r.firstAccountId }) {
                    toast("请选择收款公户帐号")
                }
                if (second > 0 && c.data.wallet.cards(c.user.id).none { a -> a.accountId == r.secondAccountId }) {
                    toast("请选择收款个人帐号")
                }
                if ((r.invoiceMoneyAmount ?: 0L) !in 0L..it.productPrice) toast("开票金额不能超过车辆价格")
                c.data.orders.sell.side(it).accountSetting = r
                c.data.orders.move(it, it.status, Status.WaitingSubmitCheckSetting, "收款信息已设置，请设置验车信息")
            }
        },

        "order.sellCarOrder.firstCheckSetting" to { c ->
            val r = c.request(SellCarOrderFirstCheckSetting.ADAPTER)
            act(c, sellerOrder(c, r.orderId)) {
                need(it, Status.WaitingSubmitCheckSetting, Status.WaitingResetCheckSetting)
                if (r.storageAddress.isNullOrBlank()) toast("请输入详细地址")
                if (r.productSeriesNumber?.trim()?.length != 17) toast("请输入完整17位车架号")
                if (r.checkTime.isNullOrBlank()) toast("请选择可验车时间")
                if (r.contactName.isNullOrBlank() || r.contactMobile.isNullOrBlank()) toast("请输入联系人及联系电话")
                val product = c.data.orders.product(it)
                val regionName = if (r.storageRegionId != null && (r.storageRegionId == product?.cityId || r.storageRegionId == product?.provinceId))
                    (product?.provinceName ?: "") + (product?.cityName ?: "") else null
                it.sellCheckSetting = r.newBuilder().storageRegionName(regionName).build()
                if (it.sellStatus == Status.WaitingResetCheckSetting) {
                    c.data.orders.move(it, it.status, Status.WaitingReceiptResetCheckResult, "验车信息已重新设置，等待验车")
                } else {
                    c.data.orders.move(it, it.status, Status.WaitingReceiptCheckResult, "验车信息已设置，等待验车")
                }
            }
        },

        "order.sellCarOrder.firstCheckFeedbackDetail" to { c -> checkResult(sellerOrder(c)) ?: toast("暂无验车报告") },

        "order.sellCarOrder.firstCheckFeedbackSellerRejected" to { c ->
            val r = c.request(SellCarOrderRejectedChangeProductRequest.ADAPTER)
            act(c, sellerOrder(c, r.orderId)) {
                need(it, Status.WaitingResetCheckSetting)
                val photos = r.imageList.mapNotNull { f ->
                    f.fileData?.takeIf { d -> d.size() > 0 }?.let { d -> c.data.orders.keepFile(it.id, f.fileName, d.toByteArray()) }
                }
                if (photos.isEmpty()) toast("请选择定金转账截图")
                c.data.orders.sell.side(it).refundEvidence = photos
                c.data.orders.move(it, it.status, Status.WaitingSellerDenyChangeProductApplyApproved, "卖方无车退订，定金已退还，等待审核")
            }
        },

        "order.sellCarOrder.lastFundReceiptedRequest" to { c ->
            act(c) {
                need(it, Status.WaitingConfirmedLastFundsPayment)
                it.lastFundsPaid = true
                c.data.orders.move(it, BuyStatus.WaitingSubmitProductReceiptedEvidence, Status.Finished, "卖方已确认收到尾款并放车")
            }
        },

        "order.sellCarOrder.deleteMyOrder" to { c ->
            val order = sellerOrder(c)
            if (order.sellStage != Stage.StageClosed && order.sellStage != Stage.StageFinished) toast("进行中的订单不能删除")
            order.deletedBySeller = true
            null
        },

        "order.sellCarOrder.contractDetailQuery" to { c ->
            c.data.orders.contract(sellerOrder(c), false) ?: toast("合同尚未生成")
        },

        "order.sellCarOrder.contractSendVerifyCode" to { c ->
            val order = sellerOrder(c)
            need(order, Status.WaitingSignContract)
            if (order.sellerSignedTime != null) toast("合同已签署")
            val code = c.data.newVerifyCode(c.user.mobile ?: toast("未绑定手机号"))
            val token = UUID.randomUUID().toString()
            c.data.orders.verifyRequests[token] = OrderVerifyRequest(token, order.id, c.user.id, "sellContract", code)
            ListString(listOf(token))
        },

        "order.sellCarOrder.contractSignRequest" to { c ->
            val (orderId, token, code) = c.request(ListString.ADAPTER).list + listOf("", "", "")
            act(c, sellerOrder(c, orderId)) {
                need(it, Status.WaitingSignContract)
                val request = c.data.orders.verifyRequests[token]
                if (request == null || request.userId != c.user.id || request.orderId != it.id || request.kind != "sellContract") {
                    toast("验证码已失效，请重新获取")
                }
                if (request.code != code) toast("验证码错误")
                c.data.orders.verifyRequests.remove(token)
                it.sellerSignedTime = c.now
                if (it.buyerSignedTime != null) {
                    c.data.orders.move(it, BuyStatus.WaitingPayFirstFunds, Status.WaitingSubmitFundsAccountSetting, "合同已签署")
                } else {
                    c.data.orders.move(it, it.status, Status.WaitingSignContract, "等待买方签署合同")
                }
            }
        }
    )
}
