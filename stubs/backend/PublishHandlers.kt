// Stand-in for the app's backend, which can't be had here: the handlers of publishing car sources and find-car requests, my car sources
// (PROTOCOL.md §2 gives each method's request and response types). This stand-in has no auditor: a car put up or changed goes on
// sale at once (status Normal), so it is listed in the market as in "my car sources".
package backend

import com.sytador.protobuf.car.CarBaseSupportList
import com.sytador.protobuf.car.CarProductBaseSupportList
import com.sytador.protobuf.car.CarProductCreateForm
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.`CarProductInfo$Builder`
import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarProductPictures
import com.sytador.protobuf.car.CarSimilarForm
import com.sytador.protobuf.car.UserCarProductQueryForm
import com.sytador.protobuf.car.`UserCarProductQueryForm$QueryType`
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.inquiryOrder.CreateInquiryOrderForm
import com.sytador.protobuf.inquiryOrder.`CreateInquiryOrderForm$OrderType`
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.protobuf.inquiryOrder.`InquiryOrderInfo$OrderStatus`
import com.sytador.protobuf.inquiryOrder.InquiryOrderPagingRequest
import com.sytador.protobuf.inquiryOrder.`InquiryOrderPagingRequest$QueryStatus`
import com.sytador.protobuf.inquiryOrder.InquiryOrderPagingResult

object PublishHandlers {
    private const val DAY_MS = 24 * 3_600_000L

    /** The statuses listed under each tab of "my car sources" (Removed under none). */
    private val tabs: Map<`UserCarProductQueryForm$QueryType`, Set<`CarProductInfo$CarProductStatus`>> = run {
        val preparation = setOf(`CarProductInfo$CarProductStatus`.Waiting, `CarProductInfo$CarProductStatus`.Rejected)
        val online = setOf(
            `CarProductInfo$CarProductStatus`.Normal, `CarProductInfo$CarProductStatus`.Repricing, `CarProductInfo$CarProductStatus`.Confirming,
            `CarProductInfo$CarProductStatus`.Locked, `CarProductInfo$CarProductStatus`.Blocking
        )
        val offline = setOf(`CarProductInfo$CarProductStatus`.OffLine)
        val soldOut = setOf(`CarProductInfo$CarProductStatus`.SoldOut)
        mapOf(
            `UserCarProductQueryForm$QueryType`.All to preparation + online + offline + soldOut,
            `UserCarProductQueryForm$QueryType`.Preparation to preparation,
            `UserCarProductQueryForm$QueryType`.OnLine to online,
            `UserCarProductQueryForm$QueryType`.OffLine to offline,
            `UserCarProductQueryForm$QueryType`.SoldOut to soldOut
        )
    }

    /** Page [index] (from 1) of [size] items: the page, the number of pages (at least 1), size and index. */
    private fun <T> page(list: List<T>, size: Int?, index: Int?): Pair<List<T>, IntArray> {
        val querySize = size?.takeIf { it > 0 } ?: 20
        val queryIndex = index?.takeIf { it > 0 } ?: 1
        val pages = maxOf(1, (list.size + querySize - 1) / querySize)
        return list.drop((queryIndex - 1) * querySize).take(querySize) to intArrayOf(pages, querySize, queryIndex)
    }

    private fun productPage(list: List<CarProductInfo>, size: Int?, index: Int?): CarProductPagingResult =
        page(list, size, index).let { (items, p) -> CarProductPagingResult(list.size, p[0], p[1], p[2], items) }

    /** The caller's own product, or an error. */
    private fun own(c: Call, id: String?): CarProductInfo {
        val product = c.data.cars.product(id)
        if (product == null || c.data.cars.sellerOf(id) != c.user.id || product.status == `CarProductInfo$CarProductStatus`.Removed) {
            throw ApiError("TOAST_ERROR", "车源不存在")
        }
        return product
    }

    /** The car as its seller sees it: a status comment always (an empty one when there is none). */
    private fun forSeller(p: CarProductInfo): CarProductInfo = if (p.statusComment != null) p else p.newBuilder().statusComment("").build()

    /** The caller's own find-car request, its status brought up to date (a passed deadline expires it). */
    private fun ownInquiry(c: Call, id: String?): Inquiry {
        val inquiry = c.data.publish.inquiries.find { it.info.id == id && it.userId == c.user.id }
            ?: throw ApiError("TOAST_ERROR", "寻车需求不存在")
        return inquiry.also { expire(it, c.now) }
    }

