/*
 * Builds the rows of the car-source publishing form and keeps them in step with a
 * PublishCarSourceViewModel. createItem lays out the rows in order and binds each one to a
 * view-model property through the PublishUI helpers. Option lists come from the store's
 * carBaseSupport state or from fixed lists, and three dialogs dispatch the same base-support
 * request to load their data. The sale-area row navigates to another screen and waits for a local
 * broadcast whose reqId matches the one it sent. The car pictures live in the carPictures map: the
 * flexbox binding redraws every thumbnail from that map, and each thumbnail writes its changes
 * back to the map, which triggers the next redraw.
 */
package com.sytador.layout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.InputFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenlenor.nav.NavManager
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.AreaChooseRoutes
import com.fenlenor.util.RandomUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.sytador.Constants
import com.sytador.dialog.AreaChooseDialog
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.createLabel
import com.sytador.helper.createRequiredLabel
import com.sytador.helper.flexboxLayout
import com.sytador.helper.moneyInput
import com.sytador.helper.numberInput
import com.sytador.model.local.Canton
import com.sytador.model.local.CantonMgr
import com.sytador.protobuf.car.CarProductBaseSupportList
import com.sytador.store.NetworkAction
import com.sytador.store.store
import com.sytador.ui.publish.PublishCarSourceFragment
import com.sytador.viewModel.PublishCarSourceViewModel
import com.sytador.widget.pictureThumbView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view

/**
 * The inherited viewModel is cast to PublishCarSourceViewModel at each use.
 */
class PublishCarSourceUI constructor(viewModel: PublishCarSourceViewModel) : PublishUI<PublishCarSourceFragment, PublishCarSourceViewModel>(viewModel) {
    /**
     * Adds one thumbnail for the carPictures entry called name, showing the image at path, where
     * an empty path gives an empty slot. The renaming below relies on the map's order: the four
     * fixed names first, then the 图 names.
     */
    private fun FlexboxLayout.addPicture(name: String, path: String) {
        val picThumbView = with(AnkoContext.create(context, context)) {
            pictureThumbView {
                val padding = 5.dipToPx
                setPadding(padding, padding, padding, padding)
            }
        }
        // The name set here is read back as pictureInfo whenever the thumbnail reports a change.
        picThumbView.setPictureInfo(name).setPicture(path).enableChoosePicture(true).enableRemovePicture(true)
        // A blank value is treated as a removal, and any other value as the new path for this
        // slot.
        picThumbView.pictureObserve().takeUntilDetach(picThumbView).subscribeBy { picture ->
            val pictureInfo = picThumbView.pictureInfo
            (viewModel as PublishCarSourceViewModel).carPictures = if (picture.isBlank()) {
                // The removed slot's value is blanked first, keeping its key and position.
                var pictures: Map<String, String> = (viewModel as PublishCarSourceViewModel).carPictures.map {
                    it.key to if (it.key == pictureInfo) picture else it.value
                }.toMap()
                // extra pictures are removed and the rest renamed in order
                if (pictureInfo.startsWith("图")) {
                    // Example: with the four fixed entries plus 图一, 图二 and 图三, removing 图二 leaves
                    // six entries.
                    pictures = pictures - pictureInfo
                    // When only the four fixed entries remain, nothing needs renaming.
                    if (pictures.size > 4) {
                        val picturesName = arrayOf("正面", "背面", "侧面", "内饰", "图一", "图二", "图三", "图四")
                        // zip pairs names and values by position, so values after the gap move up
                        // one name: the six values become 正面 through 图二, and the old 图三 value is
                        // now under 图二.
                        pictures = picturesName.zip(pictures.values).toMap()
                    }
                    // A fixed slot keeps its blanked entry and its thumbnail; only extra slots
                    // lose both.
                    removeView(picThumbView)
                }
                // Assigning this map to carPictures makes the flexbox binding rebuild all
                // thumbnails.
                pictures
            } else {
                if (pictureInfo == "更多") {
                    // The next extra name comes from how many entries exist beyond the four fixed
                    // ones. With 4 entries the index is 0, giving 图一; with 6 it is 2, giving 图三.
                    // The setter shows this slot only below 8 entries.
                    val nameIndex = (viewModel as PublishCarSourceViewModel).carPictures.size - 4
                    val newPictureName = arrayOf("图一", "图二", "图三", "图四")[nameIndex]
                    // Renaming the thumbnail makes its later changes apply to the new entry
                    // instead of to "更多".
                    picThumbView.setPictureInfo(newPictureName)
                    ((viewModel as PublishCarSourceViewModel).carPictures + (newPictureName to picture))
                } else {
                    (viewModel as PublishCarSourceViewModel).carPictures.map {
                        // Replacing the picture in an existing slot keeps every key and the order,
                        // and changes only that value.
                        it.key to if (it.key == pictureInfo) picture else it.value
                    }.toMap()
                }
            }
        }
        addView(picThumbView)
    }

