package com.obnonor.photoeditor

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

/**
 * Runs stubs/ConversionServer.java on a free loopback port, answering from [converted], and points
 * the app's conversion server setting at it.
 */
class ConversionStub(val converted: File) : Closeable {
    private val port = ServerSocket(0).use { it.localPort }
    private val process = ProcessBuilder(
        File(System.getProperty("java.home"), "bin/java").path, "stubs/ConversionServer.java", "$port", converted.path
    ).inheritIO().start()

    init {
        waitFor(30_000) { process.isAlive && reachable() }
        System.setProperty("conversion.server", "http://127.0.0.1:$port")
    }

    private fun reachable() = try {
        Socket("127.0.0.1", port).close()
        true
    } catch (e: IOException) {
        false
    }

    override fun close() {
        System.clearProperty("conversion.server")
        process.destroy()
    }
}
