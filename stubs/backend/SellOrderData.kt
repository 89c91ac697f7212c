// Stand-in for the app's backend, which can't be had here: the seller's side of the car orders (the receiving
// accounts set, the funds received with their transfer screenshots, the no-car refund) and the companies' corporate
// accounts, kept in memory and filled from seed sections (stubs/backend/seed-sell.txt): the sell keys of [order]
// and the [corporateAccount] sections.
package backend

import com.sytador.protobuf.carOrder.CheckVehicleResultType
import com.sytador.protobuf.carOrder.SellCarOrderFirstCheckSetting
import com.sytador.protobuf.carOrder.SellCarOrderReceiptAcountSetting
import com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsItem
import com.sytador.protobuf.carOrder.`SellCarOrderReceiptedFundsItem$PaymentType`

/** A corporate (company) bank account the seller receives on; the bank comes from WalletData's [bank]s. */
class CorporateAccountRecord(val userId: Int, val accountId: String, val bankId: Int, val cardNo: String,
                             val ownerName: String, val available: Boolean, val defaultAccount: Boolean)

/** What the seller's side adds to one order. */
class SellSide {
    /** The receiving accounts and amounts of the last fund (order.sellCarOrder.lastFundAccountsSetting). */
    var accountSetting: SellCarOrderReceiptAcountSetting? = null
    /** The payments received for the deposit and for the last fund. */
    var depositReceipts: List<SellCarOrderReceiptedFundsItem> = emptyList()
    var lastFundReceipts: List<SellCarOrderReceiptedFundsItem> = emptyList()
    /** The deposit-transfer screenshots of a no-car refund (file names kept by OrderData.keepFile). */
    var refundEvidence: List<String> = emptyList()
}

class SellOrderData(private val data: BackendData, private val orders: OrderData) {
    companion object {
        /** The seed sections this part reads besides [order]. */
        val SECTIONS: Set<String> = setOf("corporateAccount")

        /** "type|amount|time|payoutAccount|receiptAccount|evidence; ..." as received payments. */
        private fun receipts(text: String?): List<SellCarOrderReceiptedFundsItem> =
            text?.split(";")?.map { it.trim() }?.filter { it.isNotEmpty() }?.map {
                val p = it.split("|").map { v -> v.trim() }
                SellCarOrderReceiptedFundsItem(
                    p[1].toLong(), p[2].toLong(), "已支付", p[3], p[4],
                    enumValues<`SellCarOrderReceiptedFundsItem$PaymentType`>().first { t -> t.name == p[0] }, p[5]
                )
            } ?: emptyList()
    }

    val corporateAccounts: MutableList<CorporateAccountRecord> = data.sections("corporateAccount").map { s ->
        CorporateAccountRecord(
            s.int("userId") ?: s.bad("userId"), s.required("accountId"), s.int("bankId") ?: s.bad("bankId"),
            s.required("cardNo"), s.required("ownerName"), s.bool("available") ?: true, s.bool("defaultAccount") ?: false
        )
    }.toMutableList()

    private val sides: MutableMap<String, SellSide> = LinkedHashMap()

    fun side(order: Order): SellSide = sides.getOrPut(order.id) { SellSide() }

    init {
        // the sell keys of the seed orders: lastFundAmount, deposit.receipts / lastFund.receipts, the seller's
        // check-car setting (checkSetting.*) and the buyer's answer to the check report (check.result*)
        data.sections("order").forEach { s ->
            val order = orders.order(s.required("id")) ?: return@forEach
            s.long("lastFundAmount")?.let { order.lastFundAmount = it }
            side(order).depositReceipts = receipts(s.str("deposit.receipts"))
            side(order).lastFundReceipts = receipts(s.str("lastFund.receipts"))
            if (s.str("checkSetting.address") != null) {
                val product = orders.product(order)
                order.sellCheckSetting = SellCarOrderFirstCheckSetting(
                    order.id, product?.cityId ?: product?.provinceId,
                    (product?.provinceName ?: "") + (product?.cityName ?: ""), s.str("checkSetting.address"),
                    s.str("checkSetting.vin"), s.str("checkSetting.time"), s.str("checkSetting.contactName"),
                    s.str("checkSetting.contactMobile")
                )
            }
            s.enum<CheckVehicleResultType>("check.resultType")?.let { type ->
                order.firstCheck = order.firstCheck?.newBuilder()?.resultType(type)?.resultReason(s.str("check.resultReason"))
                    ?.resultComment(s.str("check.resultComment"))?.operatorName(s.str("check.operatorName"))
                    ?.operatedTime(s.long("check.operatedTime"))?.build()
            }
        }
    }
}
