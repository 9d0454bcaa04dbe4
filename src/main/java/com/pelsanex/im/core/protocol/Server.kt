/*
 * Holds an address string and a port, defaulting to empty and 0.
 */
package com.pelsanex.im.core.protocol

data class Server(
        var addr: String = "",
        var port: Int = 0
)
