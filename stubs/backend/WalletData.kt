// Stand-in for the app's backend, which can't be had here: the wallet (pay passwords, the quick-pay bank and its
// bound cards), kept in memory and filled from its seed sections (stubs/backend/seed-wallet.txt). The bank behind
// card binding is a stand-in too: it identifies a card number by its [cardBin] prefix and binds a card when the
// verify code it made for the bind request is given back.
package backend

import com.sytador.protobuf.cooperation.BankCardIdentifyResult
import com.sytador.protobuf.cooperation.BankCardType
import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.protobuf.cooperation.PersonalAccountCreateForm
import com.sytador.protobuf.cooperation.SimpleBankInfo

/** A bound bank card of a user, with the unmasked values the bank stand-in keeps. */
class Card(
    val userId: Int, val accountId: String, val bankInfo: SimpleBankInfo, val cardType: BankCardType, val cardNo: String,
    val ownerName: String, val mobile: String, val certificateType: String?, val certificateNo: String?,
    var defaultAccount: Boolean
)

/** A card number prefix the bank stand-in knows: which bank issued it and of which type it is. */
class CardBin(val prefix: String, val bankId: Int, val cardType: BankCardType)

/** A bind asked for by cooperation.fastPayment.sendBindVerifyCode, waiting for its verify code. */
class PendingBind(val userId: Int, val form: PersonalAccountCreateForm, val identified: BankCardIdentifyResult, val code: String)

class WalletData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf("bank", "cardBin", "certificateType", "payPassword", "card")

        fun cardTypeName(type: BankCardType): String = when (type) {
            BankCardType.DepositCard -> "储蓄卡"
            BankCardType.CreditCard -> "信用卡"
            else -> "银行卡"
        }

        /** All but the last [keep] characters as '*'. */
        fun mask(text: String, keep: Int): String = "*".repeat((text.length - keep).coerceAtLeast(0)) + text.takeLast(keep)
    }

    val banks: MutableList<SimpleBankInfo> = data.sections("bank").map { s ->
        SimpleBankInfo(
            s.int("id") ?: s.bad("id"), s.required("fullName"), s.str("shortName"), s.str("icon"), s.str("simpleIcon"),
            s.str("code"), s.str("cpcnCode")
        )
    }.toMutableList()

    val cardBins: MutableList<CardBin> = data.sections("cardBin").map { s ->
        CardBin(s.required("prefix"), s.int("bankId") ?: s.bad("bankId"), s.enum<BankCardType>("cardType") ?: BankCardType.DepositCard)
    }.toMutableList()

    /** The certificate types a card owner may give: key to name, in seed order. */
    val certificateTypes: MutableMap<String, String> = data.sections("certificateType")
        .associateTo(LinkedHashMap()) { it.required("key") to it.required("name") }

    /** The pay password of each user who has set one. */
    val payPasswords: MutableMap<Int, String> = data.sections("payPassword")
        .associateTo(LinkedHashMap()) { (it.int("userId") ?: it.bad("userId")) to it.required("password") }

    /** Every bound card, in binding order. */
    val boundCards: MutableList<Card> = data.sections("card").map { s ->
        val cardNo = s.required("cardNo")
        val identified = identify(cardNo) ?: s.bad("cardNo")
        Card(
            s.int("userId") ?: s.bad("userId"), s.required("accountId"), identified.bankInfo, identified.cardType, cardNo,
            s.required("ownerName"), s.required("mobile"), s.str("certificateType"), s.str("certificateNo"),
            s.bool("defaultAccount") ?: false
        )
    }.toMutableList()

    /** Binds waiting for their verify code, by request token. */
    val pendingBinds: MutableMap<String, PendingBind> = LinkedHashMap()

    private var nextAccountId = 1

    /** The bank and card type of a card number, from the longest known prefix; null when no bank knows it. */
    fun identify(cardNo: String?): BankCardIdentifyResult? {
        val number = cardNo?.filter { !it.isWhitespace() }?.takeIf { it.length in 12..19 && it.all(Char::isDigit) } ?: return null
        val bin = cardBins.filter { number.startsWith(it.prefix) }.maxByOrNull { it.prefix.length } ?: return null
        val bank = banks.find { it.bankId == bin.bankId } ?: return null
        return BankCardIdentifyResult(bank, bin.cardType, cardTypeName(bin.cardType))
    }

    /** The bank cards the user has bound, as the app lists them. */
    fun cards(userId: Int): List<PersonalAccount> = boundCards.filter { it.userId == userId }.map { card ->
        val name = card.bankInfo.bankShortName ?: card.bankInfo.bankFullName
        PersonalAccount(
            card.accountId, card.bankInfo, cardTypeName(card.cardType), mask(card.cardNo, 4),
            mask(card.ownerName, 1), card.mobile.take(3) + mask(card.mobile.drop(3), 4),
            "$name ${cardTypeName(card.cardType)}(${card.cardNo.takeLast(4)})", true, card.defaultAccount
        )
    }

    fun hasPayPassword(userId: Int): Boolean = payPasswords.containsKey(userId)

    /** Whether the user has a pay password and [password] is it. */
    fun payPasswordMatches(userId: Int, password: String): Boolean = payPasswords[userId]?.let { it == password } ?: false

    /** Binds the card of a pending bind to its user; the first card a user binds is the default one. */
    fun bind(pending: PendingBind): Card {
        val form = pending.form
        while (boundCards.any { it.accountId == "PA$nextAccountId" }) nextAccountId++
        val card = Card(
            pending.userId, "PA${nextAccountId++}", pending.identified.bankInfo, pending.identified.cardType,
            form.cardNo.filter { !it.isWhitespace() }, form.ownerName, form.mobile, form.certificateType, form.certificateNo,
            boundCards.none { it.userId == pending.userId }
        )
        boundCards += card
        return card
    }

    /** Unbinds the user's card; another card of the user becomes the default when the default one leaves. */
    fun unbind(userId: Int, accountId: String?): Boolean {
        val card = boundCards.find { it.userId == userId && it.accountId == accountId } ?: return false
        boundCards.remove(card)
        if (card.defaultAccount) boundCards.firstOrNull { it.userId == userId }?.defaultAccount = true
        return true
    }
}