    private fun expire(inquiry: Inquiry, now: Long) {
        val info = inquiry.info
        val open = info.status == `InquiryOrderInfo$OrderStatus`.Waiting || info.status == `InquiryOrderInfo$OrderStatus`.Recommended
        if (open && (info.deadline ?: 0L) in 1 until now) {
            inquiry.info = info.newBuilder().status(`InquiryOrderInfo$OrderStatus`.Expired).build()
        }
    }

    /** The market's cars like the request's: same model (and spec when it names one), on sale, not the caller's own. */
    private fun similar(c: Call, inquiry: Inquiry): List<CarProductInfo> = c.data.cars.products.filter {
        it.status == `CarProductInfo$CarProductStatus`.Normal && it.modelId == inquiry.modelId &&
            (inquiry.info.specName.isNullOrEmpty() || it.specName == inquiry.info.specName) &&
            c.data.cars.sellerOf(it.id) != c.user.id
    }.sortedByDescending { it.shelfTime ?: 0L }

    private fun create(c: Call): SingleString {
        val f = c.request(CarProductCreateForm.ADAPTER)
        val cars = c.data.cars
        val publish = c.data.publish
        val model = cars.model(f.modeId)?.info ?: throw ApiError("TOAST_ERROR", "请选择车源信息")
        if ((f.salePrice ?: 0L) <= 0L) throw ApiError("TOAST_ERROR", "请输入最终报价")
        val source = publish.regions[f.sourceRegionId] ?: throw ApiError("TOAST_ERROR", "请选择库位")
        val province = publish.regions[source.parentId] ?: source
        val old = if (f.id.isNullOrEmpty()) null else own(c, f.id)
        val id = old?.id ?: publish.newId("P")
        val info = `CarProductInfo$Builder`().apply {
            id(id).name(model.name).pictureCount(old?.pictureCount ?: 0).iconUrl(old?.iconUrl).pictures(old?.pictures ?: emptyList())
            specType(f.specType).specName(f.specName).deliveryType(f.delivery).outerColor(f.outerColor).innerColor(f.innerColor)
            provinceId(province.id).provinceName(province.name)
            cityId(if (source === province) 0 else source.id).cityName(if (source === province) "" else source.name)
            storageName(source.name)
            saleRegionId(f.targetRegionId ?: 0)
            saleRegion(f.targetRegionName?.takeIf { it.isNotEmpty() } ?: publish.regions[f.targetRegionId]?.name ?: "全国")
            procedure(f.procedure).guarantees(f.guarantees).bill(f.bill).environmental(f.environmental).protection(f.protection)
            serialNumber(f.serialNumber).components(f.components).supplement(f.supplement).invoiceType(f.invoiceType)
            guidePrice(model.guidePriceMin ?: 0L).salePrice(f.salePrice).modelId(model.id).shelfTime(c.now)
            status(`CarProductInfo$CarProductStatus`.Normal).statusComment("").isFollowed(false)
        }.build()
        cars.putProduct(info, c.user.id)
        return SingleString(id)
    }

    /** Stores the files sent with data under <filesUrl>/<productId>/, keeps the URLs sent alone, and makes them the car's pictures. */
    private fun uploadFiles(c: Call): ListString {
        val request = c.request(CarProductPictures.ADAPTER)
        val product = own(c, request.productId)
        val urls = request.pictureList.mapIndexed { index, file ->
            val data = file.fileData
            if (data == null || data.size() == 0) {
                file.fileName?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
                    ?: throw ApiError("TOAST_ERROR", "图片文件为空")
            } else {
                val name = (file.fileName ?: "").replace(Regex("[^A-Za-z0-9._-]"), "_")
                val url = "${c.data.publish.filesUrl}/${product.id}/${index + 1}-$name"
                c.data.publish.files[java.net.URI(url).path] = data.toByteArray()
                url
            }
        }
        c.data.cars.putProduct(
            product.newBuilder().pictures(urls).pictureCount(urls.size).iconUrl(urls.firstOrNull()).build(), c.user.id
        )
        return ListString(urls)
    }

    private fun createInquiry(c: Call): SingleString {
        val f = c.request(CreateInquiryOrderForm.ADAPTER)
        val publish = c.data.publish
        val model = c.data.cars.model(f.modeId)?.info ?: throw ApiError("TOAST_ERROR", "请选择车源信息")
        val region = publish.regions[f.targetRegionId] ?: throw ApiError("TOAST_ERROR", "请选择上牌地点")
        val days = f.duration?.takeIf { it > 0 } ?: throw ApiError("TOAST_ERROR", "请选择寻车有效期")
        val id = publish.newId("F")
        publish.inquiries += Inquiry(
            c.user.id, model.id,
            InquiryOrderInfo(
                id, model.name, model.guidePriceMin ?: 0L, f.specName, f.delivery, f.outerColor, f.innerColor, region.name,
                f.comment ?: "", c.now, `InquiryOrderInfo$OrderStatus`.Waiting, c.now + days * DAY_MS,
                if (f.orderType == `CreateInquiryOrderForm$OrderType`.BuyCar) "订金在手" else "客户寻车"
            )
        )
        return SingleString(id)
    }

