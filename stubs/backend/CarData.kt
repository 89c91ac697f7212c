// Stand-in for the app's backend, which can't be had here: the car sources (brands, series, models, car products, favourites) and their handlers,
// kept in memory and filled from its seed sections (stubs/backend/seed-cars.txt).
package backend

import com.sytador.protobuf.car.CarBrand
import com.sytador.protobuf.car.CarModelBrief
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`
import com.sytador.protobuf.car.CarSeries
import com.sytador.protobuf.car.ColorInfo
import com.sytador.protobuf.car.InvoiceType

/** A seed brand and where it is listed (car.brand.recommend, car.brand.hot). */
class Brand(val info: CarBrand, val recommend: Boolean, val hot: Boolean)

/** A seed series and its brand. */
class Series(val brandId: Int, val info: CarSeries)

/** A seed city (support.location.pointToCity) and where it lies. */
class City(val id: Int, val name: String, val provinceId: Int, val provinceName: String, val longitude: Double, val latitude: Double)

/** A seed model and its series. */
class Model(val seriesId: Int, val info: CarModelBrief)

class CarData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf("brand", "series", "model", "product", "city")

        /** "name #hex #hex" as ColorInfo, e.g. outerColor = 珍珠白 #F8F8F8. */
        private fun color(text: String?): ColorInfo? = text?.takeIf { it.isNotBlank() }?.trim()?.split(Regex("\\s+"))?.let {
            ColorInfo(it.first(), it.drop(1))
        }
    }

    /** When the brand, series and model lists last changed (CarBrandList.timestamp and the like). */
    var listsChangedAt: Long = 1_500_000_000_000L

    val brands: MutableList<Brand> = data.sections("brand").map { s ->
        Brand(
            CarBrand(s.int("id") ?: s.bad("id"), s.required("name"), s.str("iconUrl"), s.str("group"), s.int("specType") ?: 0),
            s.bool("recommend") ?: false, s.bool("hot") ?: false
        )
    }.toMutableList()

    val series: MutableList<Series> = data.sections("series").map { s ->
        Series(s.int("brandId") ?: s.bad("brandId"), CarSeries(s.int("id") ?: s.bad("id"), s.required("name"), s.str("group"), s.int("specType") ?: 0))
    }.toMutableList()

    val models: MutableList<Model> = data.sections("model").map { s ->
        Model(
            s.int("seriesId") ?: s.bad("seriesId"),
            CarModelBrief(s.int("id") ?: s.bad("id"), s.required("name"), s.long("guidePriceMin"), s.long("guidePriceMax"), s.str("group"), s.str("specType"))
        )
    }.toMutableList()

    /** The car products, market and own, in seed order (newest last). */
    val products: MutableList<CarProductInfo> = data.sections("product").map { s ->
        val pictures = s.str("pictures")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        CarProductInfo(
            s.required("id"), s.required("name"), pictures.size, s.str("iconUrl") ?: pictures.firstOrNull(), s.str("specName"),
            s.str("deliveryType"), color(s.str("outerColor")), color(s.str("innerColor")), s.int("provinceId"),
            s.str("provinceName"), s.int("cityId"), s.str("cityName"), s.str("saleRegion"), s.str("procedure"),
            s.str("guarantees"), s.long("guidePrice"), s.long("salePrice"), s.str("components"), s.long("shelfTime"),
            s.str("environmental"), s.str("protection"), s.str("supplement"), pictures,
            s.enum<`CarProductInfo$CarProductStatus`>("status") ?: `CarProductInfo$CarProductStatus`.Normal,
            s.enum<InvoiceType>("invoiceType"), s.int("modelId"), s.str("statusComment"), s.str("bill"), false,
            s.int("saleRegionId"), s.str("serialNumber"), s.str("specType"), s.str("storageName")
        )
    }.toMutableList()

    /** The seller (user id) of each product, by product id. */
    private val sellers: MutableMap<String, Int> = data.sections("product").associate { s ->
        s.required("id") to (s.int("seller") ?: s.bad("seller"))
    }.toMutableMap()

    /** Products on the recommended lists (car.product.topRecommend.list, car.product.allRecommend.list). */
    val recommended: MutableSet<String> = data.sections("product").filter { it.bool("recommend") == true }
        .map { it.required("id") }.toMutableSet()

    val cities: List<City> = data.sections("city").map { s ->
        City(
            s.int("id") ?: s.bad("id"), s.required("name"), s.int("provinceId") ?: s.bad("provinceId"), s.required("provinceName"),
            s.required("longitude").toDoubleOrNull() ?: s.bad("longitude"), s.required("latitude").toDoubleOrNull() ?: s.bad("latitude")
        )
    }

    /** Users who applied for the double role (cooperation.doubleRole.apply). */
    val supplierApplications: MutableSet<Int> = LinkedHashSet()

    /** Each user's favourite product ids, the latest added first. */
    val favorites: MutableMap<Int, MutableList<String>> = LinkedHashMap()

    fun product(id: String?): CarProductInfo? = products.find { it.id == id }

    /** The user id of the product's seller. */
    fun sellerOf(id: String?): Int? = sellers[id]

    /** Adds a product sold by [sellerId] (or replaces the one with its id). */
    fun putProduct(info: CarProductInfo, sellerId: Int) {
        val index = products.indexOfFirst { it.id == info.id }
        if (index >= 0) products[index] = info else products += info
        sellers[info.id] = sellerId
    }

    fun model(id: Int?): Model? = models.find { it.info.id == id }

    fun seriesOf(modelId: Int?): Series? = model(modelId)?.let { m -> series.find { it.info.id == m.seriesId } }

    fun brandOf(modelId: Int?): Brand? = seriesOf(modelId)?.let { s -> brands.find { it.info.id == s.brandId } }
}
