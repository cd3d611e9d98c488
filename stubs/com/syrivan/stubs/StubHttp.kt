// HTTP helpers shared by the stand-in servers.
package com.syrivan.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Starts a daemon-threaded HTTP server on a free local port that runs [handle] for every request. */
internal fun serve(name: String, handle: (HttpExchange) -> Unit): HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
        createContext("/") { exchange -> exchange.use(handle) }
        executor = Executors.newCachedThreadPool { Thread(it, name).apply { isDaemon = true } }
        start()
    }

internal fun HttpServer?.shutDown() {
    this?.stop(0)
    (this?.executor as? ExecutorService)?.shutdownNow()
}

internal fun HttpServer?.url() = "http://127.0.0.1:${checkNotNull(this) { "server not started" }.address.port}/"

internal fun HttpExchange.reply(status: Int, contentType: String, text: String) {
    val bytes = text.toByteArray()
    responseHeaders.set("Content-Type", "$contentType; charset=utf-8")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}