    private fun inquiryPaging(c: Call): InquiryOrderPagingResult {
        val f = c.request(InquiryOrderPagingRequest.ADAPTER)
        val statuses = when (f.status ?: `InquiryOrderPagingRequest$QueryStatus`.All) {
            `InquiryOrderPagingRequest$QueryStatus`.All -> `InquiryOrderInfo$OrderStatus`.values().toSet()
            `InquiryOrderPagingRequest$QueryStatus`.Normal ->
                setOf(`InquiryOrderInfo$OrderStatus`.Waiting, `InquiryOrderInfo$OrderStatus`.Recommended)
            `InquiryOrderPagingRequest$QueryStatus`.Matched -> setOf(`InquiryOrderInfo$OrderStatus`.Matched)
            `InquiryOrderPagingRequest$QueryStatus`.Closed -> setOf(
                `InquiryOrderInfo$OrderStatus`.Finished, `InquiryOrderInfo$OrderStatus`.Expired, `InquiryOrderInfo$OrderStatus`.Closed
            )
        }
        val mine = c.data.publish.inquiries.filter { it.userId == c.user.id }.onEach { expire(it, c.now) }
            .filter { it.info.status in statuses }.sortedByDescending { it.info.orderDate ?: 0L }.map { it.info }
        return page(mine, f.querySize, f.queryIndex).let { (items, p) -> InquiryOrderPagingResult(mine.size, p[0], p[1], p[2], items) }
    }

    val all: Map<String, Handler> = mapOf(
        "car.base.support" to { c -> CarBaseSupportList(c.data.publish.carSupport) },

        "car.product.user.baseSupport" to { c -> CarProductBaseSupportList(c.data.publish.productSupport) },

        "car.model.detail" to { c ->
            c.data.publish.modelInfo(c.request(SingleInt.ADAPTER).value) ?: throw ApiError("TOAST_ERROR", "车型不存在")
        },

        // create and edit (a form with the id of an own car)
        "car.product.user.create" to { c -> create(c) },

        "car.product.user.uploadFiles" to { c -> uploadFiles(c) },

        "car.product.user.myCarList" to { c ->
            val f = c.request(UserCarProductQueryForm.ADAPTER)
            val statuses = tabs.getValue(f.queryType ?: `UserCarProductQueryForm$QueryType`.All)
            val mine = c.data.cars.products.filter { c.data.cars.sellerOf(it.id) == c.user.id && it.status in statuses }
                .sortedByDescending { it.shelfTime ?: 0L }
            productPage(mine.map(::forSeller), f.querySize, f.queryIndex)
        },

        "car.product.user.myCarDetail" to { c -> forSeller(own(c, c.request(SingleString.ADAPTER).value)) },

        // puts the caller's cars on sale back at the top of the lists (their shelf time becomes now)
        "car.product.user.refresh" to { c ->
            val cars = c.data.cars
            cars.products.filter { cars.sellerOf(it.id) == c.user.id && it.status == `CarProductInfo$CarProductStatus`.Normal }
                .forEach { cars.putProduct(it.newBuilder().shelfTime(c.now).build(), c.user.id) }
            null
        },

        "car.product.user.putDownMyCar" to { c ->
            val ids = c.request(ListString.ADAPTER).list
            if (ids.isEmpty()) throw ApiError("PARAM_ERROR", "请求参数错误")
            val products = ids.map { own(c, it) }
            products.find {
                it.status != `CarProductInfo$CarProductStatus`.Normal && it.status != `CarProductInfo$CarProductStatus`.Repricing
            }?.let { throw ApiError("TOAST_ERROR", "车源当前不可下架") }
            products.forEach { c.data.cars.putProduct(it.newBuilder().status(`CarProductInfo$CarProductStatus`.OffLine).build(), c.user.id) }
            null
        },

        "inquiryOrder.create" to { c -> createInquiry(c) },

        "inquiryOrder.paging" to { c -> inquiryPaging(c) },

        "inquiryOrder.detail" to { c -> ownInquiry(c, c.request(SingleString.ADAPTER).value).info },

        "car.product.similarByFindOrder.list" to { c ->
            val f = c.request(CarSimilarForm.ADAPTER)
            productPage(similar(c, ownInquiry(c, f.sourceId)), f.querySize, f.queryIndex)
        }
    )
}
