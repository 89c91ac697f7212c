/*
 * Fills one row from each BankCardInfo item. The name, icon, type and a masked, grouped card
 * number are set. The finish-auth label shows only for Waiting accounts. Tapping the row reads the
 * route arguments built from the fragment and item, then opens the bank card info path through the
 * fragment's parent navigator.
 */
package com.sytador.ui.my.account.bankCard

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlenor.dataBinding.ListBinding
import com.fenlenor.navigation.ChannelArgs
import com.sytador.protobuf.payment.CorporateAccount.CorporateAccountStatus

class BankCardInfoBinder(
    private val imgIcon: ImageView, private val txtBankName: TextView, private val txtBankType: TextView,
    private val txtBankNum: TextView, private val txtFinishAuth: TextView, private val fragment: BankCardListFragment
) : (ListBinding<androidx.e.b.c, BankCardInfo>) -> Unit {

    override fun invoke(binding: ListBinding<androidx.e.b.c, BankCardInfo>) {
        binding.item { b ->
            b.bind { h, item ->
                fragment.showBankCardIcon(imgIcon, item.icon)
                txtBankName.text = item.bankName
                // An empty bank type falls back to the owner name.
                txtBankType.text = if (item.bankType.isNotEmpty()) item.bankType else item.ownerName
                // Stars become bullets and digits are kept; other characters are dropped. A space
                // is appended whenever the kept count is a multiple of four. For example,
                // "6222****1234" gives "6222 •••• 1234 " with a trailing space. A dropped
                // character met at such a count adds an extra space.
                txtBankNum.text = if (item.cardNo.matches(fragment.bankCardNoFormatReg)) {
                    buildString {
                        var count = 0
                        item.cardNo.forEach {
                            when {
                                it == '*' -> {
                                    append("•"); count++ }
                                it.isDigit() -> {
                                    append(it); count++ }
                            }
                            if (count % 4 == 0) append(" ")
                        }
                    }
                } else item.cardNo
                // INVISIBLE, not GONE, keeps the label's space, so the card's height stays the
                // same for every status.
                txtFinishAuth.visibility =
                    if (item.status == CorporateAccountStatus.Waiting) View.VISIBLE else View.INVISIBLE
                if (txtFinishAuth.visibility == View.VISIBLE) txtFinishAuth.setOnClickListener(
                    BankCardAuthClickListener(
                        txtFinishAuth, this, item
                    )
                )
                (h as View).setOnClickListener {
                    val nav = fragment.parentNav
                    val route = ChannelArgs.create(fragment.channel, item.id, fragment.personal)
                    route.args.put("memberID", fragment.memberID)
                    val bundle = route.args.bundle
                    val params = ArrayList<String>(4)
                    // Required values are read back from the route bundle, and a missing one
                    // throws; each message says that parameter is not set.
                    val channel = bundle.getString("channel")
                        ?: throw IllegalArgumentException("未设置必需参数 channel")
                    // Uri.encode percent-escapes characters such as & or =, so a value cannot
                    // split the query.
                    params.add("channel=" + Uri.encode(channel))
                    val bankCardId = bundle.getString("bankCardId")
                        ?: throw IllegalArgumentException("未设置必需参数 bankCardId")
                    params.add("bankCardId=" + Uri.encode(bankCardId))
                    val personal = bundle.get("personal") as? Boolean
                        ?: throw IllegalArgumentException("未设置必需参数 personal")
                    // The flag is encoded as T or F.
                    params.add("personal=" + if (personal) "T" else "F")
                    // memberID is optional
                    val memberID = bundle.getString("memberID")
                    if (memberID != null) params.add("memberID=" + Uri.encode(memberID))
                    // For example, channel "a", bankCardId "7", personal true and memberID "m"
                    // open
                    // "user/account/bankCard/info?channel=a&bankCardId=7&personal=T&memberID=m".
                    nav.open(params.joinToString("&", "user/account/bankCard/info?"))
                }
            }
        }
    }
}
