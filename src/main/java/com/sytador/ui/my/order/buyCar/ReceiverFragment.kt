/*
 * Collects the pick-up person's name, ID card number and phone for a car-purchase order, then
 * submits them. onNewArguments stores the order ID. onCreateView builds three input rows whose
 * text is bound into userName, idCard and phone through ViewModelBinding, plus a confirm button
 * that calls submit. submit validates the fields in order, dispatches a request keyed
 * "order.buyCarOrder.receiverInfoSetting", then reacts to one finished status of that same key by
 * showing an error or navigating back.
 */
package com.sytador.ui.my.order.buyCar

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.ReceiverRoutes
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.helper.createRequiredLabel
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.`BuyCarOrderReceiverRequest$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.ViewWidthAlign
import com.sytador.widget.divider
import com.sytador.widget.titleEditView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

class ReceiverFragment : VisibilityAwareFragment() {
    /**
     * Stays empty until onNewArguments gets a non-null bundle; submit sends whatever value it
     * holds.
     */
    private var orderID: String = ""
    /**
     * Resolved on first use, which here happens only after a successful submit.
     */
    internal val parentNav by lazy { NavManager.findParentNav(this) }

    /**
     * These three fields are written by the edit-text bindings in onCreateView and read by submit.
     * They start empty, so submit rejects them until the user types.
     */
    var userName: String = ""
    var idCard: String = ""
    var phone: String = ""

    /**
     * Accepts 18 characters: six digits, a year beginning 18, 19, 2x or 3x, two more digits, a
     * month from 01 to 12, a day pattern, three digits, and a final digit or X/x. It checks shape
     * only.
     */
    private val idCardReg =
        Regex("^\\d{6}(18|19|([23]\\d))\\d{2}((0[1-9])|10|11|12)(([0-2][1-9])|10|20|30|31)\\d{3}[\\dXx]\$")
    //身份证验证权重系数
    private val idCardWArray = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    //验证码对应值
    private val idCardCheckNumArray = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")

    // 校验格式及末位校验码
    private fun checkIdCard(idCard: String): Boolean {
        // A failed shape check returns before the checksum, so the first 17 entries of codeList
        // below are always digits.
        if (!idCardReg.matches(idCard)) {
            return false
        }

        // Digits map to their value and any other character maps to 10. Only the last character
        // can be X, and it is never summed.
        val codeList = idCard.toCharArray().map { (it.toString().toIntOrNull() ?: 10) }
        var sum = 0
        // Weights the first 17 characters. For example, a sum of 189 gives 189 % 11 = 2, so the
        // last character must be X.
        idCardWArray.forEachIndexed { i, n ->
            sum += n * codeList[i]
        }
        // Uppercasing the last character lets a lowercase x match the X entry.
        return idCardCheckNumArray[sum % 11] == idCard.last().toString().uppercase()
    }

    /**
     * Checks run in this order and stop at the first failure with a toast. The phone number is
     * only tested for being blank; its length is capped by the input filter.
     */
    internal fun submit() {
        if (userName.isBlank()) {
            showToast("请输入提车联系人姓名")
            return
        }
        if (idCard.isBlank()) {
            showToast("请输入完整身份证号")
            return
        }
        if (!checkIdCard(idCard)) {
            showToast("身份证号不合法，请重新输入")
            return
        }
        if (phone.isBlank()) {
            showToast("请输入联系电话")
            return
        }

        // The fields are sent as held, without trimming.
        val req = `BuyCarOrderReceiverRequest$Builder`()
                .orderId(orderID)
                .userName(userName)
                .userIdCardNo(idCard)
                .userMobile(phone).build()
        // The same key string is used below to observe this request's statuses, so the two must
        // stay equal.
        val action = NetworkAction.RequestAction("order.buyCarOrder.receiverInfoSetting", req, BuyCarOrderDetail.ADAPTER, true)
        store.dispatch(action)

        // takeOne keeps a single finished status. takeUntilLifecycle ends the subscription if this
        // fragment's lifecycle ends first.
        FetchState.observeStatuses("order.buyCarOrder.receiverInfoSetting").fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // On failure the screen stays open. The error is passed on only if it is a
                    // Throwable; otherwise null goes with the fallback message.
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        showError(it.error.orNull() as? Throwable, "提车信息提交失败")
                        return@subscribeBy
                    }
                    showToast("提车信息提交成功")
                    // Success leaves this screen through the parent navigator.
                    parentNav.handleBackPress()
                }
    }

    /**
     * A null bundle leaves orderID unchanged, while a bundle without orderID throws.
     */
    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        args?.let {
            orderID = ReceiverRoutes.args(args).bundle.getString("orderID")
                    ?: throw NullPointerException("必要参数 orderID 未赋值")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return requireContext().verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Constants.Color.background())

            titleBar {
                title = "提车信息"
                enableGoBack { requireActivity().onBackPressed() }
            }

            divider(true)

            // 使之每个View左对齐
            val viewAlign = ViewWidthAlign()
            // Each row's title view is registered with viewAlign so all labels are aligned
            // together once every row exists.
            titleEditView(createRequiredLabel("提车人")) {
                titleView {
                    viewAlign.addView(this) // 统一对齐
                }
                editView {
                    hint = "请输入联系人"

                    filters = arrayOf(InputFilter.LengthFilter(10))
                    // Binds this edit text to userName, with ReceiverTextChangeFirst supplying the
                    // text stream written into the property.
                    ViewModelBinding(this, this@ReceiverFragment.javaClass, this@ReceiverFragment).configureProperty {
                        it.property<String>(ReceiverFragment::userName) { b -> b.setObservableSource(ReceiverTextChangeFirst()) }
                    }
                }
            }

            titleEditView(createRequiredLabel("身份证号")) {
                titleView {
                    viewAlign.addView(this) // 统一对齐
                }
                editView {
                    hint = "请输入完整身份证号"

                    // This limit equals the 18 characters that idCardReg requires.
                    filters = arrayOf(InputFilter.LengthFilter(18))
                    ViewModelBinding(this, this@ReceiverFragment.javaClass, this@ReceiverFragment).configureProperty {
                        it.property<String>(ReceiverFragment::idCard) { b -> b.setObservableSource(ReceiverTextChangeSecond()) }
                    }
                }
            }

            titleEditView(createRequiredLabel("联系电话")) {
                titleView {
                    viewAlign.addView(this) // 统一对齐
                }
                editView {
                    hint = "请输入联系电话"

                    // Opens the phone keypad, and the length filter caps input at 11 characters.
                    inputType = InputType.TYPE_CLASS_PHONE
                    filters = arrayOf(InputFilter.LengthFilter(11))
                    ViewModelBinding(this, this@ReceiverFragment.javaClass, this@ReceiverFragment).configureProperty {
                        it.property<String>(ReceiverFragment::phone) { b -> b.setObservableSource(ReceiverTextChangeThird()) }
                    }
                }
            }
            // Must run after all three title views are added; calling it earlier would align only
            // some rows.
            viewAlign.align()

            // in order to take the empty space
            space {}.lparams(height = 0) { weight = 1f }

            button("确认") {
                styleButton(this)
                setOnClickListener { submit() }
            }.lparams(width = matchParent) {
                horizontalMargin = dp(15)
                verticalMargin = dp(12)
            }
        }
    }
}
