/*
 * Fills a shared PublishCarSourceViewModel from store state and posts a car listing in two
 * requests. When the view is created it dispatches the two base-support requests and watches
 * carModelID to request model details. When an id argument exists, it also copies the stored
 * product into the view model field by field. onSubmit validates, builds a CarProductCreateForm
 * from the view model and dispatches the create request; only after that succeeds does uploadFiles
 * send the pictures against the returned id. Network results come back through the store and
 * fetchFinishObserve rather than through direct callbacks.
 */
package com.sytador.ui.publish

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.sytador.dialog.AreaChooseDialog
import com.sytador.helper.CommonHelper
import com.sytador.layout.PublishCarSourceUI
import com.sytador.model.local.CantonMgr
import com.sytador.protobuf.car.CarBaseSupportList
import com.sytador.protobuf.car.CarPictureFile
import com.sytador.protobuf.car.`CarPictureFile$Builder`
import com.sytador.protobuf.car.CarProductBaseSupportList
import com.sytador.protobuf.car.CarProductCreateForm
import com.sytador.protobuf.car.`CarProductCreateForm$Builder`
import com.sytador.protobuf.car.CarProductPictures
import com.sytador.protobuf.car.`CarProductPictures$Builder`
import com.sytador.protobuf.car.InvoiceType
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.common.`SingleInt$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.store.CarModelInfo
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.PublishCarSourceViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okio.ByteString
import org.jetbrains.anko.AnkoContext
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchStatus

class PublishCarSourceFragment : Fragment() {
    /**
     * Scoped to the hosting activity, so every fragment that obtains it through requireActivity()
     * shares the same instance and its field values.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireActivity()).get(PublishCarSourceViewModel::class.java) }
    /**
     * Becomes true after the first create succeeds; onSubmit then sends the returned id instead of
     * an empty one, so a repeated submit reuses that product id.
     */
    private var isCreate = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Missing arguments or a missing key give an empty id, which makes loadCarProductInfo
        // return without observing the store.
        viewModel.id = arguments?.getString("id") ?: ""

        viewModel.isEdit = arguments?.getBoolean("edit", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PublishCarSourceUI(viewModel).createView(AnkoContext.create(requireContext(), this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCarProductInfo()
        store.dispatch(NetworkAction.RequestAction("car.base.support", null, CarBaseSupportList.ADAPTER, false))
        store.dispatch(NetworkAction.RequestAction("car.product.user.baseSupport", null, CarProductBaseSupportList.ADAPTER, false))

        // Only non-negative ids pass, so the -1 written when a product has no modelId dispatches
        // nothing, and distinctUntilChanged stops repeated writes of the same id from requesting
        // the detail again.
        viewModel::carModelID.asLiveData()
                .filter { it >= 0 }
                .distinctUntilChanged()
                .takeUntilLifecycle(this)
                .subscribeBy {
                    val builder = `SingleInt$Builder`()
                            .value(it)
                    store.dispatch(NetworkAction.RequestAction("car.model.detail", builder.build(), com.sytador.protobuf.car.CarModelInfo.ADAPTER, false))
                }

        // Re-runs on every store change; an id with no cached detail yields a default
        // CarModelInfo, and its fields only take effect when non-blank.
        store.observeState()
                .map {
                    (it.carModels.modelMap[viewModel.carModelID] ?: CarModelInfo())
                }
                .takeUntilLifecycle(this)
                .subscribeBy {
                    if (it.protection.isNotBlank()) {
                        viewModel.discharge = it.protection
                        viewModel.environmental = "公开"
                        viewModel.protectionChange = false
                    }
                    if (it.components.isNotBlank()) {
                        // Model components fill remarks only while remarks is blank, so text
                        // already entered or loaded is kept.
                        if (viewModel.remarks.isBlank()) {
                            viewModel.remarks = it.components
                        }
                    }
                }
    }

    private fun loadCarProductInfo() {
        if (viewModel.id.isBlank()) {
            return
        }
        store.observeState()
                .filter {
                    it.carProduct.containsKey(viewModel.id)
                }
                .map {
                    it.carProduct.getValue(viewModel.id)
                }
                .distinctUntilChanged()
                .take(2)
                .takeUntilLifecycle(this)
                .subscribeBy {
                    // Held false while the fields below are written and set back to true at the
                    // end of this block.
                    viewModel.isAllowClear = false
                    viewModel.carType = it.specName
                    viewModel.carModel = it.name
                    // -1 when the product has no modelId; the carModelID watcher in onViewCreated
                    // filters that value out.
                    viewModel.carModelID = it.modelId ?: -1
                    viewModel.facade = it.outerColor?.colorName ?: ""
                    viewModel.outerColor = it.outerColor
                    viewModel.interior = it.innerColor?.colorName ?: ""
                    viewModel.innerColor = it.innerColor
                    viewModel.price = CommonHelper.formatAmount(it.salePrice)
                    viewModel.deliveryTime = it.deliveryType
                    // the city is used when set, otherwise the province
                    val regionId = it.cityId.takeIf { id -> id > 0 } ?: it.provinceId
                    if (regionId > 0) {
                        // Region lookups run on the io scheduler and write the view model when
                        // they finish, which may be after the rest of this block has run.
                        CantonMgr.getById(regionId)
                                .subscribeOn(Schedulers.io())
                                .takeUntilLifecycle(this)
                                .subscribeBy {
                                    viewModel.carArea = it
                                }
                    }
                    if (it.saleRegionId > 0) {
                        CantonMgr.getById(it.saleRegionId)
                                .subscribeOn(Schedulers.io())
                                .takeUntilLifecycle(this)
                                .subscribeBy {
                                    viewModel.sellArea = it
                                }
                    } else {
                        // A saleRegionId of zero or less selects the national canton directly,
                        // with no lookup.
                        viewModel.sellArea = AreaChooseDialog.nationalCanton
                    }

                    viewModel.procedure = it.procedure
                    viewModel.threeGuarantee = it.guarantees
                    viewModel.invoiceTime = it.bill
                    // Inverse of the mapping in onSubmit: any type other than the two named ones
                    // becomes the combined label, which onSubmit turns back into AnyInvoice.
                    viewModel.invoiceType = when (it.invoiceType) {
                        InvoiceType.VATInvoice -> "增值税专用发票"
                        InvoiceType.PlainInvoice -> "用户发票"
                        else -> "用户发票,增值税专用发票"
                    }
                    viewModel.environmental = if (it.environmental == "Public") "公开" else "不公开"
                    viewModel.discharge = it.protection
                    // protectionChange is true only when the product carries no protection text;
                    // the model-detail observer sets it false whenever it supplies protection.
                    viewModel.protectionChange = viewModel.discharge.isBlank()
                    // Outside edit mode the loaded serial number is not carried over, and vin
                    // keeps whatever the view model already holds.
                    if (viewModel.isEdit) {
                        viewModel.vin = it.serialNumber
                    }
                    if (viewModel.remarks.isBlank()) {
                        viewModel.remarks = it.supplement
                    }
                    val pictures = mutableListOf<String>()
                    pictures.addAll(it.pictures)
                    // Pads the list to four entries with empty strings; for example, a
                    // pictureCount of 3 adds one empty entry, while a count of four or more adds
                    // none because the range is empty.
                    val count = 4 - it.pictureCount
                    for (i in 0 until count) {
                        pictures.add("")
                    }
                    if (it.pictures.isNotEmpty()) {
                        // zip stops at the shorter list, so with four entries only the first four
                        // keys are used, and toMap keeps this key order.
                        val keys = listOf("正面", "背面", "侧面", "内饰", "图一", "图二", "图三", "图四")
                        viewModel.carPictures = keys.zip(pictures).toMap()
                    }
                    viewModel.isAllowClear = true
                }
    }

    fun onSubmit() {
        // Nothing is sent when checkValue reports invalid input.
        if (!viewModel.checkValue()) return
        val builder = `CarProductCreateForm$Builder`().apply {
            id(
                    if (isCreate || viewModel.isEdit)
                        viewModel.id
                    else
                        ""
            )
            modeId(viewModel.carModelID)
            // specType is China when carType appears in the cached specChina list from the
            // car.base.support request, otherwise Import.
            specType(if (store.state.carBaseSupport.specChina.contains(viewModel.carType)) "China" else "Import")
            specName(viewModel.carType)
            outerColor(viewModel.outerColor)
            innerColor(viewModel.innerColor)
            // parseAmount is the counterpart of the formatAmount used when the product is loaded.
            salePrice(CommonHelper.parseAmount(viewModel.price))
            delivery(viewModel.deliveryTime)
            sourceRegionId(viewModel.carArea.id)
            targetRegionId(viewModel.sellArea.id)
            targetRegionName(viewModel.sellArea.fullName)
            procedure(viewModel.procedure)
            guarantees(viewModel.threeGuarantee)
            bill(viewModel.invoiceTime)
            environmental(if (viewModel.environmental == "公开") "" +
                    "Public" else "Private")
            protection(viewModel.discharge)
            serialNumber(viewModel.vin)
            supplement(viewModel.remarks)
            // Only the two exact labels map to single types; any other text, including the
            // combined label, sends AnyInvoice.
            invoiceType(if (viewModel.invoiceType == "用户发票") InvoiceType.PlainInvoice else (if (viewModel.invoiceType == "增值税专用发票") InvoiceType.VATInvoice else InvoiceType.AnyInvoice))
        }
        store.dispatch(NetworkAction.RequestAction("car.product.user.create", builder.build(), SingleString.ADAPTER, true))
        // takeOne keeps only the first finished result for this request key, so each subscription
        // here handles one outcome.
        fetchFinishObserve("car.product.user.create")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // status 3 marks a failed request
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        CommonHelper.showError(it.error.orNull() as? Throwable, "车源发布失败")
                    } else {
                        // The response string becomes the product id used for the picture upload
                        // and for any later submit.
                        viewModel.id = (it.value.get() as SingleString).value
                        isCreate = true
                        uploadFiles(viewModel.id)
                    }
                }
    }

    private fun uploadFiles(id: String) {
        // The Single is subscribed on the io scheduler, so the file reads inside it run off the
        // main thread.
        Single.create<List<CarPictureFile>> { emitter ->
            emitter.onSuccess(viewModel.carPictures.values.map { v ->
                if (v.startsWith("http://") || v.startsWith("https://")) {
                    `CarPictureFile$Builder`().apply {
                        fileName(v)
                    }
                } else {
                    File(v).let {
                        val bytes = it.readBytes()
                        `CarPictureFile$Builder`().apply {
                            fileName(it.name)
                            fileData(ByteString.of(*bytes))
                        }
                    }
                }.build()
            })

        }.doOnError {
            // An exception while reading the files ends the chain with this toast, and no upload
            // request is dispatched.
            CommonHelper.showToast("车辆图片上传失败")
        }
                .subscribeOn(Schedulers.io())
                .takeUntilLifecycle(this)
                .subscribeBy { fileList: List<CarPictureFile> ->
                    val param = `CarProductPictures$Builder`().apply {
                        productId(id)
                        pictureList(fileList)
                    }.build()

                    // Dispatched on the thread where the Single emitted; its outcome is read
                    // through fetchFinishObserve, like the create request.
                    store.dispatch(NetworkAction.RequestAction("car.product.user.uploadFiles", param, ListString.ADAPTER, true))

                    fetchFinishObserve("car.product.user.uploadFiles")
                            .takeOne()
                            .observeOn(AndroidSchedulers.mainThread())
                            .takeUntilLifecycle(this)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    CommonHelper.showError(it.error.orNull() as? Throwable, "车源发布失败")
                                } else {
                                    CommonHelper.showToast("车源发布成功")
                                    // The activity closes only after both the create request and
                                    // the picture upload have succeeded.
                                    requireActivity().finish()
                                }
                            }

                }
    }
}
