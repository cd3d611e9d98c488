// Stand-in for the SMART booking backend called by com.syrivan.network.smart.SmartApi
// (POST website/smart-api/upi-scan/ with a SmartRequest JSON body, answered with SmartDto JSON).
// Codes come from smart_products.json on the class path; bookings and totals live in memory.
package com.syrivan.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SmartBackendServer {

    private class ProductCode(val upiCode: String?, val sku: String?, val name: String?, val points: Long?)
    private class Product(val sku: String, val name: String, val points: Long)
    private class ProductInformation(val sku: String, val name: String)
    private class SmartAnswer(
        val productInformation: ProductInformation?,
        val status: String,
        val addedPoints: Long,
        val totalScore: Long
    )

    private val gson = GsonBuilder().serializeNulls().create()
    private val products: Map<String, Product> = loadProducts()

    private val lock = Any()
    private val bookedBy = HashMap<String, String>() // upi code -> user id
    private val totals = HashMap<String, Long>() // user id -> total score

    @Volatile private var server: HttpServer? = null
    @Volatile private var executor: ExecutorService? = null

    /** "http://127.0.0.1:<port>/"; only valid after start(). */
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "server not started" }.address.port}/"

    fun start(): SmartBackendServer {
        check(server == null) { "server already started" }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "smart-backend").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = pool
        http.start()
        executor = pool
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != PATH) {
            exchange.requestBody.close()
            return send(exchange, 404, """{"error":"not found"}""")
        }
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val request = parseRequest(body)
            ?: return send(exchange, 400, """{"error":"invalid request"}""")
        val userId = request.getValue("userId")
        val upiCode = request.getValue("upiCode")
        send(exchange, 200, gson.toJson(book(userId, upiCode)))
    }

    /** The four SmartRequest fields as strings, or null when the body is not a valid request. */
    private fun parseRequest(body: String): Map<String, String>? {
        val json: JsonElement = try {
            JsonParser.parseString(body)
        } catch (e: JsonParseException) {
            return null
        }
        if (!json.isJsonObject) return null
        val obj: JsonObject = json.asJsonObject
        val fields = REQUEST_FIELDS.associateWith { name ->
            val value = obj.get(name)
            if (value == null || !value.isJsonPrimitive || !value.asJsonPrimitive.isString) return null
            value.asString
        }
        return if (fields.getValue("userId").isBlank()) null else fields
    }

    private fun book(userId: String, upiCode: String): SmartAnswer = synchronized(lock) {
        val code = upiCode.uppercase(Locale.ROOT)
        val total = totals[userId] ?: 0L
        val product = products[code]
            ?: return SmartAnswer(null, "CODE_NOT_FOUND", 0, total)
        val info = ProductInformation(product.sku, product.name)
        when (bookedBy[code]) {
            null -> {
                bookedBy[code] = userId
                val newTotal = total + product.points
                totals[userId] = newTotal
                SmartAnswer(info, "SUCCEED", product.points, newTotal)
            }
            userId -> SmartAnswer(info, "CODE_ALREADY_USED", 0, total)
            else -> SmartAnswer(info, "CODE_ALREADY_USED_BY_OTHER_COMPANY", 0, total)
        }
    }

    private fun send(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun loadProducts(): Map<String, Product> {
        val stream = SmartBackendServer::class.java.getResourceAsStream(DATA_FILE)
            ?: error("$DATA_FILE not found on the class path")
        val text = stream.use { it.readBytes().toString(Charsets.UTF_8) }
        val entries = gson.fromJson(text, Array<ProductCode>::class.java)
            ?: error("$DATA_FILE is empty")
        val result = LinkedHashMap<String, Product>()
        for (e in entries) {
            val code = e.upiCode?.takeIf { CODE_PATTERN.matches(it) }
                ?: error("bad upiCode in $DATA_FILE: ${e.upiCode}")
            val sku = e.sku?.takeIf { SKU_PATTERN.matches(it) } ?: error("bad sku for $code: ${e.sku}")
            val name = e.name?.takeIf { it.isNotBlank() } ?: error("missing name for $code")
            val points = e.points?.takeIf { it > 0 } ?: error("bad points for $code: ${e.points}")
            require(result.put(code, Product(sku, name, points)) == null) { "duplicate upiCode $code" }
        }
        return result
    }

    private companion object {
        const val PATH = "/website/smart-api/upi-scan/"
        const val DATA_FILE = "smart_products.json"
        val REQUEST_FIELDS = listOf("userId", "upiCode", "language", "country")
        val CODE_PATTERN = Regex("[A-Z0-9]{12}")
        val SKU_PATTERN = Regex("[0-9]{8}")
    }
}
