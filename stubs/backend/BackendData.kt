// Stand-in for the app's backend, which can't be had here: the server's data, kept in memory and
// filled from the plain-text seed file (stubs/backend/seed.txt, format described at its top).
package backend

import com.sytador.protobuf.cooperation.CooperationInfo
import com.sytador.protobuf.cooperation.`CooperationInfo$SupportType`
import com.sytador.protobuf.cooperation.Gender
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.protobuf.cooperation.UserInfo
import com.sytador.protobuf.cooperation.UserRole
import com.sytador.protobuf.support.AdvertInfo
import com.sytador.protobuf.support.`AdvertInfo$LinkType`
import com.sytador.protobuf.support.GlobalSetting
import com.sytador.protobuf.support.VersionInfo
import com.sytador.protobuf.support.`VersionInfo$UpdateMode`
import java.security.SecureRandom

/** One "[name]" record of the seed file: its "key = value" lines. */
class Section(val name: String, val line: Int, val values: Map<String, String>) {
    fun str(key: String): String? = values[key]

    fun int(key: String): Int? = values[key]?.takeIf { it.isNotEmpty() }?.let { it.toIntOrNull() ?: bad(key) }

    fun long(key: String): Long? = values[key]?.takeIf { it.isNotEmpty() }?.let { it.toLongOrNull() ?: bad(key) }

    fun bool(key: String): Boolean? = when (values[key]) {
        null, "" -> null
        "true" -> true
        "false" -> false
        else -> bad(key)
    }

    fun required(key: String): String = values[key]?.takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("seed: [$name] at line $line lacks $key")

    /** An enum constant by its name, e.g. userRole = Manager. */
    inline fun <reified E : Enum<E>> enum(key: String): E? =
        values[key]?.takeIf { it.isNotEmpty() }?.let { v -> enumValues<E>().find { it.name == v } ?: bad(key) }

    fun bad(key: String): Nothing =
        throw IllegalArgumentException("seed: [$name] at line $line: bad value of $key: ${values[key]}")

    companion object {
        /** Parses the seed text; ${server} in it is replaced by [serverUrl]. */
        fun parse(text: String, serverUrl: String): List<Section> {
            val sections = mutableListOf<Section>()
            var name: String? = null
            var start = 0
            var values = LinkedHashMap<String, String>()
            text.replace("\${server}", serverUrl).lines().forEachIndexed { index, raw ->
                val line = raw.trim()
                when {
                    line.isEmpty() || line.startsWith("#") -> Unit
                    line.startsWith("[") && line.endsWith("]") -> {
                        name?.let { sections += Section(it, start, values) }
                        name = line.substring(1, line.length - 1).trim()
                        start = index + 1
                        values = LinkedHashMap()
                    }
                    '=' in line && name != null ->
                        values[line.substringBefore('=').trim()] = line.substringAfter('=').trim()
                    else -> throw IllegalArgumentException("seed: line ${index + 1} is neither [section] nor key = value: $raw")
                }
            }
            name?.let { sections += Section(it, start, values) }
            return sections
        }
    }
}

/** A seed user: the password the login checks and the UserInfo the app gets. */
class User(var password: String, var info: UserInfo) {
    val id: Int get() = info.userId
    val mobile: String? get() = info.mobile
}

/** A seed advert and the position (SingleString of support.app.adverts) it is shown at. */
class Advert(val position: String, val info: AdvertInfo) {
    fun showingAt(now: Long): Boolean =
        (info.startTime ?: 0L).let { it == 0L || it <= now } && (info.endTime ?: 0L).let { it == 0L || now <= it }
}

/** A token the server handed out: whose it is and until when it holds. */
class Session(val userId: Int, val token: String, val expiresAt: Long)

/**
 * All the server knows. Handlers read and change it under the server's lock; tests may read it
 * (e.g. [lastVerifyCode]) or change it for their own calls.
 */
class BackendData(seedText: String, val serverUrl: String) {
    private val sections = Section.parse(seedText, serverUrl)

    init {
        val known = setOf("app", "settings", "version", "user", "advert") + CarData.SECTIONS + OrderData.SECTIONS +
            PublishData.SECTIONS + WalletData.SECTIONS + MyData.SECTIONS
        sections.find { it.name !in known }?.let {
            throw IllegalArgumentException("seed: unknown section [${it.name}] at line ${it.line}")
        }
    }

    private fun single(name: String): Section = sections.singleOrNull { it.name == name }
        ?: throw IllegalArgumentException("seed: needs exactly one [$name]")

