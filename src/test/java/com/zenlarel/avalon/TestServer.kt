package com.zenlarel.avalon

import server.AvalonServer

/** One server replacement per test JVM: the app reads its address once (ApiGateway), so all tests share it. */
object TestServer {
    val server: AvalonServer by lazy {
        AvalonServer.start(0).also {
            System.setProperty("avalon.server", it.baseUrl())
            System.setProperty("avalon.absoluteUrlBase", it.baseUrl())
        }
    }
}
