// Stand-in for the app's backend, which can't be had here: the handlers of car sources, brands, car details and favourites
// (PROTOCOL.md §2 gives each method's request and response types).
package backend

import com.sytador.protobuf.car.CarBrandList
import com.sytador.protobuf.car.CarModelBriefList
import com.sytador.protobuf.car.CarModelForFilter
import com.sytador.protobuf.car.CarProductInBrandForm
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarProductSearchForm
import com.sytador.protobuf.car.CarProductSortType
import com.sytador.protobuf.car.CarSeriesList
import com.sytador.protobuf.car.CarTopRecommendForm
import com.sytador.protobuf.car.FiltersInBrandRefreshForm
import com.sytador.protobuf.car.FiltersInBrandRefreshResult
import com.sytador.protobuf.car.FiltersInSearchRefreshForm
import com.sytador.protobuf.car.FiltersInSearchRefreshResult
import com.sytador.protobuf.car.RegionForFilter
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.support.PointToCityForm
import com.sytador.protobuf.support.PointToCityResult

/** What a list's "spec" filter picks: the brand for the China-spec list (its filter is named 品牌), else specName. */
private typealias SpecKey = (CarData, CarProductInfo) -> String?

object CarHandlers {
    /** The conditions of a product list (CarProductSearchForm, CarProductInBrandForm and their filter forms); null or empty = any. */
    private class Query(
        val keyword: String? = null, val specName: String? = null, val color: String? = null, val regionId: Int? = null,
        val seriesId: Int? = null, val modelId: Int? = null
    )

    /** The market's products (on sale) of one list, before the conditions. */
    private fun market(c: Call, pick: (CarProductInfo) -> Boolean): List<CarProductInfo> =
        c.data.cars.products.filter { it.status == `CarProductInfo$CarProductStatus`.Normal && pick(it) }

    private val bySpecName: SpecKey = { _, p -> p.specName }

    private fun CarData.matches(p: CarProductInfo, q: Query, skip: String? = null, spec: SpecKey = bySpecName): Boolean {
        val series = seriesOf(p.modelId)
        return (q.keyword.isNullOrEmpty() || listOfNotNull(p.name, series?.info?.name, brandOf(p.modelId)?.info?.name)
            .any { it.contains(q.keyword, ignoreCase = true) }) &&
            (skip == "spec" || q.specName.isNullOrEmpty() || spec(this, p) == q.specName) &&
            (skip == "color" || q.color.isNullOrEmpty() || p.outerColor?.colorName == q.color) &&
            (skip == "region" || q.regionId == null || q.regionId == 0 || p.provinceId == q.regionId || p.cityId == q.regionId) &&
            (q.seriesId == null || q.seriesId == 0 || series?.info?.id == q.seriesId) &&
            (skip == "model" || q.modelId == null || q.modelId == 0 || p.modelId == q.modelId)
    }

    private fun distance(c: Call, p: CarProductInfo, longitude: Double?, latitude: Double?): Double {
        val city = c.data.cars.cities.find { it.id == p.cityId } ?: return Double.MAX_VALUE
        if (longitude == null || latitude == null) return Double.MAX_VALUE
        return Math.hypot(city.longitude - longitude, city.latitude - latitude)
    }

    private fun sorted(c: Call, list: List<CarProductInfo>, sort: CarProductSortType?, longitude: Double?, latitude: Double?) =
        when (sort) {
            CarProductSortType.PriceDesc -> list.sortedByDescending { it.salePrice ?: 0L }
            CarProductSortType.PriceAsc -> list.sortedBy { it.salePrice ?: 0L }
            CarProductSortType.DistanceAsc -> list.sortedBy { distance(c, it, longitude, latitude) }
            CarProductSortType.DistanceDesc -> list.sortedByDescending { distance(c, it, longitude, latitude) }
            else -> list.sortedByDescending { it.shelfTime ?: 0L }
        }

    /** Page [index] (from 1) of [size] items; queryCount is the number of pages (at least 1). */
    private fun page(list: List<CarProductInfo>, size: Int?, index: Int?): CarProductPagingResult {
        val querySize = size?.takeIf { it > 0 } ?: 20
        val queryIndex = index?.takeIf { it > 0 } ?: 1
        val pages = maxOf(1, (list.size + querySize - 1) / querySize)
        return CarProductPagingResult(list.size, pages, querySize, queryIndex, list.drop((queryIndex - 1) * querySize).take(querySize))
    }

