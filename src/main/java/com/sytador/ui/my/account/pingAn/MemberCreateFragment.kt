/*
 * A form screen that registers a personal member account with name, certificate type, certificate
 * number, phone and verification-code fields plus a save button. On first visibility it requests
 * the certificate-type map, stores it in certificateMap and preselects the first entry; the type
 * picker dialog lists that map's values. Sending a code and saving both push a RequestAction to
 * NetworkStore and then watch the matching Redux key on the main thread, bound to the fragment's
 * life. submit maps the shown type label back to its key, so saving needs the map to be loaded.
 */
package com.sytador.ui.my.account.pingAn

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.android.fragment.LazyFragment
import com.fenlenor.extensions.asObservable
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.toObservable
import com.fenlenor.image.corners
import com.fenlenor.image.drawable
import com.fenlenor.image.horizontal
import com.fenlenor.image.padding
import com.fenlenor.image.solid
import com.fenlenor.image.vertical
import com.fenlenor.redux.Redux
import com.fenlenor.rx.life.bindLife
import com.fenlenor.validator.Validator
import com.fenlenor.validator.rules.wrap
import com.sytador.Constants
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.addTextView
import com.sytador.helper.defaultTextView
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.style
import com.sytador.helper.update
import com.sytador.helper.withLoading
import com.sytador.layout.addTitleBar
import com.sytador.protobuf.common.SMSVerifyCode
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.CertificateTypeMap
import com.sytador.protobuf.payment.PingAnMemberCreateForm
import com.sytador.protobuf.payment.PingAnMemberInfo
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.editText
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout

class MemberCreateFragment : LazyFragment() {

    /**
     * Holds the chosen certificate's display label, not its code; submit looks the code up from
     * this text.
     */
    private lateinit var txtCardType: TextView
    private lateinit var edtCardNum: EditText
    private lateinit var edtPhoneNum: EditText
    private lateinit var edtVerifyCode: EditText
    private lateinit var edtMemberName: EditText

    /**
     * submit reads only the first element of the pair that validate returns; false there blocks
     * saving.
     */
    private val idCardValidator = Validator<String>().wrap()

    /**
     * Kept so a repeated save disposes the earlier register subscription before subscribing again,
     * so one result is not handled by several subscribers.
     */
    private var registerDisposable: Disposable? = null

    /**
     * All view fields are assigned while this tree is built, so code that reads them must run
     * after createView.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return requireContext().verticalLayout {
            backgroundColor = Color.WHITE
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            addTitleBar {
                setTitle("个人开户")
                enableGoBack {
                    requireActivity().onBackPressed()
                }
            }
            verticalLayout {
                leftPadding = dp(30)
                topPadding = dp(15)
                edtMemberName = showEditView("请输入账户名称").lparams(width = matchParent) {
                    topMargin = dp(8)
                }
                txtCardType = addTextView {
                    background = createBackground()
                    textSize = Constants.TextSize.size()
                    hint = "请选择证件类型"
                    setOnClickListener {
                        chooseCardType()
                    }
                }.lparams(width = matchParent) {
                    topMargin = dp(8)
                }
                // Certificate numbers are capped at 20 characters as they are typed.
                edtCardNum = showEditView("请输入证件号码") {
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }.lparams(width = matchParent) {
                    topMargin = dp(8)
                }
                // Phone keypad and an 11-character cap; no format check is done beyond this.
                edtPhoneNum = showEditView("请输入账户关联手机号") {
                    inputType = InputType.TYPE_CLASS_PHONE
                    filters = arrayOf(InputFilter.LengthFilter(11))
                }.lparams(width = matchParent) {
                    topMargin = dp(8)
                }
                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    // Width 0 with weight 1 gives the code field the rest of the row, leaving the
                    // send-code label its natural width.
                    edtVerifyCode = showEditView("请输入验证码").lparams(width = 0) {
                        weight = 1f
                    }
                    defaultTextView("获取验证码") {
                        textSize = Constants.TextSize.size()
                        setTextColor(Constants.Color.accent())
                        setOnClickListener {
                            // Only emptiness is checked before sending; the number is passed
                            // through as typed.
                            val phone = edtPhoneNum.text.toString()
                            if (phone.isEmpty()) {
                                showToast("请输入账户关联手机号")
                                return@setOnClickListener
                            }
                            // withLoading supplies whenError, which is called on failure.
                            withLoading { whenError ->
                                NetworkStore.instance().send(
                                    NetworkAction.RequestAction(
                                        "common.send.verifyCode",
                                        SMSVerifyCode(phone, SMSVerifyCode.VerifyType.PingAnSubMemberRegister),
                                        null,
                                        false
                                    )
                                )
                                // Only a failed result is handled here; on any other finished
                                // status this subscriber does nothing.
                                Redux.select("common.send.verifyCode").fetchFinishObserve().asObservable()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .bindLife(this@MemberCreateFragment)
                                    .subscribe {
                                        // status 3 marks a failed request
                                        if (it.status == 3) {
                                            whenError()
                                            showError(it.error.orNull() as? Throwable, "验证码获取失败，请稍后重试")
                                        }
                                    }
                            }
                        }
                    }.lparams {
                        leftMargin = dp(15)
                    }
                }.lparams(width = matchParent) {
                    topMargin = dp(8)
                }
                button("保存") {
                    style()
                    setOnClickListener {
                        submit()
                    }
                }.lparams(width = matchParent) {
                    topMargin = dp(30)
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // The type list is requested once, the first time the fragment becomes visible, not on
        // every visibility change.
        if (isFirstVisible) {
            loadCardType()
        }
    }

    private fun loadCardType() {
        NetworkStore.instance().send(
            NetworkAction.RequestAction(
                "payment.pingAnBank.certificateTypeList",
                SingleString("Personal"),
                CertificateTypeMap.ADAPTER,
                false
            )
        )
        Redux.select("payment.pingAnBank.certificateTypeList").fetchFinishObserve().asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .bindLife(this)
            .subscribe {
                // With no response the map and label stay unchanged, so the picker has nothing to
                // list and submit rejects with the select-type message.
                if (it.response.isPresent) {
                    val certificates = (it.response.get() as CertificateTypeMap).certificateMap
                    certificateMap.update(certificates)
                    // Preselects the first entry in the map's iteration order, e.g. {"1" to "A",
                    // "2" to "B"} shows "A".
                    certificates.entries.firstOrNull()?.also { item ->
                        txtCardType.text = item.value
                    }
                }
            }
    }

    /**
     * The dialog lists map values only; picking one writes its label into txtCardType, and the
     * code is found again in submit.
     */
    private fun chooseCardType() {
        SingleStringListDialog(requireActivity()).title("证件类型")
            .setData { certificateMap.toObservable().map { maps -> maps.values.toList() } }
            .show {
                txtCardType.text = it
            }
    }

