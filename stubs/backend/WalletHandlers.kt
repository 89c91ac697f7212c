// Stand-in for the app's backend, which can't be had here: the handlers of the wallet (pay password, quick-pay
// bank cards) and of the SMS verify codes (PROTOCOL.md §2 gives each method's request and response types).
// No SMS is sent: a code is made with BackendData.newVerifyCode and kept for the check.
package backend

import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SMSVerifyCode
import com.sytador.protobuf.common.`SMSVerifyCode$VerifyType`
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.BankCardType
import com.sytador.protobuf.cooperation.CertificateTypeMap
import com.sytador.protobuf.cooperation.PersonalAccountCreateForm
import com.sytador.protobuf.cooperation.PersonalAccountList
import java.util.UUID

object WalletHandlers {
    private fun toast(message: String): Nothing = throw ApiError("TOAST_ERROR", message)

    /** The SMS code sent to the user's phone must be given back. */
    private fun checkSmsCode(c: Call, code: String?) {
        val phone = c.user.mobile ?: toast("未绑定手机号")
        if (code.isNullOrBlank() || c.data.verifyCodes[phone] != code) toast("验证码错误")
        c.data.verifyCodes.remove(phone)
    }

    private fun checkNewPayPassword(password: String?) {
        if (password == null || !password.matches(Regex("\\d{6}"))) toast("请输入6位数字支付密码")
    }

    private val identify: Handler = { c ->
        c.user
        c.data.wallet.identify(c.request(SingleString.ADAPTER).value) ?: toast("无法识别该银行卡，请确认卡号")
    }

    val all: Map<String, Handler> = mapOf(
        "common.send.verifyCode" to { c ->
            val form = c.request(SMSVerifyCode.ADAPTER)
            val phone = form.phoneNumber?.trim()
            if (phone.isNullOrEmpty()) throw ApiError("PARAM_ERROR", "手机号不能为空")
            when (form.verifyType) {
                // a code to find the login password goes to a registered phone
                `SMSVerifyCode$VerifyType`.FindAccountPassword ->
                    if (c.data.users.none { it.mobile == phone }) toast("该手机号未注册")
                // a code for the pay password goes to the phone of the user asking
                else -> if (c.user.mobile != phone) toast("手机号与当前账号不符")
            }
            c.data.newVerifyCode(phone)
            null
        },

        "cooperation.fastPayment.hasPassword" to { c -> SingleInt(if (c.data.wallet.hasPayPassword(c.user.id)) 1 else 0) },

        "cooperation.fastPayment.setPassword" to { c ->
            val password = c.request(SingleString.ADAPTER).value
            if (c.data.wallet.hasPayPassword(c.user.id)) toast("支付密码已设置")
            checkNewPayPassword(password)
            c.data.wallet.payPasswords[c.user.id] = password!!
            null
        },

        "cooperation.fastPayment.changePassword" to { c ->
            val list = c.request(ListString.ADAPTER).list
            if (!c.data.wallet.hasPayPassword(c.user.id)) toast("未设置支付密码")
            if (!c.data.wallet.payPasswordMatches(c.user.id, list.getOrNull(0) ?: "")) toast("原支付密码错误")
            checkNewPayPassword(list.getOrNull(1))
            checkSmsCode(c, list.getOrNull(2))
            c.data.wallet.payPasswords[c.user.id] = list[1]
            null
        },

        "cooperation.fastPayment.resetPassword" to { c ->
            val list = c.request(ListString.ADAPTER).list
            checkNewPayPassword(list.getOrNull(0))
            checkSmsCode(c, list.getOrNull(1))
            c.data.wallet.payPasswords[c.user.id] = list[0]
            null
        },

        "cooperation.fastPayment.certificateType.list" to { c ->
            c.user
            CertificateTypeMap(c.data.wallet.certificateTypes, c.data.wallet.certificateTypes.keys.toList())
        },

        "cooperation.fastPayment.bankCardIdentify" to identify,
        "cooperation.fastPayment.bankCard.identify" to identify,

        "cooperation.fastPayment.sendBindVerifyCode" to { c ->
            val form = c.request(PersonalAccountCreateForm.ADAPTER)
            val wallet = c.data.wallet
            val identified = wallet.identify(form.cardNo) ?: toast("无法识别该银行卡，请确认卡号")
            if (form.ownerName.isNullOrBlank()) toast("请输入持卡人姓名")
            if (form.certificateType !in wallet.certificateTypes) toast("请选择证件类型")
            if (form.certificateNo.isNullOrBlank()) toast("请输入证件号码")
            if (form.mobile?.matches(Regex("1\\d{10}")) != true) toast("请输入正确的手机号码")
            if (identified.cardType == BankCardType.CreditCard &&
                (form.maturityYear.isNullOrBlank() || form.cvv2Code.isNullOrBlank())) toast("请输入信用卡有效期和CVN号")
            val number = form.cardNo.filter { !it.isWhitespace() }
            if (wallet.boundCards.any { it.userId == c.user.id && it.cardNo == number }) toast("该银行卡已绑定")
            val token = UUID.randomUUID().toString()
            wallet.pendingBinds[token] = PendingBind(c.user.id, form, identified, c.data.newVerifyCode(form.mobile))
            SingleString(token)
        },

        "cooperation.fastPayment.personalAccount.bind" to { c ->
            val list = c.request(ListString.ADAPTER).list
            val wallet = c.data.wallet
            val pending = wallet.pendingBinds[list.getOrNull(0) ?: ""]?.takeIf { it.userId == c.user.id }
                ?: toast("请先获取验证码")
            if (list.getOrNull(1) != pending.code) throw ApiError("ROLLBACK_RETRY", "验证码错误，请重新输入")
            wallet.pendingBinds.values.remove(pending)
            c.data.verifyCodes.remove(pending.form.mobile)
            wallet.bind(pending)
            null
        },

        "cooperation.fastPayment.personalAccount.list" to { c -> PersonalAccountList(c.data.wallet.cards(c.user.id)) },

        "cooperation.fastPayment.personalAccount.unbind" to { c ->
            if (!c.data.wallet.unbind(c.user.id, c.request(SingleString.ADAPTER).value)) toast("银行卡不存在")
            null
        }
    )
}
