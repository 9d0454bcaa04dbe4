package com.pelsanex.im.core

/**
 * Where the IM access server is and how long to wait for it. Host and port are settings, read at run
 * time from the System properties weldeto.im.host and weldeto.im.port unless set here.
 */
class IMConfig(
        var host: String? = System.getProperty("weldeto.im.host"),
        var port: Int = Integer.getInteger("weldeto.im.port", 0),
        var timeoutSeconds: Long = 15,
        var heartbeatSeconds: Long = 30
)