    private fun searchList(spec: SpecKey = bySpecName, pick: (CarProductInfo) -> Boolean): Handler = { c ->
        val f = c.request(CarProductSearchForm.ADAPTER)
        val q = Query(f.keyword, f.specName, f.outerColorScheme, f.regionId)
        page(sorted(c, market(c, pick).filter { c.data.cars.matches(it, q, spec = spec) }, f.sortType, f.longitude, f.latitude), f.querySize, f.queryIndex)
    }

    /** Counts by value of the products matching every condition but the counted one. */
    private fun counts(list: List<CarProductInfo>, key: (CarProductInfo) -> String?): Map<String, Int> =
        list.mapNotNull(key).groupingBy { it }.eachCount()

    private fun regions(list: List<CarProductInfo>): List<RegionForFilter> =
        list.filter { it.provinceId != null }.groupBy { it.provinceId!! }
            .map { (id, products) -> RegionForFilter(id, products.first().provinceName, products.size) }

    private fun searchFilters(spec: SpecKey = bySpecName, pick: (CarProductInfo) -> Boolean): Handler = { c ->
        val f = c.request(FiltersInSearchRefreshForm.ADAPTER)
        val q = Query(f.keyword, f.specName, f.outerColorScheme, f.regionId)
        val cars = c.data.cars
        val all = market(c, pick)
        FiltersInSearchRefreshResult(
            counts(all.filter { cars.matches(it, q, "spec", spec) }) { spec(cars, it) },
            counts(all.filter { cars.matches(it, q, "color", spec) }) { it.outerColor?.colorName },
            regions(all.filter { cars.matches(it, q, "region", spec) })
        )
    }

    private val china: (CarProductInfo) -> Boolean = { it.specType == "China" }
    private val import: (CarProductInfo) -> Boolean = { it.specType == "Import" }
    private val byBrand: SpecKey = { cars, p -> cars.brandOf(p.modelId)?.info?.name }

    /** ListLong[..., cached total, cached timestamp] asks for a list the app keeps; null = "not modified". */
    private fun <T> unlessCached(request: List<Long>, total: Int, timestamp: Long, answer: () -> T): T? =
        if (request.size >= 2 && request[request.size - 2] == total.toLong() && request.last() == timestamp) null else answer()