    /**
     * Maps certificate code to display label; filled by loadCardType and read by the picker and
     * submit.
     */
    val certificateMap = MutableLiveData<Map<String, String>>()

    fun submit() {
        val name = edtMemberName.text.toString()
        val cardType = txtCardType.text.toString()
        // Reverse lookup by label: with {"1" to "A", "2" to "B"} and "B" shown, this gives "2"; a
        // label that is not in the map, or a map not yet loaded, gives "" and the select-type
        // message.
        val cardTypeValue =
            certificateMap.value?.entries?.firstOrNull { it.value == cardType }?.key ?: ""
        val cardNum = edtCardNum.text.toString()
        val phone = edtPhoneNum.text.toString()
        val verifyCode = edtVerifyCode.text.toString()
        // Every check is evaluated, but only the first true one in this order is shown; e.g. empty
        // name and empty phone show just the name message.
        listOf<Pair<Boolean,String>>(
            (name.isEmpty() to "请输入账户名"),
            (cardTypeValue.isEmpty() to "请选择证件类型"),
            (cardNum.isEmpty() to "请输入证件号码"),
            (!idCardValidator.validate(cardNum).first to "身份证号码格式不正确"),
            (phone.isEmpty() to "请输入手机号"),
            (verifyCode.isEmpty() to "请输入验证码")
        ).firstOrNull { it.first }?.let {
            showToast(it.second)
            return
        }
        // The form is built only after every check above passed.
        val memberCreate = PingAnMemberCreateForm.Builder().memberName(name)
            .mobile(phone).certificateTypeCode(cardTypeValue)
            .certificateNo(cardNum)
            .verifyCode(verifyCode)
            .build()
        // The register request passes true as its last argument, where the other two requests here
        // pass false.
        NetworkStore.instance().send(
            NetworkAction.RequestAction(
                "payment.pingAnBank.memberRegister",
                memberCreate,
                PingAnMemberInfo.ADAPTER,
                true
            )
        )
        registerDisposable?.dispose()
        registerDisposable = Redux.select("payment.pingAnBank.memberRegister").fetchFinishObserve().asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .bindLife(this)
            .subscribe {
                // Status 3 is the failure case; any other finished status is treated as success.
                if (it.status == 3) {
                    showError(it.error.orNull() as? Throwable, "个人存管账户创建失败")
                    return@subscribe
                }
                showToast("个人存管账户创建成功")
                // Leaves the screen once the account is created.
                requireActivity().onBackPressed()
            }
    }

    /**
     * Adds a styled EditText to the receiving layout and returns it so callers can set lparams and
     * keep a reference.
     */
    private fun _LinearLayout.showEditView(
        hint: String,
        init: EditText.() -> Unit = {}
    ): EditText {
        val editSpot = editText {
            (this as TextView).style()
            background = createBackground()
            textSize = Constants.TextSize.size()
            this.hint = hint
            style()
            // init runs last, so caller settings such as filters or inputType override the
            // defaults set above.
            init()
        }
        return editSpot
    }

    /**
     * Builds a new drawable on each call, so each field gets its own background with 4dp corners
     * and 16dp horizontal by 15dp vertical padding.
     */
    fun createBackground(): Drawable = drawable {
        corners {
            radius = dp(4f)
        }
        solid {
            width = 1
            color = Constants.Color.background()
        }
        padding {
            horizontal = dp(16)
            vertical = dp(15)
        }
    }

}