    /**
     * Lets the user pick the sale area on a separate screen and stores the chosen Canton in
     * sellArea.
     */
    private fun sellAreaChoose(ui: AnkoContext<PublishCarSourceFragment>) {
        // The receiver compares against reqID, while the navigation path carries reqId, which is
        // read back from the route bundle.
        val reqID = RandomUtils.randomInt(0, 100)
        val task = NavManager.findParentNav(ui.owner)
        val bundle = AreaChooseRoutes.sellArea(reqID).route.extras
        // Throws IllegalArgumentException before any navigation if the route extras do not hold
        // reqId as an Int.
        val reqId = bundle.get("reqId") as? Int ?: throw IllegalArgumentException("未设置必需参数 reqId")
        FragmentTask.navigateToName(task, "publish/carModel/sellArea?reqId=$reqId")

        // the chosen area comes back as a local broadcast carrying the same reqId
        Single.create<Canton> { emitter ->
            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The receiver ignores a broadcast with a different reqId and stays registered
                    // until the matching one arrives.
                    if (intent.getIntExtra("reqId", 0) == reqID) {
                        // The receiver unregisters itself before emitting, so a second matching
                        // broadcast cannot emit again.
                        LocalBroadcastManager.getInstance(ui.ctx).unregisterReceiver(this)
                        val cantonId = intent.getIntExtra("id", 0)
                        val name = intent.getStringExtra("name")
                        // Only the id and the name arrive, so the name fills every name field,
                        // including mergeName, which the row displays.
                        emitter.onSuccess(Canton(cantonId, name, name, mergeName = name))
                    }
                }
            }
            // Registration happens when the Single is subscribed, and subscribeOn below runs that
            // subscription on the io scheduler.
            LocalBroadcastManager.getInstance(ui.ctx).registerReceiver(broadcastReceiver, IntentFilter("__area_choose__"))
            // Disposing the subscription before a reply arrives removes the receiver.
            emitter.setCancellable { LocalBroadcastManager.getInstance(ui.ctx).unregisterReceiver(broadcastReceiver) }
        }.flatMap { canton ->
            if (canton.id == 0) Single.just(canton) else CantonMgr.getById(canton.id)
        }.takeUntilLifecycle(ui.owner).subscribeOn(Schedulers.io()).let {
            // The result is stored as sellArea only while the owner is alive.
            it.subscribeBy { canton ->
                (viewModel as PublishCarSourceViewModel).sellArea = canton
            }
        }
    }

    /**
     * Adds the rows to vg in display order. Every row from 货期 to 排放标准 passes carModelID >= 0 as
     * its predicate; the price and VIN rows do not.
     */
    override fun createItem(vg: _LinearLayout, ui: AnkoContext<PublishCarSourceFragment>) { vg.apply {
        showEditItem(createRequiredLabel("最终报价(万)"), "请输入报价",
                (viewModel as PublishCarSourceViewModel)::price) {
            // moneyInput and numberInput are both applied to the price field.
            moneyInput()
            numberInput()
        }
        showDivider(true)
        // The delivery options are mapped from the store state stream, not read once.
        showChooseItem(createRequiredLabel("货期"), false, (viewModel as PublishCarSourceViewModel)::deliveryTime,
                store.observeState().map { it.carBaseSupport.delivery }) {
            (viewModel as PublishCarSourceViewModel).carModelID >= 0
        }
        showDivider(false)
        showClickItem(createRequiredLabel("库位"), (viewModel as PublishCarSourceViewModel)::carArea,
                { it.mergeName },
                { (viewModel as PublishCarSourceViewModel).carModelID >= 0 }) {
            // The area dialog is given a finishPredicate that accepts cantons with mainRegion 1 or
            // level 2.
            AreaChooseDialog(ui.owner.requireActivity()).title("库位")
                    .finishPredicate { it.mainRegion == 1 || it.level == 2 }
                    .show { _, canton -> (viewModel as PublishCarSourceViewModel).carArea = canton }
        }
        showDivider(false)
        showClickItem(createRequiredLabel("销售区域"), (viewModel as PublishCarSourceViewModel)::sellArea,
                { it.mergeName },
                { (viewModel as PublishCarSourceViewModel).carModelID >= 0 }) {
            // The sale area is chosen on another screen, so sellArea is set later and
            // asynchronously by sellAreaChoose.
            sellAreaChoose(ui)
        }
        showDivider(true)
        showClickItem(createRequiredLabel("手续"), (viewModel as PublishCarSourceViewModel)::procedure, PublishUiIdentityString,
                { (viewModel as PublishCarSourceViewModel).carModelID >= 0 }) {
            // getData reads the list from store state, and loadData dispatches the base-support
            // request that fills it; the 开票周期 and 排放标准 dialogs dispatch the same request.
            SingleStringListDialog(ui.owner.requireActivity()).title("手续")
                    .getData { it.carBaseSupport.procedure }
                    .loadData {
                        store.dispatch(NetworkAction.RequestAction("car.product.user.baseSupport", null,
                                CarProductBaseSupportList.ADAPTER, false))
                    }
                    .show { (viewModel as PublishCarSourceViewModel).procedure = it }
        }
        showDivider(false)
        showChooseItem(createRequiredLabel("三包"), false, (viewModel as PublishCarSourceViewModel)::threeGuarantee,
                store.observeState().map { it.carBaseSupport.guarantees }) {
            (viewModel as PublishCarSourceViewModel).carModelID >= 0
        }
        showDivider(false)
        showClickItem(createRequiredLabel("开票周期"), (viewModel as PublishCarSourceViewModel)::invoiceTime, PublishUiIdentityString,
                { (viewModel as PublishCarSourceViewModel).carModelID >= 0 }) {
            SingleStringListDialog(ui.owner.requireActivity())
                    .title("开票周期").getData { it.carBaseSupport.bill }
                    .loadData {
                        store.dispatch(NetworkAction.RequestAction("car.product.user.baseSupport", null,
                                CarProductBaseSupportList.ADAPTER, false))
                    }
                    .show { (viewModel as PublishCarSourceViewModel).invoiceTime = it }
        }
        showDivider(false)
        showChooseItem(createRequiredLabel("开票类型"), true, (viewModel as PublishCarSourceViewModel)::invoiceType,
                Observable.just(listOf("用户发票", "增值税专用发票"))) {
            (viewModel as PublishCarSourceViewModel).carModelID >= 0
        }
        showDivider(false)
        // The environmental options come from a subject so that they can change with the car type.
        val environmentalObservable = PublishSubject.create<List<String>>()
        showChooseItem(createRequiredLabel("环保信息"), false, (viewModel as PublishCarSourceViewModel)::environmental,
                environmentalObservable) {
            (viewModel as PublishCarSourceViewModel).carModelID >= 0
        }
        // This first value is sent after showChooseItem has received the subject, because a
        // PublishSubject delivers values only to observers that are already subscribed.
        environmentalObservable.onNext(listOf("公开", "不公开"))
        // specs listed in specChina only offer the public option
        (viewModel as PublishCarSourceViewModel)::carType.asLiveData().takeUntilDetach(this).subscribeBy { spec ->
            environmentalObservable.onNext(if (store.state.carBaseSupport.specChina.contains(spec)) {
                listOf("公开")
            } else {
                listOf("公开", "不公开")
            })
        }
        // The emission-standard row sits in its own vertical layout so that the whole row, divider
        // included, can be hidden.
        verticalLayout {
            showDivider(false)
            // Besides carModelID, its predicate requires environmental to be "公开", the same
            // condition as the visibility binding below.
            showClickItem(createRequiredLabel("排放标准"), (viewModel as PublishCarSourceViewModel)::discharge, PublishUiIdentityString,
                    {
                        (viewModel as PublishCarSourceViewModel).carModelID >= 0 &&
                                (viewModel as PublishCarSourceViewModel).environmental == "公开"
                    }) {
                SingleStringListDialog(ui.owner.requireActivity())
                        .title("排放标准")
                        .loadData {
                            store.dispatch(NetworkAction.RequestAction("car.product.user.baseSupport", null,
                                    CarProductBaseSupportList.ADAPTER, false))
                        }
                        .getData { it.carBaseSupport.protection }
                        .show { (viewModel as PublishCarSourceViewModel).discharge = it }
            }
            // The row starts hidden until the binding below applies the environmental value.
            visibility = View.GONE
            // only visible while the environmental info is public
            ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                it.property((viewModel as PublishCarSourceViewModel)::environmental) {
                    it.setConverter { environmental: String -> if (environmental == "公开") View.VISIBLE else View.GONE }.setSetter { view: View, visibility: Int -> view.visibility = visibility }
                }
            }
        }
        showDivider(false)
        showEditItem("车架号", "请输入车架号", (viewModel as PublishCarSourceViewModel)::vin) {
            // The length filter limits the input to 17 characters.
            filters = arrayOf(InputFilter.LengthFilter(17))
            // strips characters that are not allowed in a VIN
            afterTextChangeEvents()
                    .map { event ->
                        val text = event.editable?.toString() ?: ""
                        // vinFailReg matches runs of non-word characters, so letters, digits and
                        // underscores are kept.
                        val validText = vinFailReg.replace(text, "")
                        (text != validText) to validText
                    }
                    .takeUntilDetach(this)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy { (changed, validText) ->
                if (changed) {
                    // The cursor moves back one place, as if one character had been dropped. For
                    // example, "AB-" with the cursor at 3 becomes "AB" with the cursor at 2. minOf
                    // keeps the cursor inside the new text.
                    val selection = minOf(selectionStart - 1, validText.length)
                    // setText fires another change event, but that text is already valid, so
                    // changed is false and no loop follows.
                    setText(validText)
                    setSelection(selection, selection)
                }
            }
        }
        showDivider(true)
        showRemarks("备注(配置)", "平行进口车、中规车原厂选配必填")
        showDivider(true)
        linearLayout {
            verticalPadding = 12.dipToPx
            leftPadding = 31.dipToPx
            rightPadding = 15.dipToPx
            createLabel(createRequiredLabel("车辆图片")) {
                textSize = Constants.TextSize.normal
            }
            // The limit of 8 stated here matches the limit in the picture setter below.
            createLabel("请上传车辆实拍图，最多可上传8张") {
                leftPadding = 8.dipToPx
                setTextColor(Constants.Color.hint())
            }
        }
        flexboxLayout {
            leftPadding = 31.dipToPx
            rightPadding = 15.dipToPx
            bottomPadding = 16.dipToPx
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                it.property((viewModel as PublishCarSourceViewModel)::carPictures) {
                    // The setter drops every thumbnail and rebuilds the grid from the map. For 5
                    // entries it adds five thumbnails plus the "更多" slot.
                    it.setSetter { flexbox: FlexboxLayout, pictures: Map<String, String> ->
                        flexbox.removeAllViews()
                        for ((key, value) in pictures) {
                            this@flexboxLayout.addPicture(key, value)
                        }
                        // a slot for adding more pictures, up to 8
                        if (pictures.size < 8) {
                            this@flexboxLayout.addPicture("更多", "")
                        }
                    }
                }
            }
        }
        // A strip 43 dp high in the background color ends the form.
        view {
            setBackgroundColor(Constants.Color.background())
        }.lparams(width = matchParent, height = 43.dipToPx)
    } }

    companion object {
        /**
         * Matches any run of non-word characters, so a single replace call removes all of them.
         */
        private val vinFailReg = Regex("\\W+")
    }
}
