// Stand-in for the app's backend, which can't be had here: a small HTTP server on the loopback
// that speaks the app's protocol (PROTOCOL.md §1 and the transport contract) and answers from the
// data in BackendData, filled from stubs/backend/seed.txt.
package backend

import com.squareup.wire.Message
import com.sytador.protobuf.RequestBase
import com.sytador.protobuf.RespondBase
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import okio.ByteString
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Adler32

/**
 * POST the request frame to [apiServer]:
 * int64 random seed, int64 Adler32 of the body, int16 sign length, the sign (uppercase hex MD5),
 * then the body: RequestBase, as it is (header bt: 0) or deflated and AES-encrypted (bt: 1).
 * Headers appKey, appVersion, protocolVersion, nonceStr, timestamp and bt carry the signed values.
 * The answer: header bt (the request's mode), then int64 sent at, int64 received at (server ms),
 * int16 length + UTF-8 message (""), then RespondBase in that mode.
 */
class BackendServer(private val seedText: String = defaultSeedText()) {
    /** The handlers by method name; a test may add or replace one before its calls. */
    val handlers: MutableMap<String, Handler> = LinkedHashMap(Handlers.all)

    /** How long each call waits before it is answered, as over a network; calls wait side by side. */
    var answerDelayMs = 0L

    /** Calls being served, and when the last one ended. */
    private val serving = AtomicInteger()
    @Volatile private var lastEnd = 0L

    /** Whether no call is being served and none ended in the last [ms] (a test waits for this when it ends). */
    fun quietFor(ms: Long) = serving.get() == 0 && System.currentTimeMillis() - lastEnd >= ms

    /** The server's data; there once [start] has run. */
    lateinit var data: BackendData
        private set

    /** Prints each call (method and answer code) to stdout. */
    var verbose = false

    /** A clock the tests may move; the server's time in ms. */
    var clock: () -> Long = System::currentTimeMillis

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("server not started")

    /** http://127.0.0.1:PORT */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** The URL the app posts to: http://127.0.0.1:PORT/gateway/api */
    val apiServer: String get() = "$baseUrl$API_PATH"

