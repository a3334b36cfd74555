// Stand-in for ktor-client's sse BuildersKt as the owner of its plugin-install lambda: j(block,
// config) is SSE's install body, block applied to the SSE config.
package librarylambdas

object SseBuildersKt {
    @JvmStatic
    fun j(block: Function1<*, *>, config: io.ktor.client.plugins.sse.SSEConfig): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.client.plugins.sse.BuildersKt"), "SSE\$lambda\$0", block, config)
}
