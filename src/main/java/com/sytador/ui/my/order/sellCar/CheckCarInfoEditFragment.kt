/*
 * Builds, in code, a form for entering the first vehicle inspection details of a sell-car order,
 * then validates the input and submits it. Each editable field is bound both ways to a
 * CheckCarInfoViewModel that is created lazily and scoped to this fragment. onNewArguments must
 * set orderID before anything reads that view model. Otherwise the first read, which happens while
 * onCreateView builds the fields, fails on the uninitialized lateinit. On confirm, submit
 * dispatches a network action to the store and then waits for the first finish event with the same
 * method name, which decides whether to show an error or to leave the screen.
 */
package com.sytador.ui.my.order.sellCar

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.route.CheckCarInfoEditRoutes
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.text
import com.fenlenor.extensions.formatTime
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.fetch.FetchStatus
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.dialog.DateTimeChooseDialog
import com.sytador.helper.CommonHelper
import com.sytador.layout.TitleBar
import com.sytador.layout.titleBar
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderFirstCheckSetting
import com.sytador.protobuf.carOrder.`SellCarOrderFirstCheckSetting$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.order.CheckCarInfoViewModel
import com.sytador.widget.CarProductInfoSimpleView
import com.sytador.widget.Divider
import com.sytador.widget.carProductInfoSimpleView
import com.sytador.widget.divider
import com.sytador.widget.titleEditView
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class CheckCarInfoEditFragment : VisibilityAwareFragment() {
    /**
     * Set only in onNewArguments and read once, when checkCarInfoVM is first initialized. If the
     * arguments are null it stays unset, and that first read throws.
     */
    private lateinit var orderID: String

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment's store. The also block
     * runs only when the lazy first resolves, so a later change to orderID does not reach an
     * already created view model.
     */
    private val checkCarInfoVM: CheckCarInfoViewModel by lazy {
        ViewModelProviders.of(this).get(CheckCarInfoViewModel::class.java).also {
            it.orderID = orderID
        }
    }

    /**
     * The layout is passed in explicitly because this is called from inside Anko builder blocks.
     * It adds a divider with a 15dp margin on each side between rows, unlike the divider(true)
     * calls that separate sections.
     */
    private fun shortDivider(self: _LinearLayout): Divider = with(self) {
        divider(false).lparams {
            horizontalMargin = 15.dipToPx
        }
    }

    /**
     * The checks run in a fixed order and return at the first failure, so only one toast appears.
     * For example, a blank address together with a 16-character VIN reports only the address.
     */
    private fun submit() {
        val vm = checkCarInfoVM
        if (vm.address.isBlank()) {
            CommonHelper.showToast("请输入详细地址")
            return
        }
        // isBlank rejects empty or all-whitespace input. The trimmed length must then be exactly
        // 17. A 16-character entry gives length 16 and is rejected, even though the input filter
        // allows it.
        if (vm.vin.isBlank() || vm.vin.trim().length != 17) {
            CommonHelper.showToast("请输入完整17位车架号")
            return
        }
        // A time of zero or below means none has been chosen yet. The display converter further
        // down renders the same range as an empty string.
        if (vm.time <= 0) {
            CommonHelper.showToast("请选择可验车时间")
            return
        }
        if (vm.userName.isBlank()) {
            CommonHelper.showToast("请输入联系人")
            return
        }
        // Only blankness is checked for the phone number. Its maximum of 11 characters comes from
        // the input filter on that field.
        if (vm.phoneNum.isBlank()) {
            CommonHelper.showToast("请输入联系电话")
            return
        }
        // Copies the view-model fields into the request. The region id comes from vm.area, which
        // this screen only displays, and the chosen time is sent as the string produced by
        // formatTime.
        val setting =
            `SellCarOrderFirstCheckSetting$Builder`()
                .orderId(vm.orderID)
                .storageRegionId(vm.area.id)
                .storageAddress(vm.address)
                .productSeriesNumber(vm.vin)
                .checkTime(vm.time.formatTime())
                .contactName(vm.userName)
                .contactMobile(vm.phoneNum)
                .build()

        // The method name string must match the one observed below, or the result handler never
        // fires. The response is decoded with SellCarOrderDetail.ADAPTER.
        store.dispatch(
            NetworkAction.RequestAction(
                "order.sellCarOrder.firstCheckSetting",
                setting,
                SellCarOrderDetail.ADAPTER,
                true
            )
        )

        // Each tap that passes validation dispatches again and adds another one-shot observer.
        // takeOne ends the subscription after the first finish event, and takeUntilLifecycle drops
        // it if the fragment's lifecycle ends first, so no toast or navigation runs afterwards.
        fetchFinishObserve("order.sellCarOrder.firstCheckSetting")
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { status ->
                // status 3 marks a failed request
                if (status.status == FetchStatus.FETCH_FAIL) {
                    // Only a Throwable is forwarded. Any other error value becomes null, so
                    // showError gets just the fallback message.
                    val error = status.error.orNull()
                    CommonHelper.showError(
                        if (error is Throwable) error else null,
                        "验车信息提交失败"
                    )
                } else {
                    CommonHelper.showToast("验车信息提交成功")
                    // On success the parent navigation stack pops this fragment, instead of the
                    // activity handling a back press.
                    parentNav.handleBackPress()
                }
            }
    }

    /**
     * Back in the title bar goes through the activity's onBackPressed, while a successful submit
     * uses parentNav instead.
     */
    private fun TitleBar.styleTitleBar() {
        title = "验车信息"
        enableGoBack { requireActivity().onBackPressed() }
    }

    /**
     * Resolved only the first time a submit succeeds, not when the fragment is created.
     */
    private val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The whole tree is built with Anko. It is a title bar, then a scroll view weighted to
        // take the remaining height, then the confirm button pinned below it.
        return with(requireContext()) {
            verticalLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

                backgroundColor = Color.WHITE

                titleBar { it.styleTitleBar() }

                scrollView {
                    isVerticalScrollBarEnabled = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // Kept in a val so the pre-draw subscription after this block can set its
                    // minimum height.
                    val contentLayout = verticalLayout {
                        divider(true)
                        carProductInfoSimpleView {
                            val vm = checkCarInfoVM
                            // This binding is one-way, with no observable source, so the view only
                            // displays carProductInfo. A specName of "A" and a deliveryType of "B"
                            // show as "A/B".
                            ViewModelBinding(this, vm.javaClass, vm).configureLiveData {
                                it.property(checkCarInfoVM::carProductInfo) { b ->
                                    b.setSetter { view: CarProductInfoSimpleView, info: CarProductInfo ->
                                        view.setCarId(info.id).setCarName(info.name)
                                            .setSimpleInfo("${info.specName}/${info.deliveryType}")
                                            .setPrice(info.salePrice, info.guidePrice)
                                    }
                                }
                            }
                        }
                        divider(true)
                        titleTextView(CommonHelper.createRequiredLabel("在库地址")) {
                            rightView {
                                textColor = Constants.Color.textColor()
                                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                // mergeName is read once while the view is built and is not bound,
                                // so later changes to area are not shown here.
                                text = checkCarInfoVM.area.mergeName
                            }
                        }
                        shortDivider(this)
                        titleEditView(CommonHelper.createRequiredLabel("详细地址")) {
                            gravity = Gravity.TOP
                            editView {
                                textColor = Constants.Color.textColor()
                                singleLine = false
                                maxLines = 2
                                gravity = Gravity.END
                                hint = "请输入详细地址"
                                val vm = checkCarInfoVM
                                // configureLiveData pushes view-model changes into the EditText.
                                // The configureProperty block below feeds the typed text back into
                                // the same property, which closes the two-way loop.
                                ViewModelBinding(this, vm.javaClass, vm).configureLiveData {
                                    it.property(checkCarInfoVM::address) { b ->
                                        // Skips an unchanged value so typing does not reset the caret.
                                        b.setSetter { view: EditText, value: String -> if (view.text.toString() != value) view.setText(value) }
                                    }
                                }
                                ViewModelBinding(this, vm.javaClass, vm).configureProperty {
                                    it.property<String>(checkCarInfoVM::address) { b -> b.setObservableSource(text()) }
                                }
                            }
                        }
                        shortDivider(this)
                        titleEditView(CommonHelper.createRequiredLabel("车架号")) {
                            editView {
                                textColor = Constants.Color.textColor()
                                gravity = Gravity.END
                                // The filter caps input at 17 characters but allows fewer, which
                                // is why submit still checks for exactly 17.
                                filters = arrayOf(InputFilter.LengthFilter(17))
                                hint = "请输入完整17位车架号"
                                val vm = checkCarInfoVM
                                ViewModelBinding(this, vm.javaClass, vm).configureLiveData {
                                    it.property(checkCarInfoVM::vin) { b ->
                                        // Skips an unchanged value so typing does not reset the caret.
                                        b.setSetter { view: EditText, value: String -> if (view.text.toString() != value) view.setText(value) }
                                    }
                                }
                                ViewModelBinding(this, vm.javaClass, vm).configureProperty {
                                    it.property<String>(checkCarInfoVM::vin) { b -> b.setObservableSource(text()) }
                                }
                            }
                        }
                        shortDivider(this)
                        titleTextView(CommonHelper.createRequiredLabel("可验车时间")) {
                            rightArrow()
                            rightView {
                                textColor = Constants.Color.textColor()
                                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                val vm = checkCarInfoVM
                                ViewModelBinding(this, vm.javaClass, vm).configureLiveData {
                                    // The converter runs before the setter. For example, 0 becomes
                                    // an empty string, and any positive value becomes its
                                    // formatted time.
                                    it.property(checkCarInfoVM::time) { b ->
                                        b.setConverter { time: Long ->
                                            if (time > 0L) time.formatTime() else ""
                                        }
                                        b.setSetter { view: TextView, text: String -> view.text = text }
                                    }
                                }
                                // The dialog opens preset to the current value. The chosen time is
                                // written to the view model, and the live-data binding above then
                                // refreshes this text.
                                setOnClickListener {
                                    DateTimeChooseDialog(
                                        requireActivity(),
                                        checkCarInfoVM.time
                                    ).show { time ->
                                        checkCarInfoVM.time = time
                                    }
                                }
                            }
                        }
                        shortDivider(this)
                        titleEditView(CommonHelper.createRequiredLabel("联系人")) {
                            editView {
                                textColor = Constants.Color.textColor()
                                gravity = Gravity.END
                                hint = "请输入联系人"
                                val vm = checkCarInfoVM
                                ViewModelBinding(this, vm.javaClass, vm).configureLiveData {
                                    it.property(checkCarInfoVM::userName) { b ->
                                        // Skips an unchanged value so typing does not reset the caret.
                                        b.setSetter { view: EditText, value: String -> if (view.text.toString() != value) view.setText(value) }
                                    }
                                }
                                ViewModelBinding(this, vm.javaClass, vm).configureProperty {
                                    it.property<String>(checkCarInfoVM::userName) { b -> b.setObservableSource(text()) }
                                }
                            }
                        }
                        shortDivider(this)
                        titleEditView(CommonHelper.createRequiredLabel("联系电话")) {
                            editView {
                                textColor = Constants.Color.textColor()
                                gravity = Gravity.END
                                hint = "请输入联系电话"
                                // The phone keyboard and the 11-character cap limit what can be
                                // typed. submit checks only that the value is not blank.
                                inputType = InputType.TYPE_CLASS_PHONE
                                filters = arrayOf(InputFilter.LengthFilter(11))
                                val vm = checkCarInfoVM
                                ViewModelBinding(this, vm.javaClass, vm).configureLiveData {
                                    it.property(checkCarInfoVM::phoneNum) { b ->
                                        // Skips an unchanged value so typing does not reset the caret.
                                        b.setSetter { view: EditText, value: String -> if (view.text.toString() != value) view.setText(value) }
                                    }
                                }
                                ViewModelBinding(this, vm.javaClass, vm).configureProperty {
                                    it.property<String>(checkCarInfoVM::phoneNum) { b -> b.setObservableSource(text()) }
                                }
                            }
                        }

                        // This filler has zero height and weight 1, so it takes any spare height
                        // in contentLayout. It keeps at least one item height, and it stretches to
                        // the bottom once contentLayout's minimum height is raised to the scroll
                        // view's height.
                        view {
                            backgroundColor = Constants.Color.backgroundColor()
                            minimumHeight = Constants.Size.itemHeight()
                        }.lparams(width = matchParent, height = 0) {
                            weight = 1f
                        }
                    }.lparams(width = matchParent, height = wrapContent)

                    // Keep the content at least as tall as the scroll view
                    preDraws { true }
                        .map { height }
                        .filter { it > 0 }
                        .distinctUntilChanged()
                        .takeUntilDetach(this)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy { contentLayout.minimumHeight = it }
                }.lparams(width = matchParent, height = 0) {
                    // Zero height with weight 1 lets the scroll view fill whatever the title bar
                    // and the button leave.
                    weight = 1f
                }

                button("确定") {
                    CommonHelper.styleButton(this)
                    setOnClickListener {
                        submit()
                    }
                }.lparams(width = matchParent) {
                    verticalMargin = 12.dipToPx
                    horizontalMargin = 15.dipToPx
                }
            }
        }
    }

    /**
     * If the arguments are present but lack orderID, this throws at once rather than leaving the
     * lateinit unset. If args is null nothing is assigned.
     */
    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        args?.also {
            orderID = CheckCarInfoEditRoutes.withArgs(it).bundle.getString("orderID")
                ?: throw NullPointerException("必要参数 orderID 未赋值")
        }
    }
}
