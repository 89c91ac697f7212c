// Stand-in for the app's backend, which can't be had here: the My tab's data (profile, addresses, messages, logistics quotes),
// kept in memory and filled from its seed sections (stubs/backend/seed-my.txt).
package backend

import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.protobuf.cooperation.UserNotifyItem
import com.sytador.protobuf.cooperation.`UserNotifyItem$LinkType`
import com.sytador.protobuf.cooperation.UserNotifyType
import com.sytador.protobuf.shipment.ShipmentPathInfo
import com.sytador.protobuf.support.PushMessage

/** A pick-up address (cooperation.storage.*) and the user it belongs to. */
class Address(val userId: Int, var storage: CooperationStorage)

/** A notification for a user; [isNew] until cooperation.notify.readNotify. */
class Notify(val userId: Int, val item: UserNotifyItem) {
    var isNew: Boolean = item.isNew ?: true

    val info: UserNotifyItem get() = item.newBuilder().isNew(isNew).build()
}

/** A shipment service whose quote grows with the distance between two cities. */
class Carrier(
    val id: Int, val name: String, val basePrice: Long, val pricePerKmMin: Long, val pricePerKmMax: Long,
    val kmPerDay: Int, val comment: String?
)

class MyData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf("address", "notify", "carrier", "recommendPath")

        /** Road distance is taken as the great-circle distance times this. */
        const val ROAD_FACTOR = 1.3
    }

    val addressList: MutableList<Address> = data.sections("address").map { s ->
        Address(
            s.int("userId") ?: s.bad("userId"),
            CooperationStorage(
                s.int("id") ?: s.bad("id"), s.str("name"), s.int("provinceId"), s.int("cityId"), s.int("countyId"),
                s.str("mergeRegion"), s.str("address"), s.str("mainContactPerson"), s.str("mainContactPhone"),
                s.str("secondContactPerson"), s.str("secondContactPhone")
            )
        )
    }.toMutableList()

    private var lastAddressId = addressList.maxOfOrNull { it.storage.id } ?: 0

    /** A new address id, above every id handed out before. */
    fun newAddressId(): Int = ++lastAddressId

    /** The pick-up addresses of the user (cooperation.storage.list), in the order they were added. */
    fun addresses(userId: Int): List<CooperationStorage> = addressList.filter { it.userId == userId }.map { it.storage }

    val notifications: MutableList<Notify> = data.sections("notify").map { s ->
        Notify(
            s.int("userId") ?: s.bad("userId"),
            UserNotifyItem(
                s.int("id") ?: s.bad("id"), s.str("title"), s.str("content"), s.enum<UserNotifyType>("notifyType"),
                s.bool("isNew") ?: true, s.long("createTime"), s.enum<`UserNotifyItem$LinkType`>("linkType"), s.str("linkUrl")
            )
        )
    }.toMutableList()

    /** A push message as the push server sends it through Getui (PushManager.deliverTransmitMessage): its bytes as hex text. */
    fun pushPayload(message: PushMessage): ByteArray =
        message.encode().joinToString("") { "%02x".format(it) }.toByteArray(Charsets.UTF_8)

    /** The feedback texts sent (support.app.feedback), with the user who sent each. */
    val feedback: MutableList<Pair<Int, String>> = mutableListOf()

    /** Pictures uploaded (cooperation.user.uploadHeadIcon), by the path under which the server serves them. */
    val pictures: MutableMap<String, ByteArray> = LinkedHashMap()

    val carriers: List<Carrier> = data.sections("carrier").map { s ->
        Carrier(
            s.int("id") ?: s.bad("id"), s.required("name"), s.long("basePrice") ?: 0L, s.long("pricePerKmMin") ?: s.bad("pricePerKmMin"),
            s.long("pricePerKmMax") ?: s.bad("pricePerKmMax"), s.int("kmPerDay") ?: s.bad("kmPerDay"), s.str("comment")
        )
    }

    /** The city pairs shown on the logistics tab (shipment.path.recommend). */
    val recommendPaths: List<Pair<Int, Int>> = data.sections("recommendPath").map { s ->
        (s.int("fromCityId") ?: s.bad("fromCityId")) to (s.int("toCityId") ?: s.bad("toCityId"))
    }

    /**
     * The quotes of each carrier from one city to another (shipment.path.find): the road distance
     * from the cities' places, a base price plus a price per km (rounded to whole yuan), and the
     * days on the road. No quote when either city is unknown.
     */
    fun quotes(fromCityId: Int, toCityId: Int): List<ShipmentPathInfo> {
        val from = data.cars.cities.find { it.id == fromCityId } ?: return emptyList()
        val to = data.cars.cities.find { it.id == toCityId } ?: return emptyList()
        val km = Math.round(greatCircleKm(from.latitude, from.longitude, to.latitude, to.longitude) * ROAD_FACTOR).toInt()
        fun yuan(fen: Long) = (fen + 50) / 100 * 100
        return carriers.map { c ->
            ShipmentPathInfo(
                fromCityId * 100_000 + toCityId * 10 + c.id, "${from.name}-${to.name} ${c.name}", from.id, from.name, to.id, to.name,
                km, maxOf(1, (km + c.kmPerDay - 1) / c.kmPerDay), yuan(c.basePrice + c.pricePerKmMin * km),
                yuan(c.basePrice + c.pricePerKmMax * km), c.comment
            )
        }
    }

    private fun greatCircleKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val p1 = Math.toRadians(lat1)
        val p2 = Math.toRadians(lat2)
        val a = Math.pow(Math.sin((p2 - p1) / 2), 2.0) +
            Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2.0)
        return 6371.0 * 2 * Math.asin(Math.sqrt(a))
    }
}
