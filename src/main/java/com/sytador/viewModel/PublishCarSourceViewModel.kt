/*
 * Holds the form state for publishing a car source, with each field backed by a bindable
 * observable delegate so the UI and this view model read and write the same values. checkValue
 * runs the PublishViewModel checks first, then tests the fields in a fixed order and stops at the
 * first failure. clear resets the base fields first, then restores each field here to its empty or
 * default value, taking some defaults from the global store. An init subscription keeps discharge
 * in step with environmental.
 */
package com.sytador.viewModel

import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.dataBinding.toBindObservable
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.subscribeBy
import com.sytador.model.local.Canton
import com.sytador.store.store
import kotlin.properties.Delegates
import com.sytador.helper.showToast
import com.sytador.helper.longAmount

class PublishCarSourceViewModel : PublishViewModel() {
    private val priceDelegate = Delegates.toBindObservable("")
    var price by priceDelegate
    /**
     * Canton.unknown() marks "nothing picked". checkValue rejects carArea and sellArea while they
     * still equal it.
     */
    private val carAreaDelegate = Delegates.toBindObservable(Canton.unknown())
    var carArea by carAreaDelegate
    private val sellAreaDelegate = Delegates.toBindObservable(Canton.unknown())
    var sellArea by sellAreaDelegate
    private val procedureDelegate = Delegates.toBindObservable("")
    var procedure by procedureDelegate
    private val threeGuaranteeDelegate = Delegates.toBindObservable("")
    var threeGuarantee by threeGuaranteeDelegate
    private val invoiceTimeDelegate = Delegates.toBindObservable("")
    var invoiceTime by invoiceTimeDelegate
    private val invoiceTypeDelegate = Delegates.toBindObservable("")
    var invoiceType by invoiceTypeDelegate
    private val environmentalDelegate = Delegates.toBindObservable("")
    var environmental by environmentalDelegate
    private val dischargeDelegate = Delegates.toBindObservable("")
    var discharge by dischargeDelegate
    /**
     * protectionChange starts true and clear sets it back to true; checkValue never inspects it.
     */
    private val protectionChangeDelegate = Delegates.toBindObservable(true)
    var protectionChange by protectionChangeDelegate
    private val vinDelegate = Delegates.toBindObservable("")
    var vin by vinDelegate
    /**
     * There are four picture slots, each starting as an empty string, and checkValue fails while
     * any slot is still empty.
     */
    private val carPicturesDelegate = Delegates.toBindObservable(mapOf("正面" to "", "背面" to "", "侧面" to "", "内饰" to ""))
    var carPictures by carPicturesDelegate

    /**
     * Only the first failing check shows a toast and returns false, so reordering the branches
     * changes which message the user sees first.
     */
    override fun checkValue(): Boolean {
        if (!super.checkValue()) {
            return false
        }
        if (price.isEmpty()) {
            showToast("请输入最终报价（万）")
            return false
        } else if (price.longAmount > "9999.99".longAmount) {
            showToast("车辆最终报价大于9999.99万，请确认")
            return false
        } else if (carArea == Canton.unknown()) {
            showToast("请选择库位")
            return false
        } else if (sellArea == Canton.unknown()) {
            showToast("请选择销售区域")
            return false
        } else if (procedure.isEmpty()) {
            showToast("请选择手续")
            return false
        } else if (threeGuarantee.isEmpty()) {
            showToast("请选择三包")
            return false
        } else if (invoiceTime.isEmpty()) {
            showToast("请选择开票周期")
            return false
        } else if (invoiceType.isEmpty()) {
            showToast("请选择开票类型")
            return false
        } else if (environmental.isEmpty()) {
            showToast("请选择环保信息")
            return false
        } else if (environmental == "公开" && discharge.isEmpty()) {
            showToast("请输入排放标准")
            return false
        } else if (vin.isNotEmpty() && vin.length < 17) {
            showToast("请输入17位车架号")
            return false
        } else if (store.state.carBaseSupport.specImport.contains(carType) && remarks.isEmpty()) {
            showToast("请输入备注（配置）")
            return false
        } else if (carPictures.isNotEmpty() && carPictures.values.any { str ->
                    str.isEmpty()
                }) {
            showToast("请选择车辆图片（最多8张）")
            return false
        }
        return true
    }

    override fun clear() {
        super.clear()
        price = ""
        carArea = Canton.unknown()
        sellArea = Canton.unknown()
        procedure = ""
        // If the store has no guarantees, this falls back to an empty string, which checkValue
        // then rejects.
        threeGuarantee = store.state.carBaseSupport.guarantees.firstOrNull() ?: ""
        invoiceTime = ""
        // invoiceType gets a fixed non-empty default, so its check passes after clear unless the
        // user empties it.
        invoiceType = "用户发票"
        environmental = store.state.carBaseSupport.protection.firstOrNull() ?: ""
        discharge = ""
        protectionChange = true
        vin = ""
        carPictures = mapOf("正面" to "", "背面" to "", "侧面" to "", "内饰" to "")
    }

    init {
        // Refill the discharge standard from the selected car model whenever the environmental info changes
        disposable.addDisposable(this::environmental.asLiveData().distinctUntilChanged().subscribeBy {
            // "不公开" empties discharge; any other value looks up carModelID in modelMap, and an
            // unknown ID or a null protection gives an empty string.
            discharge = when (it) {
                "不公开" -> ""
                else -> store.state.carModels.modelMap[carModelID]?.protection
                        ?: ""
            }
        })
    }
}