    /** Binds a free loopback port, loads the seed and starts serving; returns this. */
    fun start(): BackendServer {
        check(server == null) { "already started" }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server = http
        data = BackendData(seedText, baseUrl)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { exchange ->
            serving.incrementAndGet()
            try {
                serve(exchange)
            } finally {
                exchange.close()
                lastEnd = System.currentTimeMillis()
                serving.decrementAndGet()
            }
        }
        http.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun serve(exchange: HttpExchange) {
        // the pictures uploaded to the server (a user's head icon), by their path
        // and the car pictures uploaded with car.product.user.uploadFiles
        val uploaded = synchronized(data) { data.my.pictures[exchange.requestURI.path] ?: data.publish.file(exchange.requestURI.path) }
        if (uploaded != null && exchange.requestMethod == "GET") {
            exchange.sendResponseHeaders(200, uploaded.size.toLong())
            exchange.responseBody.write(uploaded)
            return
        }
        // the pictures of the seed data (car pictures, brand icons, adverts): one plain placeholder image
        if (exchange.requestURI.path.startsWith("/images/") && exchange.requestMethod == "GET") {
            exchange.responseHeaders.set("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, PLACEHOLDER_PNG.size.toLong())
            exchange.responseBody.write(PLACEHOLDER_PNG)
            return
        }
        if (exchange.requestURI.path != API_PATH) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        if (exchange.requestMethod != "POST") {
            exchange.sendResponseHeaders(405, -1)
            return
        }
        val receivedAt = clock()
        val frame = exchange.requestBody.readBytes()
        val headers = exchange.requestHeaders
        val mode = headers.getFirst("bt")?.trim()?.toIntOrNull() ?: 0
        val answerMode = if (mode in BodyCipher.modes) mode else 0
        val respond = answer(frame, mode, { headers.getFirst(it) }, receivedAt)
        if (verbose) println("backend: ${respond.method ?: "?"} -> ${respond.code} ${respond.message ?: ""}")

        val body = BodyCipher.encrypt(respond.encode(), answerMode, data.appSecret)
        val out = Buffer()
            .writeLong(clock())
            .writeLong(receivedAt)
            .writeShort(0)
            .write(body)
            .readByteArray()
        exchange.responseHeaders.set("bt", answerMode.toString())
        exchange.responseHeaders.set("Content-Type", "application/octet-stream")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    /** Checks the frame, its signature and time, then runs the method's handler. */
    fun answer(frame: ByteArray, mode: Int, header: (String) -> String?, now: Long): RespondBase {
        var method: String? = null
        return try {
            val input = Buffer().write(frame)
            if (frame.size < 18) throw ApiError("FRAME_ERROR", "请求报文格式错误")
            input.readLong() // random seed
            val checksum = input.readLong()
            val signLength = input.readShort().toInt() and 0xffff
            if (input.size() < signLength) throw ApiError("FRAME_ERROR", "请求报文格式错误")
            val sign = input.readUtf8(signLength.toLong())
            val body = input.readByteArray()

            if (checksum != Adler32().apply { update(body) }.value) throw ApiError("SIGN_ERROR", "签名错误")
            if (sign != sign(header, checksum)) throw ApiError("SIGN_ERROR", "签名错误")
            if (mode !in BodyCipher.modes) throw ApiError("PARAM_ERROR", "不支持的加密方式")

            val base = try {
                RequestBase.ADAPTER.decode(BodyCipher.decrypt(body, mode, data.appSecret))
            } catch (e: Exception) {
                throw ApiError("PARAM_ERROR", "请求报文无法解析")
            }
            method = base.method
            // The time sync itself is taken at any time: it is how a client with a wrong clock
            // learns the server's time.
            val timestamp = header("timestamp")!!.toLong()
            if (method != "common.timeSync" && Math.abs(now - timestamp) > TIME_WINDOW_MS) {
                throw ApiError("REQUEST_EXPIRED", "请求已过期")
            }
            val handler = handlers[method ?: ""] ?: throw ApiError("METHOD_NOT_SUPPORTED", "不支持的接口：$method")
            Thread.sleep(answerDelayMs)
            val result: Message<*, *>? = synchronized(data) { handler(Call(method!!, base, data, now)) }
            RespondBase("SUCCESS", "", method, result?.let { ByteString.of(*it.encode()) } ?: ByteString.EMPTY, null)
        } catch (e: ApiError) {
            RespondBase(e.code, e.message, method, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            RespondBase("SYSTEM_ERROR", "服务器内部错误", method, null, null)
        }
    }

    /**
     * The §1.5 signature: the signed values from the headers, sorted, joined with "&", then
     * "&<checksum>&<appSecret>"; MD5 as uppercase hex. A missing value or another appKey fails.
     */
    private fun sign(header: (String) -> String?, checksum: Long): String? {
        val names = listOf("appKey", "appVersion", "protocolVersion", "nonceStr", "timestamp", "bt")
        val values = names.associateWith { header(it) ?: return null }
        if (values["appKey"] != data.appKey || values["timestamp"]!!.toLongOrNull() == null) return null
        val text = names.map { "$it=${values[it]}" }.sorted().joinToString("&") + "&$checksum&${data.appSecret}"
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02X".format(it) }
    }

    companion object {
        const val API_PATH = "/gateway/api"
        const val TIME_WINDOW_MS = 5 * 60 * 1000L

        /** A 64 x 48 PNG of one grey rectangle. */
        val PLACEHOLDER_PNG: ByteArray by lazy {
            val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 64) for (y in 0 until 48) image.setRGB(x, y, 0xB0B0B0)
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** -Dbackend.seed=PATH, or stubs/backend/seed.txt under the working directory or a parent of it. */
        fun defaultSeedFile(): File {
            System.getProperty("backend.seed")?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val file = File(dir, "stubs/backend/seed.txt")
                if (file.isFile) return file
                dir = dir.parentFile
            }
            throw IOException("stubs/backend/seed.txt not found from ${System.getProperty("user.dir")}; set -Dbackend.seed")
        }

        /** The seed file's text, followed by that of each seed-*.txt beside it (one per part of the data). */
        fun defaultSeedText(): String {
            val seed = defaultSeedFile()
            val parts = seed.absoluteFile.parentFile.listFiles { f -> f.name.startsWith("seed-") && f.name.endsWith(".txt") }
            return (listOf(seed) + parts.orEmpty().sortedBy { it.name }).joinToString("\n") { it.readText() }
        }

        /** Runs the server alone: `main [seed file]`; prints the apiServer URL and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val seed = args.firstOrNull()?.let { File(it).readText() } ?: defaultSeedText()
            val server = BackendServer(seed).apply { verbose = true }.start()
            println("apiServer=${server.apiServer}")
            Thread.currentThread().join()
        }
    }
}
