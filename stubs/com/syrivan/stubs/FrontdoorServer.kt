// Stand-in for Salesforce's frontdoor endpoint (GET secur/frontdoor.jsp?sid=<session id>); records the session ids.
package com.syrivan.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

class FrontdoorServer {
    private val received = ArrayList<String>()
    @Volatile private var server: HttpServer? = null

    val baseUrl get() = server.url()

    /** The non-blank sid values received so far, in arrival order (a copy). */
    val sessionIds: List<String> get() = synchronized(received) { received.toList() }

    fun start() = apply { server = serve("frontdoor", ::handle) }

    fun stop() {
        server.shutDown()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        exchange.requestBody.close()
        fun page(status: Int, text: String) = exchange.reply(status, "text/html",
            "<!DOCTYPE html><html><head><title>Frontdoor</title></head><body>$text</body></html>")
        if (exchange.requestMethod != "GET" || exchange.requestURI.path != "/secur/frontdoor.jsp") return page(404, "Not found")
        fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
        val sid = try { // a malformed %-escape counts as no sid
            exchange.requestURI.rawQuery?.split('&')?.firstOrNull { decode(it.substringBefore('=')) == "sid" }
                ?.let { decode(it.substringAfter('=', "")) }
        } catch (e: IllegalArgumentException) {
            null
        }
        if (sid.isNullOrBlank()) return page(400, "Missing sid")
        // Any non-blank sid is accepted and recorded here, while Salesforce only logs in with a
        // valid session id.
        synchronized(received) { received.add(sid) }
        page(200, "Logged in")
    }
}
