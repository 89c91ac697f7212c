// Stand-in for the app's backend, which can't be had here: published find-car requests (inquiry orders) and uploaded files,
// kept in memory and filled from its seed sections (stubs/backend/seed-publish.txt); the cars put up go into CarData.products.
package backend

import com.sytador.protobuf.car.CarBaseSupportItem
import com.sytador.protobuf.car.CarBaseSupportType
import com.sytador.protobuf.car.CarModelInfo
import com.sytador.protobuf.car.CarProductBaseSupportItem
import com.sytador.protobuf.car.CarProductBaseSupportType
import com.sytador.protobuf.car.ColorInfo
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.protobuf.inquiryOrder.`InquiryOrderInfo$OrderStatus`

/** A region of the app's canton table (assets/sytador.db, support_region): parentId 0 = a province. */
class Region(val id: Int, val name: String, val parentId: Int)

/** A find-car request: whose it is, the model it asks for, and what the app is answered. */
class Inquiry(val userId: Int, val modelId: Int?, var info: InquiryOrderInfo)

class PublishData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf("files", "carSupport", "productSupport", "modelDetail", "region", "inquiry")

        /** "a, b, c" as a list. */
        private fun list(text: String?): List<String> =
            text?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

        /** "name #hex #hex" as ColorInfo. */
        fun color(text: String?): ColorInfo? = text?.trim()?.takeIf { it.isNotEmpty() }?.split(Regex("\\s+"))?.let {
            ColorInfo(it.first(), it.drop(1))
        }

        /** "name #hex; name #hex" as a list of ColorInfo. */
        private fun colors(text: String?): List<ColorInfo> = text?.split(";")?.mapNotNull { color(it) } ?: emptyList()
    }

    /** car.base.support: spec names, colour schemes, emission standards, components. */
    val carSupport: List<CarBaseSupportItem> = data.sections("carSupport").map { s ->
        CarBaseSupportItem(s.enum<CarBaseSupportType>("type") ?: s.bad("type"), list(s.str("list")))
    }

    /** car.product.user.baseSupport: procedures, invoice periods, guarantees, delivery times. */
    val productSupport: List<CarProductBaseSupportItem> = data.sections("productSupport").map { s ->
        CarProductBaseSupportItem(s.enum<CarProductBaseSupportType>("type") ?: s.bad("type"), list(s.str("list")))
    }

    /** The details of a model (colours, emission standard, ...) beyond CarData's brief, by model id. */
    private val modelDetails: Map<Int, Section> = data.sections("modelDetail").associateBy { it.int("modelId") ?: it.bad("modelId") }

    val regions: Map<Int, Region> = data.sections("region").associate { s ->
        val id = s.int("id") ?: s.bad("id")
        id to Region(id, s.required("name"), s.int("parentId") ?: 0)
    }

    val inquiries: MutableList<Inquiry> = data.sections("inquiry").map { s ->
        Inquiry(
            s.int("user") ?: s.bad("user"), s.int("modelId"),
            InquiryOrderInfo(
                s.required("id"), data.cars.model(s.int("modelId"))?.info?.name, data.cars.model(s.int("modelId"))?.info?.guidePriceMin,
                s.str("specName"), s.str("delivery"), color(s.str("outerColor")), color(s.str("innerColor")),
                regions[s.int("targetRegionId")]?.name, s.str("comment"), s.long("orderDate"),
                s.enum<`InquiryOrderInfo$OrderStatus`>("status") ?: `InquiryOrderInfo$OrderStatus`.Waiting, s.long("deadline"),
                s.str("orderTypeName")
            )
        )
    }.toMutableList()

    /** Where uploaded files are served ([files] url), e.g. http://127.0.0.1:PORT/files. */
    val filesUrl: String = data.sections("files").singleOrNull()?.required("url") ?: throw IllegalArgumentException("seed: needs exactly one [files]")

    /** Uploaded files by the URL path they are served at. */
    val files: MutableMap<String, ByteArray> = LinkedHashMap()

    private var lastNumber = 0

    /** A new id with the prefix, numbered after the seed's (P1007 -> P1008, ...). */
    fun newId(prefix: String): String {
        val used = (data.cars.products.map { it.id } + inquiries.map { it.info.id })
            .mapNotNull { it?.drop(1)?.toIntOrNull() }
        lastNumber = maxOf(lastNumber, used.maxOrNull() ?: 1000) + 1
        return prefix + lastNumber
    }

    /** car.model.detail: CarData's model and the details of its seed [modelDetail], or null for an unknown model. */
    fun modelInfo(id: Int?): CarModelInfo? {
        val model = data.cars.model(id)?.info ?: return null
        val d = modelDetails[id]
        return CarModelInfo(
            model.id, model.name, model.guidePriceMin, model.guidePriceMax, model.specType, d?.str("specName"),
            colors(d?.str("outerColors")), colors(d?.str("innerColors")), d?.str("energy"), d?.str("drive"),
            d?.str("environmental"), d?.str("protection"), d?.str("gearbox"), d?.str("structure"), d?.str("components")
        )
    }

    /** The file served at [path], if one was uploaded there. */
    fun file(path: String): ByteArray? = files[path]
}
