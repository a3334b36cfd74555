// Stand-in for ktor-client's websocket BuildersKt as the owner of its lambdas: k(block, config) is
// WebSockets' install body (block applied to the config), q(block, request) wss's request body
// (the wss scheme set, then block applied to the request).
package librarylambdas

import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder

object WebSocketBuildersKt {
    private val owner get() = PrivateLambdas.owner("io.ktor.client.plugins.websocket.BuildersKt")

    @JvmStatic
    fun k(block: Function1<*, *>, config: WebSockets.Config): Any? =
        PrivateLambdas.call(owner, "WebSockets\$lambda\$0", block, config)

    @JvmStatic
    fun q(block: Function1<*, *>, request: HttpRequestBuilder): Any? =
        PrivateLambdas.call(owner, "wss\$lambda\$16", block, request)
}
