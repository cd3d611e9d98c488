// Stand-in for the SMART booking backend (POST website/smart-api/upi-scan/); codes from smart_products.json, bookings in memory.
package com.syrivan.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

class SmartBackendServer {
    private class Product(val upiCode: String, val sku: String, val name: String, val points: Long)
    private class ProductInformation(val sku: String, val name: String)
    private class SmartAnswer(val productInformation: ProductInformation?, val status: String, val addedPoints: Long, val totalScore: Long)

    private val gson = GsonBuilder().serializeNulls().create()
    private val products = gson.fromJson(JsonParser.parseString(javaClass.getResource("smart_products.json")!!.readText()).asJsonObject["products"], Array<Product>::class.java)
        .associateBy { it.upiCode }
    private val bookedBy = HashMap<String, String>() // upi code -> user id
    private val totals = HashMap<String, Long>() // user id -> total score
    @Volatile private var server: HttpServer? = null

    val baseUrl get() = server.url()

    fun start() = apply { server = serve("smart-backend", ::handle) }

    fun stop() {
        server.shutDown()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/website/smart-api/upi-scan/") {
            exchange.requestBody.close()
            return exchange.reply(404, "application/json", """{"error":"not found"}""")
        }
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        // userId, upiCode, language, country: all strings, userId not blank.
        val fields = try {
            val json = JsonParser.parseString(body).asJsonObject
            listOf("userId", "upiCode", "language", "country").map { (json.get(it) as JsonPrimitive).also { v -> check(v.isString) }.asString }
        } catch (e: Exception) {
            null
        }
        if (fields == null || fields[0].isBlank()) return exchange.reply(400, "application/json", """{"error":"invalid request"}""")
        exchange.reply(200, "application/json", gson.toJson(book(fields[0], fields[1].uppercase())))
    }

    @Synchronized
    private fun book(userId: String, code: String): SmartAnswer {
        val total = totals[userId] ?: 0L
        val product = products[code] ?: return SmartAnswer(null, "CODE_NOT_FOUND", 0, total)
        val info = ProductInformation(product.sku, product.name)
        return when (bookedBy.putIfAbsent(code, userId)) {
            null -> SmartAnswer(info, "SUCCEED", product.points, (total + product.points).also { totals[userId] = it })
            userId -> SmartAnswer(info, "CODE_ALREADY_USED", 0, total)
            else -> SmartAnswer(info, "CODE_ALREADY_USED_BY_OTHER_COMPANY", 0, total)
        }
    }
}