    private val app = single("app")
    val appKey: String = app.required("appKey")
    val appVersion: String = app.required("appVersion")
    val appSecret: String = app.required("appSecret")
    var apiEncryptedMode: Int = app.int("apiEncryptedMode") ?: 0
    var tokenLifetimeMs: Long = (app.long("tokenLifetimeHours") ?: 168L) * 3_600_000L

    /** The [settings] section: the URLs and phone numbers of GlobalSetting. */
    val settings: Section = single("settings")

    var version: VersionInfo = single("version").let { s ->
        VersionInfo(
            s.required("versionName"), s.int("versionCode"), s.str("comment"), s.bool("isRequired"),
            s.str("updateUrl"), s.enum<`VersionInfo$UpdateMode`>("mode")
        )
    }

    val users: MutableList<User> = sections.filter { it.name == "user" }.map { s ->
        val cooperation = CooperationInfo(
            s.int("cooperation.id"), s.enum<`CooperationInfo$SupportType`>("cooperation.supportType"),
            s.str("cooperation.companyType"), s.str("cooperation.fullName"), s.str("cooperation.shortName"),
            s.int("cooperation.provinceId"), s.str("cooperation.provinceName"), s.int("cooperation.cityId"),
            s.str("cooperation.cityName"), s.str("cooperation.region"), s.str("cooperation.address"),
            s.str("cooperation.contactTel"), s.int("cooperation.creditScore"), s.str("cooperation.creditLevelCode"),
            s.str("cooperation.creditLevelName"), s.bool("cooperation.doubleRoleStatus"),
            s.bool("cooperation.collectAccountStatus")
        )
        User(
            s.required("password"),
            UserInfo(
                s.required("userId").toIntOrNull() ?: s.bad("userId"), s.str("accountName"), s.bool("supers"),
                s.enum<UserRole>("userRole"), s.str("userName"), s.enum<Gender>("gender"), s.str("headIcon"),
                s.str("mobile"), s.str("email"), s.str("comment"), cooperation
            )
        )
    }.toMutableList()

    val adverts: MutableList<Advert> = sections.filter { it.name == "advert" }.map { s ->
        Advert(
            s.required("position"),
            AdvertInfo(
                s.int("id"), s.str("name"), s.str("imageUrl"), s.int("imageWidth"), s.int("imageHeight"),
                s.enum<`AdvertInfo$LinkType`>("linkType"), s.str("linkUrl"), s.long("startTime"), s.long("endTime")
            )
        )
    }.toMutableList()

    /** The seed sections named [name], in file order. */
    fun sections(name: String): List<Section> = sections.filter { it.name == name }

    // each part of the data, filled from its own sections (its own seed file, seed-*.txt)
    val cars = CarData(this)
    val orders = OrderData(this)
    val publish = PublishData(this)
    val wallet = WalletData(this)
    val my = MyData(this)

    /** Access tokens handed out, by token. */
    val sessions: MutableMap<String, Session> = LinkedHashMap()

    /** The push client id each user last sent (support.device.updateDeviceToken: [clientId, "", platform]). */
    val deviceTokens: MutableMap<Int, List<String>> = LinkedHashMap()

    /** Verify codes made, by phone number, and the last one made. */
    val verifyCodes: MutableMap<String, String> = LinkedHashMap()
    var lastVerifyCode: String? = null

    private val random = SecureRandom()

    fun globalSetting(): GlobalSetting = GlobalSetting(
        apiEncryptedMode, settings.str("aboutUsWebUrl"), settings.str("helpWebUrl"),
        settings.str("customerServiceTel"), settings.str("refitServiceTel"), settings.str("lawTermsWebUrl"),
        settings.str("joinNoteWebUrl"), settings.str("riskNoteWebUrl"), settings.str("supplierTermsWebUrl")
    )

    fun user(id: Int): User? = users.find { it.id == id }

    /** A fresh token for the user, remembered until it expires. */
    fun newAuth(userId: Int, now: Long): UserAuth {
        sessions.values.removeIf { it.expiresAt < now }
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val session = Session(userId, token, now + tokenLifetimeMs)
        sessions[token] = session
        return UserAuth(userId, token, session.expiresAt)
    }

    /** The live session of a token, or null; a userId other than 0 must be the token's user. */
    fun session(token: String?, userId: Int?, now: Long): Session? =
        sessions[token ?: ""]?.takeIf { it.expiresAt >= now && (userId == null || userId == 0 || userId == it.userId) }

    /** A new six-digit verify code for the phone, remembered for the check. */
    fun newVerifyCode(phone: String): String =
        (100000 + random.nextInt(900000)).toString().also {
            verifyCodes[phone] = it
            lastVerifyCode = it
        }
}
