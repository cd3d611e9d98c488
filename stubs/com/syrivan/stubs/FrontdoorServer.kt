// Stand-in for Salesforce's frontdoor endpoint, which the app calls through Retrofit as
// GET secur/frontdoor.jsp?sid=<sessionId> relative to its base URL. Records the session ids it gets.
package com.syrivan.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FrontdoorServer {

    private val lock = Any()
    private val received = ArrayList<String>()

    @Volatile private var server: HttpServer? = null
    @Volatile private var executor: ExecutorService? = null

    /** "http://127.0.0.1:<port>/"; only valid after start(). */
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "server not started" }.address.port}/"

    /** The non-blank sid values received so far, in arrival order (a copy). */
    val sessionIds: List<String>
        get() = synchronized(lock) { received.toList() }

    fun start(): FrontdoorServer {
        check(server == null) { "server already started" }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "frontdoor").apply { isDaemon = true } }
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
        exchange.requestBody.close()
        if (exchange.requestMethod != "GET" || exchange.requestURI.path != PATH) {
            return send(exchange, 404, page("Not found"))
        }
        val sid = queryParam(exchange.requestURI.rawQuery, "sid")
        if (sid.isNullOrBlank()) {
            return send(exchange, 400, page("Missing sid"))
        }
        synchronized(lock) { received.add(sid) }
        send(exchange, 200, page("Logged in"))
    }

    /** First value of [name] in a raw query string, URL-decoded; null when absent or malformed. */
    private fun queryParam(rawQuery: String?, name: String): String? {
        if (rawQuery.isNullOrEmpty()) return null
        return try {
            rawQuery.split('&')
                .firstOrNull { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) == name }
                ?.let { URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }
        } catch (e: IllegalArgumentException) {
            null // malformed %-escape: treated as a missing sid
        }
    }

    private fun page(text: String): String =
        "<!DOCTYPE html><html><head><title>Frontdoor</title></head><body>$text</body></html>"

    private fun send(exchange: HttpExchange, status: Int, html: String) {
        val bytes = html.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val PATH = "/secur/frontdoor.jsp"
    }
}