    val all: Map<String, Handler> = mapOf(
        "car.brand.recommend" to { c ->
            val brands = c.data.cars.brands.filter { it.recommend }.map { it.info }
            CarBrandList(brands, brands.size, c.data.cars.listsChangedAt)
        },

        "car.brand.hot" to { c ->
            val brands = c.data.cars.brands.filter { it.hot }.map { it.info }
            CarBrandList(brands, brands.size, c.data.cars.listsChangedAt)
        },

        "car.brand.list" to { c ->
            val cars = c.data.cars
            unlessCached(c.request(ListLong.ADAPTER).list, cars.brands.size, cars.listsChangedAt) {
                CarBrandList(cars.brands.map { it.info }, cars.brands.size, cars.listsChangedAt)
            }
        },

        // ListLong[brandId, cached total, cached timestamp]
        "car.seriesInBrand.list" to { c ->
            val request = c.request(ListLong.ADAPTER).list
            val cars = c.data.cars
            val series = cars.series.filter { it.brandId.toLong() == request.firstOrNull() }.map { it.info }
            unlessCached(request, series.size, cars.listsChangedAt) { CarSeriesList(series, series.size, cars.listsChangedAt) }
        },

        // ListLong[seriesId, cached total, cached timestamp]
        "car.modelBriefInSeries.list" to { c ->
            val request = c.request(ListLong.ADAPTER).list
            val cars = c.data.cars
            val models = cars.models.filter { it.seriesId.toLong() == request.firstOrNull() }.map { it.info }
            unlessCached(request, models.size, cars.listsChangedAt) { CarModelBriefList(models, models.size, cars.listsChangedAt) }
        },

        "car.product.specChina.list" to searchList(byBrand, china),
        "car.product.filtersInSpecChina.refresh" to searchFilters(byBrand, china),
        "car.product.specImport.list" to searchList(pick = import),
        "car.product.filtersInSpecImport.refresh" to searchFilters(pick = import),
        "car.product.allRecommend.list" to { c -> searchList { it.id in c.data.cars.recommended }(c) },
        "car.product.filtersInRecommend.refresh" to { c -> searchFilters { it.id in c.data.cars.recommended }(c) },
        "car.product.search.list" to searchList { true },
        "car.product.filtersInSearch.refresh" to searchFilters { true },

        "car.product.inBrand.list" to { c ->
            val f = c.request(CarProductInBrandForm.ADAPTER)
            val q = Query(f.keyword, null, f.outerColorScheme, f.regionId, f.seriesId, f.modelId)
            page(sorted(c, market(c) { c.data.cars.matches(it, q) }, f.sortType, f.longitude, f.latitude), f.querySize, f.queryIndex)
        },

        "car.product.filtersInBrand.refresh" to { c ->
            val f = c.request(FiltersInBrandRefreshForm.ADAPTER)
            val q = Query(f.keyword, null, f.outerColorScheme, f.regionId, f.seriesId, f.modelId)
            val cars = c.data.cars
            val all = market(c) { true }
            val byModel = all.filter { cars.matches(it, q, "model") }.groupBy { it.modelId }
            FiltersInBrandRefreshResult(
                byModel.mapNotNull { (id, products) ->
                    cars.model(id)?.info?.let { CarModelForFilter(it.id, it.name, it.guidePriceMin, it.guidePriceMax, it.group, products.size) }
                },
                counts(all.filter { cars.matches(it, q, "color") }) { it.outerColor?.colorName },
                regions(all.filter { cars.matches(it, q, "region") })
            )
        },

        "car.product.topRecommend.list" to { c ->
            val f = c.request(CarTopRecommendForm.ADAPTER)
            page(sorted(c, market(c) { it.id in c.data.cars.recommended }, null, null, null), f.querySize, f.queryIndex)
        },

        "car.product.detail" to { c ->
            val id = c.request(SingleString.ADAPTER).value
            val product = c.data.cars.product(id) ?: throw ApiError("TOAST_ERROR", "车源不存在")
            product.newBuilder().isFollowed(id in c.data.cars.favorites[c.user.id].orEmpty()).build()
        },

        "car.user.favoriteLog.create" to { c ->
            val id = c.request(SingleString.ADAPTER).value
            if (c.data.cars.product(id) == null) throw ApiError("TOAST_ERROR", "车源不存在")
            c.data.cars.favorites.getOrPut(c.user.id) { mutableListOf() }.apply {
                remove(id)
                add(0, id!!)
            }
            null
        },

        "car.user.favoriteLog.remove" to { c ->
            val ids = c.request(ListString.ADAPTER).list
            c.data.cars.favorites[c.user.id]?.removeAll(ids)
            null
        },

        "car.product.userFavorite.list" to { c ->
            val f = c.request(CarTopRecommendForm.ADAPTER)
            val cars = c.data.cars
            page(cars.favorites[c.user.id].orEmpty().mapNotNull { cars.product(it)?.newBuilder()?.isFollowed(true)?.build() },
                f.querySize, f.queryIndex)
        },

        // The city named by the location SDK, else the seed city nearest to the point.
        "support.location.pointToCity" to { c ->
            val f = c.request(PointToCityForm.ADAPTER)
            val cities = c.data.cars.cities
            val city = cities.find { !f.cityName.isNullOrEmpty() && it.name.removeSuffix("市") == f.cityName.removeSuffix("市") }
                ?: if (f.longitude == null || f.latitude == null) null
                else cities.minByOrNull { Math.hypot(it.longitude - f.longitude, it.latitude - f.latitude) }
            if (city == null) throw ApiError("TOAST_ERROR", "无法定位到城市")
            PointToCityResult(city.provinceId, city.provinceName, city.id, city.name)
        },

        "cooperation.doubleRole.apply" to { c ->
            c.data.cars.supplierApplications += c.user.id
            null
        }
    )
}
